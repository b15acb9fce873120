/*
 * Holds the traffic type chosen for the install and offers static helpers that pull values out of
 * an install referrer string. getUtmMedium isolates the utm_medium parameter, and parseSource
 * turns the referrer into a readable source label. TrafficType carries a mutable utmMedium that
 * ReferrerReceiver fills in.
 */
package install.referrer;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

public final class TrafficSource {
    public TrafficType trafficType;

    public enum TrafficType {
        ORGANIC,
        OTHER,
        ERROR;

        /**
         * Defaults to "NoN", the same marker getUtmMedium returns when no medium is found.
         */
        public String utmMedium = "NoN";
    }

    // Cuts the referrer down to the utm_medium value; "NoN" when it is missing or empty.
    public static final String getUtmMedium(TrafficSource source, String referrer) {
        String str;
        int mediumIndex = StringsKt.indexOf(referrer, "utm_medium", 0, true);
        if (mediumIndex != -1) {
            // Example: for "utm_source=x&utm_medium=cpc&foo", mediumIndex is 13, so characters
            // 0..12 are removed, giving "utm_medium=cpc&foo". The & at index 14 cuts off the tail,
            // and removing "utm_medium=" leaves "cpc". When the key sits at index 0, the range is
            // empty and nothing is removed.
            IntRange prefixRange = RangesKt.until(0, mediumIndex);
            Intrinsics.checkNotNullParameter(prefixRange, "range");
            String withoutPrefix = StringsKt.removeRange(referrer, prefixRange.getStart(), prefixRange.getEndInclusive().intValue() + 1).toString();
            CharSequence charSequence = withoutPrefix;
            int indexOf = StringsKt.indexOf(charSequence, "&", 0, false);
            if (indexOf != -1) {
                charSequence = StringsKt.removeRange(charSequence, indexOf, withoutPrefix.length());
            }
            String obj = charSequence.toString();
            String replace = StringsKt.replace(obj, "utm_medium=", "", true);
            if (!(replace.length() == 0)) {
                str = replace;
                return str;
            }
        }
        str = "NoN";
        return str;
    }

    public static final String parseSource(TrafficSource source, String referrer) {
        if (StringsKt.startsWith(referrer, "facebook", true)) {
            return "apps.facebook.com";
        }
        // Otherwise the utm_source= and utm_medium= keys are dropped and each & becomes " / ", so
        // "utm_source=a&utm_medium=b" gives "a / b".
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(referrer, "utm_source=", "", true),"utm_medium=", "", true), "&", " / ", true);
    }

    public TrafficSource() {
        trafficType = TrafficType.ORGANIC;
    }
}

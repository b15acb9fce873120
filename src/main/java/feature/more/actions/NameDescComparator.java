/*
 * Orders FeatureMoreModel items by lowercased file name from Z to A. SortAndLoadAction applies it
 * to the top-level list under sort ordinal 1.
 */
package feature.more.actions;

import app.feature.model2.FeatureMoreModel;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class NameDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object opt2, Object opt1) {
        String str;
        String name;
        String str2 = null;
        // Reading opt1 first reverses the order: for "a" and "b", compareValues("b", "a") is
        // positive, so "b" comes first.
        File file = ((FeatureMoreModel) opt1).file;
        if (file != null && (name = file.getName()) != null) {
            str = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            str = null;
        }
        File file2 = ((FeatureMoreModel) opt2).file;
        if (file2 != null) {
            String name2 = file2.getName();
            if (name2 != null) {
                str2 = name2.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }
        }
        // A missing file or name becomes null, which compareValues ranks lowest, so in this
        // reversed order those items end up last.
        return kotlin.comparisons.ComparisonsKt.compareValues(str, str2);
    }
}

package androidx.work.impl.model;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import availability.AvailabilityCheck;

import com.applovin.exoplayer2.Bundleable;
import com.applovin.exoplayer2.aj;
import com.applovin.exoplayer2.e.Extractor;
import com.applovin.exoplayer2.e.ExtractorsFactory;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.j.c_2;
import com.facebook.internal.k_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import crash.ErrorReporter;

import features.FeatureModule;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import reporting.ReportEncoding;

import reports.Report;

import transport.Converter;

import validation.Rule;
import validation.Validator;

/**
 * Shared implementation of several small callbacks; each instance picks its behaviour by {@link #c}.
 */
public final class a_2 implements Function, Bundleable.Creator, ExtractorsFactory, k_2.a_2, Converter, Continuation, AvailabilityCheck, Validator, Rule {
    /**
     * Each constant fixes one kind, from 0 to 29, and no constant is created with kind 20. A
     * kind-20 instance can only come from the public constructor. Callers share these singletons
     * rather than building new instances, because the kind alone decides what each interface
     * method does.
     */
    public static final a_2 d = new a_2(0);
    public static final a_2 e = new a_2(1);
    public static final a_2 f = new a_2(2);
    public static final a_2 g = new a_2(3);
    public static final a_2 h = new a_2(4);
    public static final a_2 i = new a_2(5);
    public static final a_2 j = new a_2(6);
    public static final a_2 k = new a_2(7);
    public static final a_2 l = new a_2(8);
    public static final a_2 m = new a_2(9);
    public static final a_2 n = new a_2(10);
    public static final a_2 o = new a_2(11);
    public static final a_2 p = new a_2(12);
    public static final a_2 q = new a_2(13);
    public static final a_2 r = new a_2(14);
    public static final a_2 s = new a_2(15);
    public static final a_2 t = new a_2(16);
    public static final a_2 u = new a_2(17);
    public static final a_2 v = new a_2(18);
    public static final a_2 w = new a_2(19);
    public static final a_2 x = new a_2(21);
    public static final a_2 y = new a_2(22);
    public static final a_2 z = new a_2(23);
    public static final a_2 A = new a_2(24);
    public static final a_2 B = new a_2(25);
    public static final a_2 C = new a_2(26);
    public static final a_2 D = new a_2(27);
    public static final a_2 E = new a_2(28);
    public static final a_2 F = new a_2(29);
    /**
     * Selector read by the switch in isValidValue, isValid, apply and fromBundle; it is final, so
     * an instance's behaviour never changes after construction.
     */
    public final int c;

    @Override
    public final boolean isValidValue(Object value) {
        boolean valid = true;
        switch (c) {
            case 8:
                {
                    String text = (String) value;
                    return text.length() < 1 ? false : valid;
                }
            case 9:
                {
                    String text = (String) value;
                    return text.length() < 1 ? false : valid;
                }
            case 11:
                {
                    double doubleValue = (Double) value;
                    // The test is strict: 0.0 and NaN both give false, and 0.5 gives true, because
                    // comparisons with NaN are false and the negation turns that into a rejection.
                    return !(doubleValue > 0.0) ? false : valid;
                }
            case 15:
                {
                    // Only negative numbers are rejected, so zero passes; for example -1 gives
                    // false and 0 gives true.
                    long longValue = (Long) value;
                    return longValue < 0L ? false : valid;
                }
            case 18:
                {
                    long longValue = (Long) value;
                    return longValue < 0L ? false : valid;
                }
            case 19:
                {
                    double doubleValue = (Double) value;
                    // Accepts the closed range 0.0 to 1.0. Tracing 1.5 shows that !(1.5 <= 1.0) is
                    // true, so it returns false. NaN fails the first comparison and is rejected as
                    // well.
                    return !(doubleValue >= 0.0) || !(doubleValue <= 1.0) ? false : valid;
                }
            case 20:
                {
                    String text = (String) value;
                    return text.length() < 1 ? false : valid;
                }
            case 21:
                {
                    long longValue = (Long) value;
                    return longValue < 0L ? false : valid;
                }
            case 23:
                {
                    long longValue = (Long) value;
                    return longValue < 0L ? false : valid;
                }
            case 24:
                {
                    String text = (String) value;
                    return text.length() < 1 ? false : valid;
                }
            // Every kind not listed above lands here, kind 0 and kind 25 among them, and any such
            // call expects a Long.
            default:
                {
                    long longValue = (Long) value;
                    return longValue < 0L ? false : valid;
                }
        }
    }

    @Override
    public final void e(boolean enabled) {
        if (enabled) {
            FeatureModule module = FeatureModule.INSTANCE;
            if (!ErrorReporter.isCrashing(FeatureModule.class)) {
                try {
                    FeatureModule.enabled = true;
                    module.initialize();
                } catch (Throwable error) {
                    ErrorReporter.handleThrowable(error, FeatureModule.class);
                }
            }
        }
    }

    @Override
    public final boolean isValid(List list) {
        boolean valid = true;
        switch (c) {
            case 10:
                {
                    return list.size() < 1 ? false : valid;
                }
            case 12:
                {
                    return list.size() < 1 ? false : valid;
                }
            case 13:
                {
                    return list.size() < 1 ? false : valid;
                }
            case 14:
                {
                    return list.size() < 1 ? false : valid;
                }
            case 16:
                {
                    return list.size() < 1 ? false : valid;
                }
            case 17:
                {
                    return list.size() < 1 ? false : valid;
                }
            case 22:
                {
                    return list.size() < 1 ? false : valid;
                }
            case 26:
                {
                    return list.size() < 1 ? false : valid;
                }
            case 27:
                {
                    return list.size() < 1 ? false : valid;
                }
            case 28:
                {
                    return list.size() < 1 ? false : valid;
                }
            default:
                {
                    return list.size() < 1 ? false : valid;
                }
        }
    }

    public a_2(int kind) {
        c = kind;
    }

    @Override
    public final boolean isAvailable() {
        // Returns true for every kind, with no check at all.
        return true;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this instance along with the arguments, so the helper receives the caller's
        // instance and its kind.
        return b0_2.a(this, uri, map);
    }

    @Override
    public final Object apply(Object value) {
        switch (c) {
            case 0:
                return WorkSpec.a((List) value);
            default:
                {
                    Report report = (Report) value;
                    return ReportEncoding.JSON.encode(report).getBytes(Charset.forName("UTF-8"));
                }
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        return b0_2.b();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (c) {
            case 1:
                return aj.c(bundle);
            default:
                return c_2.c_3.d(bundle);
        }
    }

    /**
     * The returned value is an autoboxed Integer whatever the instance's kind.
     */
    @Override
    public final Object then(Task task) {
        // The task's outcome is ignored; the continuation always yields 403.
        return 403;
    }
}

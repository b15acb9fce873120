/*
 * Each instance carries one integer tag, and that tag affects only the two isValid methods, where
 * a switch chooses the check. Every other interface method ignores the tag and either delegates or
 * builds a new object. The value checks come in three kinds: a non-negative Long, a String of at
 * least one character, or, for tag 23, a Long greater than zero. Tag 7 accepts any value, and
 * every list check needs at least one element.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.ViewGroup;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.p_2;

import common.Sortable;

import java.util.List;
import java.util.Map;

import json.JsonValues;

import validation.ListValidator;
import validation.ValueValidator;

import views.EventStoreDefaults;
import views.GroupHolder;
import views.ViewHolderFactory;

/** Several small callbacks in one class; {@link #c} selects the one an instance stands for. */
public final class f_2 implements Interpolator, com.applovin.exoplayer2.l.h_2, l_2, com.applovin.exoplayer2.g_2.a_2,
        JsonValues.Parser, Sortable, ViewHolderFactory, ValueValidator, ListValidator {
    /**
     * Ready-made shared instances; the number passed in picks the isValid branch, so e (tag 1)
     * falls to the default branch and requires a non-negative Long.
     */
    public static final f_2 d = new f_2(0);
    public static final f_2 e = new f_2(1);
    public static final f_2 f = new f_2(2);
    public static final f_2 g = new f_2(3);
    public static final f_2 h = new f_2(5);
    public static final f_2 i = new f_2(6);
    public static final f_2 j = new f_2(7);
    public static final f_2 k = new f_2(9);
    public static final f_2 l = new f_2(10);
    public static final f_2 m = new f_2(11);
    public static final f_2 n = new f_2(12);
    public static final f_2 o = new f_2(13);
    public static final f_2 p = new f_2(14);
    public static final f_2 q = new f_2(15);
    public static final f_2 r = new f_2(16);
    public static final f_2 s = new f_2(18);
    public static final f_2 t = new f_2(19);
    public static final f_2 u = new f_2(20);
    public static final f_2 v = new f_2(22);
    public static final f_2 w = new f_2(24);
    public static final f_2 x = new f_2(25);
    public static final f_2 y = new f_2(26);
    public static final f_2 z = new f_2(27);
    public static final f_2 A = new f_2(29);

    /**
     * Set once by the constructor and final, so an instance's behaviour never changes after it is
     * built.
     */
    public final int c;

    public f_2(int type) {
        this.c = type;
    }

    @Override
    public final boolean isValid(Object obj) {
        // The casts are not guarded, so a value of the wrong type throws ClassCastException and a
        // null Long throws NullPointerException on unboxing; under tag 9, "" gives false and "a"
        // gives true.
        switch (this.c) {
            // Tag 7 returns before any cast, so it accepts every value, null included.
            case 7:
                return true;
            case 8:
                return (Long) obj >= 0;
            case 9:
                return ((String) obj).length() >= 1;
            case 10:
                return (Long) obj >= 0;
            case 11:
                return (Long) obj >= 0;
            case 13:
                return (Long) obj >= 0;
            case 14:
                return (Long) obj >= 0;
            case 15:
                return ((String) obj).length() >= 1;
            case 17:
                return ((String) obj).length() >= 1;
            case 18:
                return (Long) obj >= 0;
            case 19:
                return (Long) obj >= 0;
            case 20:
                return ((String) obj).length() >= 1;
            case 21:
                return ((String) obj).length() >= 1;
            case 22:
                return ((String) obj).length() >= 1;
            // This is the only strict check, so 0 is rejected here while the other Long branches
            // accept it.
            case 23:
                return (Long) obj > 0;
            case 24:
                return (Long) obj >= 0;
            case 25:
                return ((String) obj).length() >= 1;
            case 26:
                return ((String) obj).length() >= 1;
            case 27:
                return (Long) obj >= 0;
            // Tags not listed, such as 0 to 6 or 29, reach this branch and require a non-negative
            // Long.
            default:
                return (Long) obj >= 0;
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Every branch gives the same result, so an empty list is always false, and a null list
        // throws NullPointerException.
        switch (this.c) {
            case 12:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    /**
     * The tag plays no part here; each call builds a new GroupHolder from the three arguments.
     */
    @Override
    public final EventStoreDefaults.Holder createHolder(ViewGroup viewGroup, ViewHolderFactory.Config config,
            ViewHolderFactory.Callbacks callbacks) {
        return new GroupHolder(viewGroup, config, callbacks);
    }

    /**
     * This instance passes itself to the helper along with the arguments.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
    }

    @Override
    public final Object readJson(JsonReader jsonReader) {
        return JsonValues.parse(jsonReader);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.f.d_2.e();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return p_2.b(bundle);
    }

    /**
     * The input fraction is forwarded unchanged; the tag has no effect on the curve.
     */
    @Override
    public final float getInterpolation(float f8) {
        return Transition.a(f8);
    }
}

/*
 * Each instance carries one integer tag, and that tag matters only in the two isValid switches.
 * The other interface methods behave the same for every instance: they build a CardHolder, test
 * whether a Cursor has rows, parse JSON or forward their arguments. The value checks require a
 * non-negative Long or a non-empty String, and tag 22 requires a Long greater than zero. The list
 * checks require at least one element, except under tag 6, which accepts any list.
 */
package androidx.constraintlayout.core.state;

import android.database.Cursor;
import android.util.JsonReader;
import android.view.ViewGroup;

import java.util.List;

import json.JsonValues;

import storage.DatabaseHelper;

import validation.ListValidator;
import validation.ValueValidator;

import views.CardHolder;
import views.EventStoreDefaults;
import views.ViewHolderFactory;

/** Several small callbacks in one class; {@link #c} selects the one an instance stands for. */
public final class g_2 implements Interpolator, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.g.e.g_2.a_2,
        DatabaseHelper.DatabaseFunction, JsonValues.Parser, ViewHolderFactory, ListValidator, ValueValidator {
    /**
     * Shared instances built once; the number in each constructor call decides which isValid
     * branch runs.
     */
    public static final g_2 d = new g_2(0);
    public static final g_2 e = new g_2(1);
    public static final g_2 f = new g_2(2);
    public static final g_2 g = new g_2(3);
    public static final g_2 h = new g_2(5);
    public static final g_2 i = new g_2(7);
    public static final g_2 j = new g_2(8);
    public static final g_2 k = new g_2(9);
    public static final g_2 l = new g_2(10);
    public static final g_2 m = new g_2(11);
    public static final g_2 n = new g_2(12);
    public static final g_2 o = new g_2(14);
    public static final g_2 p = new g_2(15);
    public static final g_2 q = new g_2(16);
    public static final g_2 r = new g_2(17);
    public static final g_2 s = new g_2(18);
    public static final g_2 t = new g_2(19);
    public static final g_2 u = new g_2(20);
    public static final g_2 v = new g_2(21);
    public static final g_2 w = new g_2(22);
    public static final g_2 x = new g_2(23);
    public static final g_2 y = new g_2(25);
    public static final g_2 z = new g_2(26);
    public static final g_2 A = new g_2(27);
    public static final g_2 B = new g_2(28);
    public static final g_2 C = new g_2(29);

    public final int c;

    public g_2(int type) {
        this.c = type;
    }

    /**
     * Nothing checks the type before the cast, so a String given to a Long branch throws
     * ClassCastException, and null throws on unboxing or on the length() call.
     */
    @Override
    public final boolean isValid(Object obj) {
        switch (this.c) {
            case 7:
                return (Long) obj >= 0;
            case 8:
                return ((String) obj).length() >= 1;
            case 9:
                return (Long) obj >= 0;
            case 10:
                return (Long) obj >= 0;
            case 12:
                return (Long) obj >= 0;
            case 13:
                return (Long) obj >= 0;
            case 14:
                return ((String) obj).length() >= 1;
            case 15:
                return (Long) obj >= 0;
            case 16:
                return ((String) obj).length() >= 1;
            case 17:
                return (Long) obj >= 0;
            case 18:
                return (Long) obj >= 0;
            case 20:
                return ((String) obj).length() >= 1;
            case 21:
                return ((String) obj).length() >= 1;
            // Tag 22 is the only strict bound, so 0 fails here, while tag 24 below accepts 0.
            case 22:
                return (Long) obj > 0;
            case 24:
                return (Long) obj >= 0;
            case 26:
                return (Long) obj >= 0;
            // Tags not listed, such as 0 to 6, 11 or 27, require a non-negative Long.
            default:
                return (Long) obj >= 0;
        }
    }

    @Override
    public final boolean isValid(List list) {
        switch (this.c) {
            // Tag 6 returns true without touching the list, so an empty list or null passes.
            case 6:
                return true;
            case 11:
                return list.size() >= 1;
            case 19:
                return list.size() >= 1;
            case 23:
                return list.size() >= 1;
            case 25:
                return list.size() >= 1;
            case 28:
                return list.size() >= 1;
            // Every other tag rejects an empty list, and a null list throws NullPointerException.
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public final EventStoreDefaults.Holder createHolder(ViewGroup viewGroup, ViewHolderFactory.Config config,
            ViewHolderFactory.Callbacks callbacks) {
        // The tag is ignored; each call returns a new CardHolder.
        return new CardHolder(viewGroup, config, callbacks);
    }

    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).a();
    }

    /**
     * Takes a Cursor and reports whether the query returned any row; a cursor with 0 rows gives
     * false and one with 3 rows gives true, boxed as a Boolean.
     */
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        return cursor.getCount() > 0;
    }

    @Override
    public final Object readJson(JsonReader jsonReader) {
        return JsonValues.parse(jsonReader);
    }

    /**
     * The five ints are passed through in the same order, and the tag has no effect on the result.
     */
    @Override
    public final boolean evaluate(int i8, int i9, int i10, int i11, int i12) {
        return com.applovin.exoplayer2.e.f.d_2.f(i8, i9, i10, i11, i12);
    }

    @Override
    public final float getInterpolation(float f8) {
        return Transition.b(f8);
    }
}

/*
 * Gathers many one-method callbacks in a single class, where the int kind, fixed at construction
 * and shared through the static instances, picks the branch that fromBundle, isValidValue and
 * isValid run. Interpolation, accept, parse and the extractor factories ignore kind. parse turns
 * one JSON object into a FilePayload, and the validators test a single value or a list against
 * simple bounds. The only state is the immutable kind, so no call order is needed and instances
 * can be shared across callers.
 */
package androidx.constraintlayout.core.state;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.exoplayer2.ax;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.o_2;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import model.FilePayload;
import transform.JsonTransform;
import validation.ListValidator;
import validation.ValueValidator;

/** Holder of several small callbacks; {@link #kind} selects the behaviour of an instance. */
public final class d_2 implements Interpolator, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, l_2,
        JsonTransform.ObjectParser, ValueValidator, ListValidator {

    /**
     * Chooses the branch taken by the kind-dependent methods; it is final, so an instance keeps
     * the same behaviour for its whole life.
     */
    public final int kind;

    public static final d_2 TYPED_0 = new d_2(0);
    public static final d_2 TYPED_1 = new d_2(1);
    public static final d_2 TYPED_2 = new d_2(2);
    public static final d_2 TYPED_3 = new d_2(3);
    public static final d_2 TYPED_4 = new d_2(4);
    public static final d_2 TYPED_5 = new d_2(5);
    public static final d_2 TYPED_6 = new d_2(6);
    public static final d_2 TYPED_7 = new d_2(7);
    public static final d_2 TYPED_8 = new d_2(8);
    public static final d_2 TYPED_10 = new d_2(10);
    public static final d_2 TYPED_11 = new d_2(11);
    public static final d_2 TYPED_12 = new d_2(12);
    public static final d_2 TYPED_14 = new d_2(14);
    public static final d_2 TYPED_15 = new d_2(15);
    public static final d_2 TYPED_16 = new d_2(16);
    public static final d_2 TYPED_17 = new d_2(17);
    public static final d_2 TYPED_18 = new d_2(18);
    public static final d_2 TYPED_19 = new d_2(19);

    /**
     * Passes the input fraction unchanged to Transition.d for every kind.
     */
    @Override
    public final float getInterpolation(float input) {
        return Transition.d(input);
    }

    public static final d_2 TYPED_20 = new d_2(20);
    public static final d_2 TYPED_21 = new d_2(21);
    public static final d_2 TYPED_22 = new d_2(22);
    public static final d_2 TYPED_23 = new d_2(23);
    public static final d_2 TYPED_25 = new d_2(25);
    public static final d_2 TYPED_26 = new d_2(26);
    public static final d_2 TYPED_27 = new d_2(27);
    public static final d_2 TYPED_28 = new d_2(28);

    public d_2(int i) {
        this.kind = i;
    }

    /**
     * Only kind 1 restores through ax.c; any other kind, including 0, falls through to o_2.b.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind){
            case 1:
                return ax.c(bundle);
            default:
                return o_2.b(bundle);
        }
    }

    /**
     * Reads exactly one JSON object; the reader must be positioned at its start, and endObject
     * consumes the closing brace so the caller's reader continues after it.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        FilePayload.Builder builder = new FilePayload.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            // Keys other than filename and contents are skipped together with their whole value,
            // nested or not, so extra fields do not stop parsing; a repeated key calls its setter
            // again.
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    // The contents arrive as a Base64 string decoded with flag 2 (NO_WRAP); a
                    // malformed string makes Base64.decode throw IllegalArgumentException.
                    builder.setContents(Base64.decode(jsonReader.nextString(), 2));
                }
            } else {
                builder.setFilename(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g_2.a_2) obj).b();
    }

    /**
     * Casts obj to the type its kind expects, so another type throws ClassCastException and null
     * throws NullPointerException; for example kind 7 accepts 0L but rejects -1L, and kind 8
     * rejects the empty string.
     */
    @Override
    public final boolean isValidValue(Object obj) {
        boolean valid;
        switch (this.kind){
            // Kind 6 accepts any value without casting, so it never throws for a wrong type or
            // null.
            case 6:
                valid = true;
                break;
            case 7:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 8:
                valid = ((String) obj).length() >= 1;
                break;
            case 9:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 10:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 13:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 14:
                valid = ((String) obj).length() >= 1;
                break;
            case 16:
                valid = ((String) obj).length() >= 1;
                break;
            case 17:
                valid = ((Long) obj).longValue() >= 0;
                break;
            // Kind 18 accepts the closed range 0.0 to 1.0: 1.0 passes, 1.0001 fails, and NaN fails
            // both comparisons.
            case 18:
                valid = ((Double) obj).doubleValue() >= 0.0d && ((Double) obj).doubleValue() <= 1.0d;
                break;
            case 19:
                valid = ((String) obj).length() >= 1;
                break;
            case 20:
                valid = ((String) obj).length() >= 1;
                break;
            case 21:
                valid = ((String) obj).length() >= 1;
                break;
            case 23:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 24:
                valid = ((String) obj).length() >= 1;
                break;
            case 25:
                valid = ((String) obj).length() >= 1;
                break;
            case 27:
                valid = ((Long) obj).longValue() >= 0;
                break;
            // Any kind not listed above, such as 0 to 5, gets the non-negative Long check.
            default:
                valid = ((Long) obj).longValue() >= 0;
                break;
        }
        return valid;
    }

    /**
     * Every branch applies the same test, so for any kind a list passes only when it holds at
     * least one element; an empty list gives false.
     */
    @Override
    public final boolean isValid(List list) {
        boolean valid;
        switch (this.kind){
            case 11:
                valid = list.size() >= 1;
                break;
            case 12:
                valid = list.size() >= 1;
                break;
            case 15:
                valid = list.size() >= 1;
                break;
            case 22:
                valid = list.size() >= 1;
                break;
            case 26:
                valid = list.size() >= 1;
                break;
            default:
                valid = list.size() >= 1;
                break;
        }
        return valid;
    }


    /**
     * Passes this instance, the URI and the map to b0_2.a and returns the array that call builds.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }
    /**
     * Returns the array from a static factory in another package, ignoring kind.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.e.d_2.i();
    }
}

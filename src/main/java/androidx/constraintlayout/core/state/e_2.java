/*
 * Gathers several one-method callbacks in one class, with the immutable int kind choosing the
 * branch that isValidValue and isValid run. fromBundle, parse, apply and interpolation ignore
 * kind. parse fills a BuildIdMapping from a JSON object with three string fields. apply runs a
 * join over a SQLiteDatabase that lists the transport contexts referenced by events and hands the
 * cursor to DatabaseHelper.withCursor. Since kind is the only state, no call order is needed.
 */
package androidx.constraintlayout.core.state;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.d0_2;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import model.BuildIdMapping;
import persistence.DatabaseHelper;
import transform.JsonTransform;
import validation.ListValidator;
import validation.ValueValidator;

/** Holder of several small callbacks; {@link #kind} selects the behaviour of an instance. */
public final class e_2 implements Interpolator, com.applovin.exoplayer2.g_2.a_2, DatabaseHelper.Function, JsonTransform.ObjectParser, ValueValidator, ListValidator {

    /**
     * Chooses the validator branch; it is final, so the shared static instances behave the same
     * for their whole lifetime.
     */
    public final int kind;

    public static final e_2 NATIVE_0 = new e_2(0);
    public static final e_2 NATIVE_1 = new e_2(1);
    public static final e_2 NATIVE_3 = new e_2(3);
    public static final e_2 NATIVE_4 = new e_2(4);
    public static final e_2 NATIVE_6 = new e_2(6);
    public static final e_2 NATIVE_9 = new e_2(9);
    public static final e_2 NATIVE_10 = new e_2(10);
    public static final e_2 NATIVE_11 = new e_2(11);
    public static final e_2 NATIVE_12 = new e_2(12);
    public static final e_2 NATIVE_13 = new e_2(13);
    public static final e_2 NATIVE_14 = new e_2(14);
    public static final e_2 NATIVE_15 = new e_2(15);
    public static final e_2 NATIVE_16 = new e_2(16);

    /**
     * Passes the input fraction to Transition.g, whatever the kind.
     */
    @Override
    public final float getInterpolation(float input) {
        return Transition.g(input);
    }

    public static final e_2 NATIVE_18 = new e_2(18);
    public static final e_2 NATIVE_20 = new e_2(20);
    public static final e_2 NATIVE_21 = new e_2(21);
    public static final e_2 NATIVE_22 = new e_2(22);
    public static final e_2 NATIVE_23 = new e_2(23);
    public static final e_2 NATIVE_24 = new e_2(24);
    public static final e_2 NATIVE_25 = new e_2(25);
    public static final e_2 NATIVE_26 = new e_2(26);
    public static final e_2 NATIVE_27 = new e_2(27);
    public static final e_2 NATIVE_28 = new e_2(28);
    public static final e_2 NATIVE_29 = new e_2(29);

    public e_2(int i) {
        this.kind = i;
    }

    /**
     * Every instance restores through the same static call, regardless of kind.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.b.d_2.b(bundle);
    }

    /**
     * Reads exactly one JSON object starting at the reader's current position; endObject consumes
     * its closing brace so the caller's reader continues after it.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        BuildIdMapping.Builder builder = new BuildIdMapping.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            // A known key whose value is JSON null makes nextString throw before requireNonNull
            // runs; unknown keys are skipped with their whole value; a repeated key overwrites the
            // earlier builder field, because the fields are assigned directly.
            switch (nextName) {
                case "libraryName": {
                    String nextString = jsonReader.nextString();
                    Objects.requireNonNull(nextString, "Null libraryName");
                    builder.libraryName = nextString;
                    break;
                }
                case "arch": {
                    String nextString2 = jsonReader.nextString();
                    Objects.requireNonNull(nextString2, "Null arch");
                    builder.arch = nextString2;
                    break;
                }
                case "buildId": {
                    String nextString3 = jsonReader.nextString();
                    Objects.requireNonNull(nextString3, "Null buildId");
                    builder.buildId = nextString3;
                    break;
                }
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final Object apply(Object obj) {
        // obj must be a SQLiteDatabase, otherwise the cast throws ClassCastException.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // The join keeps only contexts whose _id appears as some event's context_id, and distinct
        // collapses repeats, so three events on context 5 yield one row for 5; the
        // selection-argument array is empty because the query has no placeholders.
        return DatabaseHelper.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), d0_2.i);
    }

    /**
     * Casts obj to the type its kind expects, so a mismatched type throws ClassCastException and
     * null throws NullPointerException; the Long kinds admit zero, for example kind 4 accepts 0L
     * and rejects -1L.
     */
    @Override
    public final boolean isValidValue(Object obj) {
        boolean valid;
        switch (this.kind){
            case 4:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 5:
                valid = ((String) obj).length() >= 1;
                break;
            case 6:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 7:
                valid = ((Long) obj).longValue() >= 0;
                break;
            // Kind 8 bounds are inclusive: 0.0 and 1.0 pass, while 1.5 and NaN fail.
            case 8:
                valid = ((Double) obj).doubleValue() >= 0.0d && ((Double) obj).doubleValue() <= 1.0d;
                break;
            case 10:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 11:
                valid = ((String) obj).length() >= 1;
                break;
            case 12:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 14:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 15:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 17:
                valid = ((String) obj).length() >= 1;
                break;
            case 18:
                valid = ((String) obj).length() >= 1;
                break;
            case 19:
                valid = ((Long) obj).longValue() >= 0;
                break;
            case 21:
                valid = ((Long) obj).longValue() >= 0;
                break;
            // Unlisted kinds, such as 0, 1 and 3, require a strictly positive Double: 0.0 fails
            // and 0.5 passes, unlike the Long checks, which admit zero.
            default:
                valid = ((Double) obj).doubleValue() > 0.0d;
                break;
        }
        return valid;
    }

    /**
     * Every branch applies the same size test, so for any kind a list is valid only when it has at
     * least one element; an empty list gives false and a null list throws NullPointerException.
     */
    @Override
    public final boolean isValid(List list) {
        boolean valid;
        switch (this.kind){
            case 9:
                valid = list.size() >= 1;
                break;
            case 13:
                valid = list.size() >= 1;
                break;
            case 16:
                valid = list.size() >= 1;
                break;
            case 20:
                valid = list.size() >= 1;
                break;
            case 22:
                valid = list.size() >= 1;
                break;
            case 23:
                valid = list.size() >= 1;
                break;
            case 24:
                valid = list.size() >= 1;
                break;
            case 25:
                valid = list.size() >= 1;
                break;
            case 26:
                valid = list.size() >= 1;
                break;
            case 27:
                valid = list.size() >= 1;
                break;
            default:
                valid = list.size() >= 1;
                break;
        }
        return valid;
    }

}

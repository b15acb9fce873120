/*
 * Immutable value for one image label: its text, a confidence score, an index and an identifier
 * string. Equality and hashing cover all four fields, and toString builds a chain of named entries
 * for a string helper.
 */
package label;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.ToStringEntry;

import java.util.Arrays;

import common.Equality;
import tostring.ToStringBuilder;
import tostring.ToStringValueEntry;

/**
 * Data class for information about an image label from image labeling.
 */
public final class ImageLabel {
    public final String text;
    public final float confidence;
    public final int index;
    public final String mid;

    public ImageLabel(@Nullable String text, float confidence, int index, @NonNull String mid) {
        // A null text is stored as an empty string, so text is never null.
        this.text = text == null ? "" : text;
        this.confidence = confidence;
        this.index = index;
        this.mid = mid;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ImageLabel)) {
            return false;
        } else {
            ImageLabel other = (ImageLabel) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches how the boxed Float in hashCode behaves.
            return Equality.equal(this.text, other.text) && Float.compare(this.confidence, other.confidence) == 0 && this.index == other.index && Equality.equal(this.mid, other.mid);
        }
    }

    @Override
    @NonNull
    public final String toString() {
        ToStringBuilder helper = new ToStringBuilder(ImageLabel.class.getSimpleName());
        String textValue = this.text;

        ToStringEntry entry = new ToStringEntry(null);
        helper.tail.next = entry;
        helper.tail = entry;
        entry.value = textValue;
        entry.name = "text";
        // Numbers are turned into strings before being stored; for example, confidence 0.75f
        // becomes "0.75" and index 3 becomes "3".
        String valueString = String.valueOf(this.confidence);

        ToStringValueEntry confidenceEntry = new ToStringValueEntry();
        helper.tail.next = confidenceEntry;
        helper.tail = confidenceEntry;

        confidenceEntry.value = valueString;
        confidenceEntry.name = "confidence";
        valueString = String.valueOf(this.index);
        ToStringValueEntry indexEntry = new ToStringValueEntry();
        helper.tail.next = indexEntry;

        indexEntry.value = valueString;
        indexEntry.name = "index";
        String midValue = this.mid;
        // The index entry is linked but not made the tail, so the mid entry is attached to
        // indexEntry.next directly and becomes the tail; the chain still runs text, confidence,
        // index, mid.
        entry = new ToStringEntry(null);
        indexEntry.next = entry;
        helper.tail = entry;
        entry.value = midValue;
        entry.name = "mid";
        return helper.toString();
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.text, this.confidence, this.index, this.mid});
    }
}

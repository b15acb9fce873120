/*
 * Immutable map of exactly one entry, so its size is always 1.
 */
package mlkit.encoding;

import java.util.Objects;

// Holds one key at index 0 and its value at index 1.
public final class SingleEntryMap extends BaseImmutableMap {
    public final transient Object[] keyValues;

    public SingleEntryMap(Object[] keyValues) {
        this.keyValues = keyValues;
    }

    @Override
    public final Object get(Object obj) {
        Object[] keyValues = this.keyValues;
        Object value;
        // A null key is never looked up and gives null. A non-null key must equal the stored key,
        // and a stored null key or value makes requireNonNull throw NullPointerException.
        if (obj != null) {
            Object storedKey = keyValues[0];
            Objects.requireNonNull(storedKey);
            if (storedKey.equals(obj)) {
                value = keyValues[1];
                Objects.requireNonNull(value);
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return 1;
    }
}

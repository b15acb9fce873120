/*
 * Map entry bound to a CompactMap by key, caching the slot index where that key was found. Reads
 * and writes go to the owner map, so the entry reflects later changes. Because the index can go
 * stale when entries move, each access first checks it again. When a delegate map is present, it
 * is used by key alone.
 */
package mlkit.encoding;

import app.tasks.ValueEquality;

import java.util.Map;
import java.util.Objects;

public final class EntryView extends PersistedEventBase {
    public final CompactMap owner;
    public final Object key;
    public int index;

    public EntryView(CompactMap owner, int i) {
        this.owner = owner;
        Object[] keys = owner.keys;
        Objects.requireNonNull(keys);
        this.key = keys[i];
        this.index = i;
    }

    // Looks the key up again when the cached index no longer points at it.
    public final void refreshIndex() {
        int i = this.index;
        // Example: an entry cached at index 2, after the map shrinks to two entries, fails the 2
        // >= 2 check and is looked up again; a -1 result means the key is gone.
        if (i == -1 || i >= this.owner.size() || !ValueEquality.equal(this.key, CompactMap.keyAt(this.owner, this.index))) {
            this.index = this.owner.indexOf(this.key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.owner.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return CompactMap.valueAt(this.owner, i);
    }

    @Override
    public final Object setValue(Object value) {
        Map delegate = this.owner.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            // A key removed since this entry was made is put back with the new value, and null is
            // returned because there was no old value.
            this.owner.put(this.key, value);
            return null;
        }
        Object oldValue = CompactMap.valueAt(this.owner, i);
        Object[] values = this.owner.values;
        Objects.requireNonNull(values);
        values[this.index] = value;
        return oldValue;
    }
}

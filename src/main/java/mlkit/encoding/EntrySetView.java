/*
 * Live entry-set view over a CompactMap: every operation reads and writes the owner map, never a
 * copy. When the map holds a delegate Map, each call forwards to that map's entry set. Otherwise
 * lookups and removals work directly on the map's hash table and its parallel entries, keys and
 * values arrays.
 */
package mlkit.encoding;

import app.tasks.ValueEquality;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractSet {
    public final CompactMap map;

    public EntrySetView(CompactMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().contains(obj);
        }
        boolean found = false;
        // An entry counts as present only if its key is found and the value stored at that index
        // equals the entry's value; non-entries, and key matches that carry another value, give
        // false.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            int index = this.map.indexOf(entry.getKey());
            if (index != -1 && ValueEquality.equal(CompactMap.valueAt(this.map, index), entry.getValue())) {
                found = true;
            }
        }
        return found;
    }

    @Override
    public final Iterator iterator() {
        CompactMap owner = this.map;
        Map delegate = owner.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().iterator();
        }
        return new EntryIterator(owner);
    }

    @Override
    public final boolean remove(Object obj) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.entrySet().remove(obj);
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        CompactMap owner = this.map;
        // When needsAllocArrays reports true, the compact arrays are not there to search, so the
        // call returns false without touching them.
        if (owner.needsAllocArrays()) {
            return false;
        }
        int mask = owner.hashTableMask();
        Object key = entry.getKey();
        Object value = entry.getValue();
        Object table = this.map.table;
        Objects.requireNonNull(table);
        int[] entries = this.map.entries;
        Objects.requireNonNull(entries);
        Object[] keys = this.map.keys;
        Objects.requireNonNull(keys);
        Object[] values = this.map.values;
        Objects.requireNonNull(values);
        // The helper returns -1 when no entry matches both key and value. Otherwise the returned
        // slot is passed to moveLastEntry, after which the entry count drops by one and the
        // modification count is bumped.
        int removedIndex = com.android.billingclient.api.d0_2.A(key, value, mask, table, entries, keys, values);
        if (removedIndex == -1) {
            return false;
        }
        this.map.moveLastEntry(removedIndex, mask);
        CompactMap updated = this.map;
        updated.entryCount--;
        updated.incrementModCount();
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}

/*
 * Live key-set view over a CompactMap. Size, membership and clear go straight to the map.
 * Iteration and removal use the delegate map's key set when one exists, and the compact arrays
 * otherwise.
 */
package mlkit.encoding;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends AbstractSet {
    public final CompactMap map;

    public KeySetView(CompactMap map) {
        this.map = map;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        CompactMap owner = this.map;
        Map delegate = owner.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().iterator();
        }
        return new KeyIterator(owner);
    }

    @Override
    public final boolean remove(Object obj) {
        Map delegate = this.map.delegateOrNull();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        // Absence is checked against the NOT_FOUND sentinel rather than null, so a null result
        // from removeHelper still counts as a removal.
        Object result = this.map.removeHelper(obj);
        return result != CompactMap.NOT_FOUND;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}

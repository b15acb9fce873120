/*
 * Index-based iterator over a CompactMap whose elementAt returns the value stored in the map's
 * slot i.
 */
package mlkit.encoding;

import app.ads2.IndexIterator;

public final class IndexedValueList extends IndexIterator {
    public final CompactMap map;

    public IndexedValueList(CompactMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Object elementAt(int i) {
        return CompactMap.valueAt(this.map, i);
    }
}

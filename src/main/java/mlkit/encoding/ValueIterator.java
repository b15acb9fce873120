/*
 * Adapts an iterator over Map entries into one over their values. hasNext and remove pass straight
 * through, so a removal affects whatever the delegate iterates.
 */
package mlkit.encoding;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class ValueIterator implements Iterator {
    public final Iterator delegate;

    public ValueIterator(Iterator it) {
        // A null iterator is rejected here rather than on first use.
        Objects.requireNonNull(it);
        this.delegate = it;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return ((Map.Entry) this.delegate.next()).getValue();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}

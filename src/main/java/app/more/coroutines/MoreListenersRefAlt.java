/*
 * Bound function reference that behaves like MoreListenersRef: invoking it casts the argument to
 * MoreItemType and calls listeners on the MoreFragment receiver. MoreAdapterFactory gives one to
 * each plain item view holder.
 */
package app.more.coroutines;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;
import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MoreListenersRefAlt extends
        FunctionReferenceImpl implements Function1 {
    public MoreListenersRefAlt(Object obj) {
        super(1, obj, MoreFragment.class,
                "listeners",
                "listeners(Lcom/aldenex/smartcleaner/presentation/screen/more/items/MoreItemType;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a MoreItemType throws ClassCastException before the fragment is
        // reached.
        MoreItemType itemType = (MoreItemType) obj;
        ((MoreFragment) this.receiver).listeners(itemType);
        return Unit.INSTANCE;
    }
}

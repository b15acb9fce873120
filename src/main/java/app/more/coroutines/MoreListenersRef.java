/*
 * Kotlin function reference bound to a MoreFragment receiver: invoking it with a MoreItemType
 * calls that fragment's listeners method and returns Unit. MoreAdapterFactory gives one to each
 * header view holder.
 */
package app.more.coroutines;

import com.aldenex.smartcleaner.presentation.screen.more.MoreFragment;
import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItemType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MoreListenersRef
        extends FunctionReferenceImpl
        implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MoreItemType itemType = (MoreItemType) obj;
        ((MoreFragment) this.receiver).listeners(itemType);
        return Unit.INSTANCE;
    }

    public MoreListenersRef(Object obj) {
        // Arity 1, the bound receiver, the owner class, the member name and the JVM signature
        // describe the referenced listeners method.
        super(1, obj, MoreFragment.class,
                "listeners",
                "listeners(Lcom/aldenex/smartcleaner/presentation/screen/more/items/MoreItemType;)V", 0);
    }
}

/*
 * Stateless two-argument factory that FileListUpdater hands to BindingAdapter. It builds a
 * ListDiffCallback that compares an old item list with a new one.
 */
package feature.more.actions;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.ListDiffCallback;

public final class ListDiffCallbackFactory extends Lambda implements Function2 {
    public static final ListDiffCallbackFactory INSTANCE = new ListDiffCallbackFactory();

    public ListDiffCallbackFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        List oldList = (List) p0;
        List newList = (List) p1;
        // Both lists must be non-null; a null list throws before the callback is built.
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        return new ListDiffCallback(oldList, newList);
    }
}

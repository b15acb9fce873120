/*
 * Stateless factory that wraps an old and a new list in a GameDiffCallback; a single shared
 * INSTANCE serves all callers.
 */
package app.zalmenia;

import java.util.List;

import app.feature.diff.GameDiffCallback;

public final class DiffCallbackFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DiffCallbackFactory INSTANCE = new DiffCallbackFactory();

    public DiffCallbackFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldList, Object newList) {
        GameDiffCallback callback;
        List oldItems = (List) oldList;
        List newItems = (List) newList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItems, "oldList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItems, "newList");
        // A new callback is created on each call, so no state carries over between comparisons.
        callback = new GameDiffCallback(oldItems, newItems);
        return callback;
    }
}

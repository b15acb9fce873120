/*
 * Builds an ItemDiffCallback from an old and a new list so the list can work out the changes
 * between them. Both lists must be non-null or the checks throw, and because it keeps no state one
 * INSTANCE is shared.
 */
package app.spam2;

import adapter.ItemDiffCallback;

/** @noinspection all*/
public final class SpamDiffCallbackFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        java.util.List list = (java.util.List) obj;
        java.util.List list2 = (java.util.List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "oldList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "newList");
        return new ItemDiffCallback(list, list2);
    }

    public static final SpamDiffCallbackFactory INSTANCE = new SpamDiffCallbackFactory();

    public SpamDiffCallbackFactory() {
        super(2);
    }
}

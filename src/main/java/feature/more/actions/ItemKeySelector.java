/*
 * Shared, stateless function that maps a FeatureMoreModel to its viewType. FileListUpdater passes
 * INSTANCE to BindingAdapter as the key selector.
 */
package feature.more.actions;

import app.feature.model2.FeatureMoreModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemKeySelector extends Lambda implements Function1 {
    public static final ItemKeySelector INSTANCE = new ItemKeySelector();

    @Override
    public final Object invoke(Object p0) {
        FeatureMoreModel it = (FeatureMoreModel) p0;
        // A null model throws here, before any value reaches the adapter.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.viewType;
    }

    public ItemKeySelector() {
        super(1);
    }
}

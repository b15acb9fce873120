/*
 * Stateless two-argument factory that wraps an old and a new FeatureMoreModel list in a
 * CallbackUtils. NestedListViewHolder passes the shared instance to each inner BindingAdapter.
 */
package app.files.adapter;

import java.util.List;

import diff.CallbackUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.feature.model2.FeatureMoreModel;

public final class ListDiffFactory extends Lambda<CallbackUtils> implements Function2<List<? extends FeatureMoreModel>, List<? extends FeatureMoreModel>, CallbackUtils> {
    /**
     * One shared instance is enough because the factory holds no state.
     */
    public static final ListDiffFactory instance = new ListDiffFactory();

    public ListDiffFactory() {
        super(2);
    }

    @Override
    public final CallbackUtils invoke(List<? extends FeatureMoreModel> list, List<? extends FeatureMoreModel> list2) {
        Intrinsics.checkNotNullParameter(list, "oldList");
        Intrinsics.checkNotNullParameter(list2, "newList");
        return new CallbackUtils(list, list2);
    }
}

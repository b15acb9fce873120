/*
 * Shows an item's duplicatedFiles as a nested list. Each bind gives the inner RecyclerView a new
 * BindingAdapter whose rows are DualActionViewHolders built by ItemViewHolderFactory. The onDelete
 * and onOpen callbacks given here are passed on to every inner row.
 */
package app.files.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerListBinding;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.feature.model2.FeatureMoreModel;
import adapter.BaseViewHolder;
import adapter.BindingAdapter;

import java.io.File;
import java.util.List;

public final class NestedListViewHolder extends BaseViewHolder {
    public final RecyclerListBinding binding;
    public final Function1<File, Unit> onDelete;
    public final Function1<File, Unit> onOpen;

    public NestedListViewHolder(RecyclerListBinding recyclerListBinding, Function1<? super File, Unit> onDelete, Function1<? super File, Unit> onOpen) {
        super(recyclerListBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(recyclerListBinding.getRoot(), "binding.root");
        this.binding = recyclerListBinding;
        this.onDelete = (Function1<File, Unit>) onDelete;
        this.onOpen = (Function1<File, Unit>) onOpen;
    }

    @Override
    public void binding(Object obj) {
        FeatureMoreModel featureMoreModel = (FeatureMoreModel) obj;
        Intrinsics.checkNotNullParameter(featureMoreModel, "item");
        RecyclerView recyclerView = this.binding.recyclerView;
        List list = featureMoreModel.duplicatedFiles;
        // An item without a duplicate list shows an empty inner list instead of failing.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // Because each bind creates a fresh adapter, a recycled holder never keeps the previous
        // item's rows.
        recyclerView.setAdapter(new BindingAdapter(list, new ItemViewHolderFactory(this), ListDiffFactory.instance, null, 8));
    }
}

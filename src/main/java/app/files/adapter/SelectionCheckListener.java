/*
 * Checkbox listener for SelectableViewHolder. It stores the box's state in the currently bound
 * item, then calls onReorder with that item's duplicatedFiles, its viewType and the state. The
 * item is read from the holder on each change, so the listener follows whatever the holder was
 * last bound to.
 */
package app.files.adapter;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.feature.model2.FeatureMoreModel;

import java.util.List;

public final class SelectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectableViewHolder holder;

    public SelectionCheckListener(SelectableViewHolder selectableViewHolder) {
        this.holder = selectableViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SelectableViewHolder selectableViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(selectableViewHolder, "this$0");
        FeatureMoreModel featureMoreModel = selectableViewHolder.item;
        if (featureMoreModel != null) {
            featureMoreModel.isCheck = selectableViewHolder.binding.checkBox.isChecked();
        }
        Function3<List<FeatureMoreModel>, Integer, Boolean, Unit> onReorder = selectableViewHolder.onReorder;
        FeatureMoreModel featureMoreModel2 = selectableViewHolder.item;
        // If no item has been bound yet, onReorder still runs, with a null list and a null type.
        onReorder.invoke(featureMoreModel2 != null ? featureMoreModel2.duplicatedFiles : null, featureMoreModel2 != null ? Integer.valueOf(featureMoreModel2.viewType) : null, Boolean.valueOf(selectableViewHolder.binding.checkBox.isChecked()));
    }
}

/*
 * Binds a group header row that both selects and expands. The checkbox goes through
 * SelectionCheckListener to onReorder. A tap on the onClick view goes through
 * ToggleSelectionAction, which flips isOpen and calls onSelectionChanged. The bound item is kept
 * in a mutable field because the checkbox listener reads it when the box changes rather than
 * capturing it.
 */
package app.files.adapter;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding.SelectableItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.feature.model2.FeatureMoreModel;
import adapter.BaseViewHolder;

import java.util.List;

public final class SelectableViewHolder extends BaseViewHolder {
    public static final int $stable = 0;
    /**
     * Null until the first bind; SelectionCheckListener checks for null before using it.
     */
    public FeatureMoreModel item;
    public final SelectableItemBinding binding;
    /**
     * Called with the group's duplicatedFiles, its viewType and the new checked state; the list
     * and the type are null when no item is bound.
     */
    public final Function3<List<FeatureMoreModel>, Integer, Boolean, Unit> onReorder;
    public final Function3<Boolean, Integer, List<FeatureMoreModel>, Unit> onSelectionChanged;

    public SelectableViewHolder(SelectableItemBinding selectableItemBinding, Function3<? super Boolean, ? super Integer, ? super List<FeatureMoreModel>, Unit> onSelectionChanged, Function3<? super List<FeatureMoreModel>, ? super Integer, ? super Boolean, Unit> onReorder) {
        super(selectableItemBinding.getRoot());
        Intrinsics.checkNotNullExpressionValue(selectableItemBinding.getRoot(), "binding.root");
        this.binding = selectableItemBinding;
        this.onSelectionChanged = (Function3<Boolean, Integer, List<FeatureMoreModel>, Unit>) (Function3) onSelectionChanged;
        this.onReorder = (Function3<List<FeatureMoreModel>, Integer, Boolean, Unit>) (Function3) onReorder;
    }

    @Override
    public void binding(Object obj) {
        FeatureMoreModel featureMoreModel = (FeatureMoreModel) obj;
        Intrinsics.checkNotNullParameter(featureMoreModel, "item");
        this.item = featureMoreModel;
        this.binding.subtitleText.setText(featureMoreModel.appName);
        this.binding.titleText.setText(featureMoreModel.size);
        CompoundButton checkBox = this.binding.checkBox;
        // The no-op listener covers setChecked, so restoring isCheck during bind does not call
        // onReorder.
        checkBox.setOnCheckedChangeListener(NoOpSelectionListener.instance);
        checkBox.setChecked(featureMoreModel.isCheck);
        checkBox.setOnCheckedChangeListener(new SelectionCheckListener(this));
        // Icon depends on whether the group is expanded
        this.binding.iconImage.setImageResource(featureMoreModel.isOpen ? 2131231234 : 2131231233);
        View view = this.binding.onClick;
        Intrinsics.checkNotNullExpressionValue(view, "binding.onClick");
        view.setOnClickListener(new ToggleSelectionAction(featureMoreModel, this));
    }
}

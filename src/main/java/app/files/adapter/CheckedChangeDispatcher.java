/*
 * One checkbox listener shared by two row types, which picks its behaviour from value. For a
 * GroupViewHolder it sends onSelect a one-item list, the item's viewType and the box state.
 * Otherwise it sends a SwitchViewHolder's onItemChecked the StatusItem and the new state. owner
 * and target are cast inside each case, so their types must match the chosen value.
 */
package app.files.adapter;

import android.widget.CompoundButton;

import adapter.SwitchViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.feature.model2.FeatureMoreModel;
import adapter.BaseViewHolder;
import app.status.StatusItem;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final BaseViewHolder target;
    // 0 serves a GroupViewHolder row, any other value a SwitchViewHolder row
    public final int value;

    public CheckedChangeDispatcher(BaseViewHolder target, Object owner, int value) {
        this.value = value;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.value) {
            case 0:
                GroupViewHolder groupViewHolder = (GroupViewHolder) this.target;
                FeatureMoreModel featureMoreModel = (FeatureMoreModel) this.owner;
                Intrinsics.checkNotNullParameter(groupViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(featureMoreModel, "$item");
                // The state is read from the checkbox itself rather than from z; for a listener
                // attached to that same box, as GroupViewHolder does, both agree.
                groupViewHolder.onSelect.invoke(kotlin.collections.CollectionsKt.listOf(featureMoreModel), Integer.valueOf(featureMoreModel.viewType), Boolean.valueOf(groupViewHolder.binding.checkBox.isChecked()));
                return;
            default:
                // Any nonzero value lands here, for example 1; a target of another type throws
                // ClassCastException.
                SwitchViewHolder switchViewHolder = (SwitchViewHolder) this.target;
                StatusItem statusItem = (StatusItem) this.owner;
                Intrinsics.checkNotNullParameter(switchViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(statusItem, "$item");
                switchViewHolder.onItemChecked.invoke(statusItem, Boolean.valueOf(z));
                return;
        }
    }
}

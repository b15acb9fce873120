/*
 * Checkbox listener for DualActionViewHolder rows. It records the box's state in the item's
 * isCheck and then, for items that have a file, passes that file to the holder's onDelete
 * callback. It runs on every change, checked or unchecked, including changes made by
 * ToggleItemCheckAction.
 */
package app.files.adapter;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import app.feature.model2.FeatureMoreModel;

import java.io.File;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FeatureMoreModel item;
    public final DualActionViewHolder holder;

    public ItemCheckListener(FeatureMoreModel featureMoreModel, DualActionViewHolder dualActionViewHolder) {
        this.item = featureMoreModel;
        this.holder = dualActionViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FeatureMoreModel featureMoreModel = this.item;
        DualActionViewHolder dualActionViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(featureMoreModel, "$item");
        Intrinsics.checkNotNullParameter(dualActionViewHolder, "this$0");
        featureMoreModel.isCheck = dualActionViewHolder.binding.checkBox.isChecked();
        File file = featureMoreModel.file;
        // Items without a file only get isCheck updated.
        if (file != null) {
            dualActionViewHolder.onDelete.invoke(file);
        }
    }
}

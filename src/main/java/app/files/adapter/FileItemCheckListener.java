/*
 * Checkbox listener for FileItemViewHolder rows. It copies the box's current state into the item's
 * isCheck and then, if the item has a file, passes that file to the holder's onClick callback. It
 * fires on both checking and unchecking.
 */
package app.files.adapter;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import app.feature.model2.FeatureMoreModel;

import java.io.File;

public final class FileItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FeatureMoreModel item;
    public final FileItemViewHolder holder;

    public FileItemCheckListener(FeatureMoreModel featureMoreModel, FileItemViewHolder fileItemViewHolder) {
        this.item = featureMoreModel;
        this.holder = fileItemViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FeatureMoreModel featureMoreModel = this.item;
        FileItemViewHolder fileItemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(featureMoreModel, "$item");
        Intrinsics.checkNotNullParameter(fileItemViewHolder, "this$0");
        // isCheck is written before the callback, so a receiver that reads the model already sees
        // the updated flag.
        featureMoreModel.isCheck = fileItemViewHolder.binding.checkBox.isChecked();
        File file = featureMoreModel.file;
        if (file != null) {
            fileItemViewHolder.onClick.invoke(file);
        }
    }
}

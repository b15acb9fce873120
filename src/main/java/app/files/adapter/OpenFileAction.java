/*
 * Click action for a DualActionViewHolder icon that hands the item's file to the holder's onOpen
 * callback.
 */
package app.files.adapter;

import app.ui.click.Action;
import app.feature.model2.FeatureMoreModel;

import java.io.File;

public final class OpenFileAction extends Action {
    public final DualActionViewHolder holder;
    public final FeatureMoreModel item;

    public OpenFileAction(FeatureMoreModel featureMoreModel, DualActionViewHolder dualActionViewHolder) {
        this.item = featureMoreModel;
        this.holder = dualActionViewHolder;
    }

    @Override
    public final void run() {
        File file = this.item.file;
        // For items without a file the tap does nothing.
        if (file != null) {
            this.holder.onOpen.invoke(file);
        }
    }
}

/*
 * Click action that toggles a group's isOpen flag. It then reports the new value, the holder's
 * current adapter position and the group's duplicatedFiles to onSelectionChanged.
 */
package app.files.adapter;

import app.ui.click.Action;
import app.feature.model2.FeatureMoreModel;

public final class ToggleSelectionAction extends Action {
    public final FeatureMoreModel item;
    public final SelectableViewHolder holder;

    public ToggleSelectionAction(FeatureMoreModel featureMoreModel, SelectableViewHolder selectableViewHolder) {
        this.item = featureMoreModel;
        this.holder = selectableViewHolder;
    }

    @Override
    public final void run() {
        FeatureMoreModel featureMoreModel = this.item;
        boolean z = !featureMoreModel.isOpen;
        featureMoreModel.isOpen = z;
        // The position is read when the click happens, so it reflects moves since bind. It is -1
        // (RecyclerView.NO_POSITION) while the holder has no adapter position.
        this.holder.onSelectionChanged.invoke(Boolean.valueOf(z), Integer.valueOf(this.holder.getBindingAdapterPosition()), this.item.duplicatedFiles);
    }
}

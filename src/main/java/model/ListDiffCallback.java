package model;

import androidx.recyclerview.widget.DiffUtil;

import app.feature.model2.FeatureMoreModel;

import java.util.List;
import java.util.Objects;

/**
 * Diff of two lists of file tool rows: a row is the same row when its view type, file and package
 * match, and unchanged when all its fields are equal.
 */
public class ListDiffCallback extends DiffUtil.Callback {
    public final List<? extends FeatureMoreModel> oldList;
    public final List<? extends FeatureMoreModel> newList;

    public ListDiffCallback(List<? extends FeatureMoreModel> oldList, List<? extends FeatureMoreModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        FeatureMoreModel oldItem = oldList.get(oldItemPosition);
        FeatureMoreModel newItem = newList.get(newItemPosition);
        return oldItem.viewType == newItem.viewType && Objects.equals(oldItem.file, newItem.file)
                && Objects.equals(oldItem.packageName, newItem.packageName) && Objects.equals(oldItem.appName, newItem.appName);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}

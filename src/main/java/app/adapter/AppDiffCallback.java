/*
 * Compares two app lists for DiffUtil by position: an entry counts as the same item when the names
 * match, and as unchanged when both name and package name match, so the content check only matters
 * for pairs that already share a name.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.model.AppEntry;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppDiffCallback extends DiffUtil.Callback {
    public final List<AppEntry> oldList, newList;

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        // Intrinsics.areEqual treats two nulls as equal, so entries with a null name or package
        // name still compare without throwing.
        return Intrinsics.areEqual(((AppEntry) this.oldList.get(i)).name, ((AppEntry) this.newList.get(i2)).name) && Intrinsics.areEqual(((AppEntry) this.oldList.get(i)).packageName, ((AppEntry) this.newList.get(i2)).packageName);
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        return Intrinsics.areEqual(((AppEntry) this.oldList.get(i)).name, ((AppEntry) this.newList.get(i2)).name);
    }

    /**
     * Both lists are kept by reference; a null for either one throws at construction.
     */
    public AppDiffCallback(List<AppEntry> appOldList, List<AppEntry> appNewList) {
        Intrinsics.checkNotNullParameter(appOldList, "appOldList");
        Intrinsics.checkNotNullParameter(appNewList, "appNewList");
        this.oldList = appOldList;
        this.newList = appNewList;
    }
}

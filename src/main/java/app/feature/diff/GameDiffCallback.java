package app.feature.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.packages.AppEntry;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * [DiffUtil.Callback] for the games list. Items represent the same row when
 * their `packageName` matches. Note: `areContentsTheSame` uses the same check,
 * so content changes by themselves are not detected.
 */
public final class GameDiffCallback extends DiffUtil.Callback {
    public final List<AppEntry> oldList;
    public final List<AppEntry> newList;

    public GameDiffCallback(List<AppEntry> oldGameList, List<AppEntry> newGameList) {
        super();
        // Null lists fail here at construction, not later inside the size or position calls.
        Intrinsics.checkNotNullParameter(oldGameList, "oldGameList");
        Intrinsics.checkNotNullParameter(newGameList, "newGameList");
        // The lists are stored as given, so they must not change while DiffUtil is running.
        this.oldList = oldGameList;
        this.newList = newGameList;
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    /**
     * Contents are compared by packageName only, the same as identity. A row whose other fields
     * change but keeps its package name is never rebound.
     */
    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition).packageName, this.newList.get(newItemPosition).packageName);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two entries with equal packageName count as the same row, even if they are different
        // objects.
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition).packageName, this.newList.get(newItemPosition).packageName);
    }
}

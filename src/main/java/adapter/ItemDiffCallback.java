/*
 * Tells DiffUtil how two snapshots of status items differ. Sizes come from each list, rows are
 * matched by title, and a matched row counts as unchanged only when its icon is equal as well.
 */
package adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.status.StatusItem;

public final class ItemDiffCallback extends DiffUtil.Callback {
   public final List<StatusItem> oldList;
   public final List<StatusItem> newList;

   public ItemDiffCallback(List<StatusItem> oldList, List<StatusItem> newList) {
      super();
      Intrinsics.checkNotNullParameter(oldList, "oldList");
      Intrinsics.checkNotNullParameter(newList, "newList");
      this.oldList = oldList;
      this.newList = newList;
   }

   @Override
   public final int getOldListSize() {
      return this.oldList.size();
   }

   @Override
   public final int getNewListSize() {
      return this.newList.size();
   }

   @Override
   public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      // Title is the identity key, so an old and a new item with equal titles are treated as the
      // same row, even if that row moved.
      return Intrinsics.areEqual(((StatusItem)this.oldList.get(oldItemPosition)).title, ((StatusItem)this.newList.get(newItemPosition)).title);
   }

   @Override
   public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      StatusItem oldItem = (StatusItem)this.oldList.get(oldItemPosition);
      StatusItem newItem = (StatusItem)this.newList.get(newItemPosition);
      // The enabled flag is not compared, so a change only in enabled does not mark the row as
      // changed.
      return Intrinsics.areEqual(oldItem.title, newItem.title) && Intrinsics.areEqual(oldItem.icon, newItem.icon);
   }
}

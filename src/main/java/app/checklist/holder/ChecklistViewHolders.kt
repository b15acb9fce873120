package app.checklist.holder

import androidx.recyclerview.widget.RecyclerView
import app.model2.AppListState
import app.model2.AppModel
import app.ui.binding.CardBinding
import app.ui.binding.ChecklistGroupBinding
import app.ui.binding.ItemBinding

/**
 * The checklist's rows. Each keeps the adapter's lists and its selection callback, which the
 * click listeners call with the lists after every change.
 */
class ItemViewHolder(
    @JvmField val binding: ItemBinding,
    @JvmField val onSelectionChanged: (List<AppModel>?, List<AppListState>?) -> Unit,
    @JvmField val items: List<AppModel>?,
    @JvmField val groups: List<AppListState>?,
) : RecyclerView.ViewHolder(binding.root)

class CardViewHolder(
    @JvmField val binding: CardBinding,
    @JvmField val onSelectionChanged: (List<AppModel>?, List<AppListState>?) -> Unit,
    @JvmField val items: List<AppModel>?,
    @JvmField val groups: List<AppListState>?,
) : RecyclerView.ViewHolder(binding.root)

class GroupViewHolder(
    @JvmField val binding: ChecklistGroupBinding,
    @JvmField val onSelectionChanged: (List<AppModel>?, List<AppListState>?) -> Unit,
    @JvmField val items: List<AppModel>?,
    @JvmField val groups: List<AppListState>?,
) : RecyclerView.ViewHolder(binding.root) {
    /** The adapter's loading flag as of the last bind: the group takes no taps while it holds. */
    @JvmField
    var allChecked = false

    /** Turns the group's arrow to match whether the group is open. */
    fun refresh() {
        val open = groups?.getOrNull(bindingAdapterPosition)?.expanded == true
        binding.image.rotation = if (open) 180f else 0f
    }
}

package app.checklist.holder

import android.view.View
import app.checklist.ChecklistAdapter
import app.model2.AppListState
import app.model2.AppModel
import app.ui.binding.ItemBinding
import app.ui.common.formatSize
import app.ui.common.parseSize
import kotlin.jvm.internal.Ref

/** A row's tap checks or unchecks its item. */
class ItemClickListener(private val holder: ItemViewHolder, private val item: AppModel) : View.OnClickListener {
    override fun onClick(view: View) {
        item.isChecked = !item.isChecked
        holder.binding.checkBox.isChecked = item.isChecked
        holder.onSelectionChanged(holder.items, holder.groups)
    }
}

/** A card's tap checks or unchecks its item. */
class CardClickListener(private val holder: CardViewHolder, private val item: AppModel) : View.OnClickListener {
    override fun onClick(view: View) {
        item.isChecked = !item.isChecked
        holder.binding.checkBox.isChecked = item.isChecked
        holder.onSelectionChanged(holder.items, holder.groups)
    }
}

/** Opens or closes the group at position; nothing while the list is still loading. */
class GroupAllClickListener(
    private val loading: Boolean,
    private val holder: GroupViewHolder,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (loading) return
        val group = holder.groups?.getOrNull(position) ?: return
        group.expanded = !group.expanded
        holder.binding.container.visibility = if (group.expanded) View.VISIBLE else View.GONE
        holder.refresh()
    }
}

/** Checks every item of the group at position, or unchecks them all when it was checked. */
class GroupCheckListener(
    private val holder: GroupViewHolder,
    private val position: Int,
    private val adapter: ChecklistAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (holder.allChecked) return
        val group = holder.groups?.getOrNull(position) ?: return
        val check = !group.enabled
        group.items.forEach { it.isChecked = check }
        group.enabled = check
        adapter.notifyItemChanged(position)
        holder.onSelectionChanged(holder.items, holder.groups)
    }
}

/**
 * A row inside a group: checks or unchecks it and keeps the group's checked total (shared by the
 * group's rows), its size text and its check box in step.
 */
class ChildClickListener(
    private val itemBinding: ItemBinding,
    private val model: AppModel,
    private val total: Ref.FloatRef,
    private val holder: GroupViewHolder,
    private val group: AppListState,
) : View.OnClickListener {
    override fun onClick(view: View) {
        model.isChecked = !model.isChecked
        itemBinding.checkBox.isChecked = model.isChecked
        total.element += if (model.isChecked) model.size.parseSize() else -model.size.parseSize()
        if (group.items.none { it.isChecked }) total.element = 0f
        holder.binding.titleText.text = total.element.formatSize(holder.binding.root.context)
        holder.binding.checkBox.isChecked = group.items.any { it.isChecked }
        group.enabled = holder.binding.checkBox.isChecked
        holder.onSelectionChanged(holder.items, holder.groups)
    }
}

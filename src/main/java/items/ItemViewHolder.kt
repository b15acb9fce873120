/*
 * A recycled tile is refilled from a ListItem on every bind, so each view is set both ways (shown
 * and hidden) to clear what the previous item left.
 */
package items

import adapter.BaseViewHolder
import android.view.View
import app.ui.binding.PulsatingCardBinding
import datamanager.ToolType

/**
 * A tile of Home's tool grid; a click hands the tile's tool to onClick.
 */
class ItemViewHolder(
    private val binding: PulsatingCardBinding,
    private val onClick: (ToolType) -> Unit,
) : BaseViewHolder<ListItem>(binding.root) {

    override fun bind(item: ListItem) {
        binding.icon.setImageResource(item.icon)
        // titleText wins when it is non-null; otherwise the title string resource is read.
        binding.title.text = item.titleText ?: binding.root.context.getString(item.title)
        binding.action.setImageResource(item.stateIcon)
        binding.subtitle.text = item.badgeCount.toString()
        // A count of 0 hides the badge, though its text is still set.
        binding.subtitle.visibility = if (item.badgeCount > 0) View.VISIBLE else View.GONE
        binding.image.visibility = if (item.highlighted) View.VISIBLE else View.GONE
        if (!item.highlighted) binding.pulsating.stopPulsating()
        binding.pulsating.setOnClickListener { onClick(item.type) }
    }
}

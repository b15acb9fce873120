package com.aldenex.smartcleaner.presentation.screen.settings.items

import adapter.BaseViewHolder
import app.ui.binding.DualPanelBinding

/**
 * A Settings row: icon, title and subtitle; a click hands the row to onClick.
 */
class SettingsItemViewHolder(
    private val binding: DualPanelBinding,
    private val onClick: (SettingsItem) -> Unit,
) : BaseViewHolder<SettingsItem>(binding.root) {

    override fun bind(item: SettingsItem) {
        binding.iconImage.setImageResource(item.icon)
        binding.secondText.setText(item.title)
        binding.firstText.setText(item.subtitle)
        binding.root.setOnClickListener { onClick(item) }
    }
}

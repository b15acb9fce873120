package com.aldenex.smartcleaner.presentation.screen.more.items

import androidx.annotation.StringRes

/**
 * One row of the More tab: what a click does (type) and the text it shows.
 */
class MoreItem(@JvmField val type: MoreItemType, @JvmField @StringRes val title: Int)

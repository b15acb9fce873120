package moremenu

import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItem
import com.aldenex.smartcleaner.presentation.screen.more.items.MoreItemType

/** MoreFragment's names for the More tab's row type and row. */
typealias MoreAction = MoreItemType

typealias MoreListItem = MoreItem

package com.aldenex.smartcleaner.presentation.screen.more.items

import com.aldenex.smartcleaner.R

/**
 * The More tab's full list. PREMIUM comes first: PremiumToggleAction drops it for premium users
 * and takes a PREMIUM first row as the sign that the full list is showing.
 */
object MoreItems {
    @JvmField
    val allItems: List<MoreItem> = listOf(
        MoreItem(MoreItemType.PREMIUM, R.string.more_premium),
        MoreItem(MoreItemType.TITLE, R.string.more_title_files),
        MoreItem(MoreItemType.APP_MANAGER, R.string.more_app_manager),
        MoreItem(MoreItemType.LARGE_DUPLICATION, R.string.large_files),
        MoreItem(MoreItemType.FILE_DUPLICATION, R.string.duplicated_files),
        MoreItem(MoreItemType.SIMILAR_PHOTOS, R.string.similar_photos),
        MoreItem(MoreItemType.EMPTY_FOLDERS, R.string.empty_folders),
        MoreItem(MoreItemType.SOCIAL_MEDIAS, R.string.social_medias),
        MoreItem(MoreItemType.TITLE, R.string.more_title_other),
        MoreItem(MoreItemType.RESET, R.string.more_permissions),
        MoreItem(MoreItemType.WEB_LINK, R.string.more_browser),
        MoreItem(MoreItemType.SHARE, R.string.more_games),
        MoreItem(MoreItemType.REFRESH, R.string.more_restore),
        MoreItem(MoreItemType.CANCEL_SUBS, R.string.more_cancel_subs),
    )
}

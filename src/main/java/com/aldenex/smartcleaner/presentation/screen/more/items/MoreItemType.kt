package com.aldenex.smartcleaner.presentation.screen.more.items

/**
 * The More tab's rows. The ordinal is the row's view type (ItemTypeOrdinal): PREMIUM is the banner
 * row, TITLE a section title without a click; every other type is a plain row.
 */
enum class MoreItemType {
    APP_MANAGER,
    LARGE_DUPLICATION,
    FILE_DUPLICATION,
    SIMILAR_PHOTOS,
    EMPTY_FOLDERS,
    SOCIAL_MEDIAS,
    SHARE,
    REFRESH,
    RESET,
    CANCEL_SUBS,
    WEB_LINK,
    PREMIUM,
    TITLE,
}

package moreui

/**
 * The More tab's feature state; MoreViewModel starts it at DEFAULT.
 */
enum class Actions {
    DEFAULT;

    companion object
}

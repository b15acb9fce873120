package state;

/**
 * The states of the file tools screen: the scan (ACTIVE), the list (LIST, END), the clean (WORKS),
 * the interstitial step (SHOW_INTER), and the steps the screen's collectors name.
 */
public enum ScreenState {
    ACTIVE,
    LIST,
    END,
    WORKS,
    SHOW_INTER,
    NO_ROOT,
    INTRO,
    PROGRESS,
    DATA,
    ANIMATION,
    OPEN_ANIMATION_SUCCESS,
    OPEN_NEXT_FRAGMENT
}

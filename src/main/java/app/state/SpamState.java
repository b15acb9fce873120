package app.state;

/**
 * States of the spam screen. SpamFragment's back handling asks before leaving while the state with
 * ordinal 3 (INTER, the clearing in progress) is shown.
 */
public enum SpamState {
    PERMISSION,
    LIST,
    ENABLE,
    INTER,
    NO_ITEMS
}

package app.tools;

/**
 * Names six feature groups, each usable wherever a GroupCheckListener is expected.
 */
public enum FeatureGroup implements GroupCheckListener {
    BROWSER,
    APPLICATION,
    GAME_BOOSTER,
    APPS_DIARY,
    CONFIDENTIAL_PERMISSIONS,
    GAMES
}

package app.tools;

/**
 * Names thirteen tool categories, each usable wherever a GroupCheckListener is expected.
 */
public enum ToolCategory implements GroupCheckListener {
    OPTIMIZE,
    CLEAN,
    SPEED_UP,
    BATTERY,
    COOL,
    SECURITY,
    SPAM,
    NETWORK,
    LARGE_FILES,
    DUPLICATED_FILES,
    SIMILAR_PHOTOS,
    EMPTY_FOLDERS,
    SOCIAL_MEDIAS
}

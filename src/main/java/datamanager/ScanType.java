package datamanager;

/**
 * getLastUsingFlow switches on ordinals, so inserting or reordering constants shifts its mapping.
 */
public enum ScanType implements FeatureType {
	APPLICATION,
	LARGE_FILES,
	DUPLICATED_FILES,
	SIMILAR_PHOTOS,
	EMPTY_FOLDERS,
	MESSENGER_GROUP,
	MESSENGER_ITEM,
	WHATS_APP,
	INSTAGRAM,
	TELEGRAM,
	VIBER,
	SOCIAL_MEDIAS,
	BROWSER,
	GAME_BOOSTER,
	APPS_DIARY,
	CONFIDENTIAL_PERMISSIONS,
	GAMES
}

/*
 * Tool kinds; each constant's name is its DataManager usage-timestamp key.
 */
package datamanager;

public enum ToolType implements FeatureType {
	OPTIMIZE,
	CLEAR,
	SPEED,
	BATTERY,
	COOL,
	SECURITY,
	SPAM,
	NETWORK,
	DEEP_CLEAN,
	FLASHLIGHT,
	NO_ADS,
	EXIT
}

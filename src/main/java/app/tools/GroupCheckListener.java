package app.tools;

/**
 * What a CategoryItem's tile belongs to: a ToolCategory or a FeatureGroup.
 */
public interface GroupCheckListener {
}

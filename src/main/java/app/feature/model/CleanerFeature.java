/*
 * Lists six cleaner tools, each bundling an icon drawable, a title, a description and an
 * action-label string resource with the ToolType it maps to.
 */
package app.feature.model;

import com.aldenex.smartcleaner.R;

import datamanager.ToolType;

/**
 * Enumeration of the six featured cleaner tools: Optimize, Clear, SpeedUp,
 * Battery, Cool, and Security.
 */
public enum CleanerFeature {

    /**
     * Declaration order fixes ordinal() and the order of values(), so reordering the constants
     * changes anything indexed by position.
     */
    Optimize(R.drawable.ic_check_list, R.string.speedUpOptimization, R.string.speedUpOptimizationDetail, R.string.startNow, ToolType.OPTIMIZE),
    Clear(R.drawable.ic_check_box, R.string.clearJunk, R.string.clearJunkDetail, R.string.clearNow, ToolType.CLEAR),
    SpeedUp(R.drawable.ic_rocket, R.string.speedUpMemory, R.string.speedUpMemoryDetail, R.string.speedNow, ToolType.SPEED),
    /**
     * Battery reuses Optimize's title, description and label strings, so editing those resources
     * changes both entries.
     */
    Battery(R.drawable.ic_battery, R.string.speedUpOptimization, R.string.speedUpOptimizationDetail, R.string.startNow, ToolType.BATTERY),
    Cool(R.drawable.ic_ac_unit, R.string.coolDownPhone, R.string.coolDownPhoneDetail, R.string.coolNow, ToolType.COOL),
    Security(R.drawable.ic_security, R.string.removeUnsecure, R.string.removeUnsecureDetail, R.string.removeNow, ToolType.SECURITY);

    /**
     * Resource ids are fixed per constant and exposed directly; kind links each entry to its
     * ToolType.
     */
    public final int iconRes;
    public final int titleRes;
    public final int descriptionRes;
    public final int labelRes;
    public final ToolType kind;

    CleanerFeature(int icon, int title, int desc, int label, ToolType toolType) {
        this.iconRes = icon;
        this.titleRes = title;
        this.descriptionRes = desc;
        this.labelRes = label;
        this.kind = toolType;
    }
}

/*
 * Describes one tool-list entry: icon and label resource IDs, the category it belongs to, and the
 * feature reported when it is clicked.
 */
package app.tools;

import datamanager.FeatureType;

public final class CategoryItem {
    public final GroupCheckListener category;
    public final FeatureType feature;
    public final int iconRes;
    public final int labelRes;

    public CategoryItem(int iconRes, int labelRes, GroupCheckListener category, FeatureType feature) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.category = category;
        this.feature = feature;
    }
}

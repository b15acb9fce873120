package app.diary.model;

import android.graphics.drawable.Drawable;

/**
 * One row of the apps diary: an app's icon and label with the whole minutes it spent in the
 * foreground over the chosen period.
 */
public final class UsageEntry {
    public final Drawable icon;
    public final String name;
    public final long totalMinutes;

    public UsageEntry(Drawable icon, String name, long totalMinutes) {
        this.icon = icon;
        this.name = name;
        this.totalMinutes = totalMinutes;
    }
}

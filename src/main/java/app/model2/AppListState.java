/*
 * Holds one named group of AppModel entries, starting collapsed and enabled, with Kotlin's shared
 * read-only empty list as its initial items.
 */
package app.model2;

import kotlin.collections.EmptyList;

import java.util.List;

public final class AppListState {
    public final String name;
    public boolean expanded;
    public boolean enabled;
    public List<AppModel> items;

    public AppListState(String name) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.name = name;
        this.expanded = false;
        this.enabled = true;
        this.items = emptyList;
    }
}

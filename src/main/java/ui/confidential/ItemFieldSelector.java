/*
 * Stateless singleton that maps an AppEntry to its size field, boxed as an Integer. Since the
 * selector holds no state, callers share INSTANCE.
 */
package ui.confidential;

import app.model.AppEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemFieldSelector extends Lambda<Integer> implements Function1<AppEntry, Integer> {
    public static final ItemFieldSelector INSTANCE = new ItemFieldSelector();

    public ItemFieldSelector() {
        super(1);
    }

    @Override
    public final Integer invoke(AppEntry appEntry) {
        AppEntry it = appEntry;
        return it.size;
    }
}

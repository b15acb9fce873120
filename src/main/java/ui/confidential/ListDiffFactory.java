/*
 * Stateless singleton that pairs two AppEntry lists into an AppDiffCallback. The first argument is
 * the old list and the second is the new one.
 */
package ui.confidential;

import java.util.List;

import app.adapter.AppDiffCallback;
import app.model.AppEntry;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ListDiffFactory extends Lambda<AppDiffCallback> implements Function2<List<? extends AppEntry>, List<? extends AppEntry>, AppDiffCallback> {
    public static final ListDiffFactory INSTANCE = new ListDiffFactory();

    public ListDiffFactory() {
        super(2);
    }

    @Override
    public final AppDiffCallback invoke(List<? extends AppEntry> list, List<? extends AppEntry> list2) {
        List<? extends AppEntry> old = list;
        List<? extends AppEntry> list3 = list2;
        // The casts only drop the wildcard from the element type, which erasure makes free at run
        // time.
        return new AppDiffCallback((List<AppEntry>) old, (List<AppEntry>) list3);
    }
}

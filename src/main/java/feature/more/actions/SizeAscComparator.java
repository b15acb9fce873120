/*
 * Orders FeatureMoreModel items by file length, smallest first. SortAndLoadAction uses it for the
 * top-level list under sort ordinal 3.
 */
package feature.more.actions;

import app.feature.model2.FeatureMoreModel;

import java.io.File;
import java.util.Comparator;

public final class SizeAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object opt2, Object opt1) {
        File file = ((FeatureMoreModel) opt2).file;
        // A missing file gives null, which compareValues places before any length, even 0.
        Long l = file != null ? Long.valueOf(file.length()) : null;
        File file2 = ((FeatureMoreModel) opt1).file;
        return kotlin.comparisons.ComparisonsKt.compareValues(l, file2 != null ? Long.valueOf(file2.length()) : null);
    }
}

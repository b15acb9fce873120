/*
 * Orders FeatureMoreModel items by file length, largest first. SortAndLoadAction uses it for the
 * top-level list under sort ordinal 2.
 */
package feature.more.actions;

import app.feature.model2.FeatureMoreModel;

import java.io.File;
import java.util.Comparator;

public final class SizeDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object opt2, Object opt1) {
        // Reading opt1 first reverses the order: for lengths 10 and 500, compareValues(500, 10) is
        // positive, so 500 comes first, and a missing file ends up last.
        File file = ((FeatureMoreModel) opt1).file;
        Long l = file != null ? Long.valueOf(file.length()) : null;
        File file2 = ((FeatureMoreModel) opt2).file;
        return kotlin.comparisons.ComparisonsKt.compareValues(l, file2 != null ? Long.valueOf(file2.length()) : null);
    }
}

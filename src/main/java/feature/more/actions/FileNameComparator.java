/*
 * Orders FeatureMoreModel items by file name in descending order, because the second argument's
 * name is compared against the first. Items with no file therefore sort last.
 */
package feature.more.actions;

import app.feature.model2.FeatureMoreModel;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        File file = ((FeatureMoreModel) obj2).file;
        String name = file != null ? file.getName() : null;
        File file2 = ((FeatureMoreModel) obj).file;
        return kotlin.comparisons.ComparisonsKt.compareValues(name, file2 != null ? file2.getName() : null);
    }
}

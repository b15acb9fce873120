package util;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The position each cycling image list was last shown at, keyed by the list. Lists compare by
 * content, so equal lists share one position across screens.
 */
public final class CycleIndexes {
    public static final LinkedHashMap<List<Integer>, Integer> indexes = new LinkedHashMap<>();

    private CycleIndexes() {
    }
}

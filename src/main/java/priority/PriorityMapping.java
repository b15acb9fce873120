/*
 * Converts datatransport Priority values to small integer codes and back. A static block fills
 * valueByPriority first, then builds the reverse SparseArray from it, so the two lookups always
 * agree. Each lookup method throws on an unmapped input instead of falling back to a default.
 */
package priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    public static SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static HashMap<Priority, Integer> valueByPriority;

    static {
        HashMap<Priority, Integer> hashMap = new HashMap<>();
        valueByPriority = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        for (Priority priority : valueByPriority.keySet()) {
            // HashMap iteration order is not fixed, but SparseArray.append still places
            // out-of-order keys correctly, so the table ends up sorted.
            priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
        }
    }

    @NonNull
    public static Priority priorityFromValue(int i) {
        // Codes outside the mapped set, for example 5, get null here and lead to the
        // IllegalArgumentException below.
        Priority priority = priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + i);
    }

    public static int toValue(@NonNull Priority priority) {
        // Only priorities put in the static block resolve; any other Priority yields null and an
        // IllegalStateException.
        Integer num = valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}

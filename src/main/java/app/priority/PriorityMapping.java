/*
 * Two-way mapping between datatransport Priority values and the integers 0, 1 and 2. The static
 * block fills the HashMap first and then builds the SparseArray inverse from its entries, so both
 * lookups agree. toValue and fromValue throw when a value has no mapping.
 */
package app.priority;

import android.util.SparseArray;

import util.StringConcat;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<Priority> priorityByValue;
    public static final HashMap<Priority, Integer> valueByPriority;

    static {
        SparseArray<Priority> sparseArray = new SparseArray<>();
        priorityByValue = sparseArray;
        HashMap<Priority, Integer> hashMap = new HashMap<>();
        valueByPriority = hashMap;

        hashMap.put(Priority.DEFAULT, 0);
        hashMap.put(Priority.VERY_LOW, 1);
        hashMap.put(Priority.HIGHEST, 2);

        // Keys and values are both unique, so the inverse holds exactly one Priority for each of
        // 0, 1 and 2.
        for (Priority key : hashMap.keySet()) {
            int value = hashMap.get(key);
            sparseArray.append(value, key);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            // Only DEFAULT, VERY_LOW and HIGHEST are mapped; a Priority outside the map, or null,
            // ends up here.
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int priorityValue) {
        Priority priority = priorityByValue.get(priorityValue);
        if (priority == null) {
            // Example: fromValue(1) returns VERY_LOW, while fromValue(3) throws
            // IllegalArgumentException.
            throw new IllegalArgumentException(StringConcat.concat(priorityValue, "Unknown Priority for value "));
        }
        return priority;
    }
}

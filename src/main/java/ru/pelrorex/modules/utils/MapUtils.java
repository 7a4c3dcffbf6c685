/*
 * Flattens a string map into a new list of StringPair; the order is the map's own iteration order,
 * so a HashMap gives none in particular.
 */
package ru.pelrorex.modules.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapUtils {

    /**
     * One pair per entry, in the map's order; null gives an empty list.
     */
    public static List<StringPair> makePairs(Map<String, String> map) {
        List<StringPair> pairs = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                pairs.add(new StringPair(entry.getKey(), entry.getValue()));
            }
        }
        return pairs;
    }
}

/*
 * Long.compare gives the sign without subtracting, so extreme values cannot overflow.
 */
package ru.pelrorex.modules.utils;

public class CompareUtils {

    /**
     * Ascending order; swap the arguments for descending.
     */
    public static int compare(long lhs, long rhs) {
        return Long.compare(lhs, rhs);
    }
}

/*
 * Display formatting for an int, with a dash for any value that is not positive.
 */
package ru.pelrorex.modules.utils;

public class Mapper {

    /**
     * A shirt number as shown: 0 and below (no number known) give "-".
     */
    public static String toDashIfNonPositive(int value) {
        return value > 0 ? String.valueOf(value) : "-";
    }
}

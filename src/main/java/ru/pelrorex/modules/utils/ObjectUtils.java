/*
 * Lenient conversion of an untyped value to a number, with a fallback the caller gives.
 */
package ru.pelrorex.modules.utils;

public class ObjectUtils {

    /**
     * A number, or text that holds one; anything else, null included, gives defaultValue.
     */
    public static long toLong(Object value, long defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value == null) {
            return defaultValue;
        }
        try {
            // Trimmed first, so " 42 " gives 42; "4.2" does not parse and gives the default.
            return Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int toInt(Object value, int defaultValue) {
        // A cast narrows the long, so values beyond the int range wrap around.
        return (int) toLong(value, defaultValue);
    }
}

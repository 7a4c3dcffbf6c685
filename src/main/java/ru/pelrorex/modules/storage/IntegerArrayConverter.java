/*
 * Converts an int array to and from one space-separated TEXT value for a DBFlow column. getDBValue
 * joins the numbers with mkString, and getModelValue splits the stored text and parses each piece
 * with toIntArray, so {3, 7, 12} is stored as "3 7 12" and read back as the same array.
 */
package ru.pelrorex.modules.storage;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;

public class IntegerArrayConverter extends TypeConverter<String, int[]> {

    @Override
    public String getDBValue(int[] model) {
        return !CollectionUtils.emptyOrNull(model) ? mkString(model) : null;
    }

    @Override
    public int[] getModelValue(String data) {
        // A NULL column reads back as the shared empty array, never null. TextUtils.split gives an
        // empty array for "", and toIntArray maps that to the same empty array.
        return data != null ? toIntArray(TextUtils.split(data, " ")) : CollectionUtils.EMPTY_INT_ARRAY;
    }

    private static String mkString(int[] arr) {
        if (arr.length == 1) {
            return String.valueOf(arr[0]);
        } else {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < arr.length; i++) {
                if (i > 0) {
                    result.append(" ");
                }

                result.append(arr[i]);
            }

            return result.toString();
        }
    }

    private static int[] toIntArray(String[] arr) {
        if (arr.length == 0) {
            return CollectionUtils.EMPTY_INT_ARRAY;
        }

        int[] intArr = new int[arr.length];

        for (int i = 0; i < arr.length; i++) {
            // A token that is not an integer makes Integer.valueOf throw NumberFormatException,
            // and the whole read fails.
            intArr[i] = Integer.valueOf(arr[i]);
        }

        return intArr;
    }
}

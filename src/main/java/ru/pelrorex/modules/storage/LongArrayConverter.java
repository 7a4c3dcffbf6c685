/*
 * Converts a long array to and from one space-separated TEXT value for a DBFlow column. getDBValue
 * joins the numbers with mkString, and getModelValue splits the text and parses each piece with
 * toLongArray, so {1500000000000, 42} is stored as "1500000000000 42" and read back unchanged.
 */
package ru.pelrorex.modules.storage;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;

public class LongArrayConverter extends TypeConverter<String, long[]> {

    @Override
    public String getDBValue(long[] model) {
        return !CollectionUtils.emptyOrNull(model) ? mkString(model) : null;
    }

    @Override
    public long[] getModelValue(String data) {
        // A NULL column reads back as the shared empty long array, never null. An empty string
        // also ends there, because TextUtils.split returns no tokens for it.
        return data != null ? toLongArray(TextUtils.split(data, " ")) : CollectionUtils.EMPTY_LONG_ARRAY;
    }

    private static String mkString(long[] arr) {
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

    private static long[] toLongArray(String[] arr) {
        if (arr.length == 0) {
            return CollectionUtils.EMPTY_LONG_ARRAY;
        }

        long[] longArr = new long[arr.length];

        for (int i = 0; i < arr.length; i++) {
            // A token that is not a long makes parseLong throw NumberFormatException, which aborts
            // the read.
            longArr[i] = Long.parseLong(arr[i]);
        }

        return longArr;
    }
}

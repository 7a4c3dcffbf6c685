/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A cursor with getters by column name that fall back to a default when the column is missing from
 * the result or holds NULL.
 */
public class FlowCursor extends CursorWrapper {

    private FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public static FlowCursor from(Cursor cursor) {
        return cursor instanceof FlowCursor ? (FlowCursor) cursor : new FlowCursor(cursor);
    }

    private int indexOfValue(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringOrDefault(String columnName) {
        int index = indexOfValue(columnName);
        return index != -1 ? getString(index) : null;
    }

    public int getIntOrDefault(String columnName) {
        int index = indexOfValue(columnName);
        return index != -1 ? getInt(index) : 0;
    }

    public Integer getIntOrDefault(String columnName, Integer defValue) {
        int index = indexOfValue(columnName);
        return index != -1 ? Integer.valueOf(getInt(index)) : defValue;
    }

    public long getLongOrDefault(String columnName) {
        return getLongOrDefault(columnName, 0L);
    }

    public long getLongOrDefault(String columnName, long defValue) {
        int index = indexOfValue(columnName);
        return index != -1 ? getLong(index) : defValue;
    }

    public float getFloatOrDefault(String columnName) {
        int index = indexOfValue(columnName);
        return index != -1 ? getFloat(index) : 0f;
    }

    /**
     * Booleans are stored as INTEGER; any value other than 0 reads as true.
     */
    public boolean getBoolean(int columnIndex) {
        // DBFlow's cursor tests getInt == 1, so a stored 2 reads false there but true here.
        return getLong(columnIndex) != 0L;
    }
}

/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.language;

/**
 * UPDATE of a table; set() takes the new column values.
 */
public class Update<T> {

    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    /**
     * Each assignment is a property's eq(value), written as `column`=?.
     */
    public Set<T> set(SQLOperator... assignments) {
        return new Set<>(table, assignments);
    }
}

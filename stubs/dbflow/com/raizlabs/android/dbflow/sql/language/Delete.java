/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.language;

/**
 * DELETE FROM a table; without a WHERE clause it deletes every row.
 */
public class Delete {

    public Delete() {
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, QueryKind.DELETE, null);
    }

    /**
     * Deletes at once the rows of the table that meet all the conditions.
     */
    public static <T> void table(Class<T> table, SQLOperator... conditions) {
        new Delete().from(table).where(conditions).execute();
    }
}

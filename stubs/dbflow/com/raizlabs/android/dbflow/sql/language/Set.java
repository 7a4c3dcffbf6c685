/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.language;

/**
 * The SET part of an UPDATE.
 */
public class Set<T> {

    private final Class<T> table;
    private final SQLOperator[] assignments;

    Set(Class<T> table, SQLOperator[] assignments) {
        this.table = table;
        this.assignments = assignments;
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(table, QueryKind.UPDATE, null, assignments);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }
}

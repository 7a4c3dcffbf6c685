/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.structure.database;

/**
 * An open database. Migrations and transactions receive one; the query classes run their SQL
 * through it.
 */
public interface DatabaseWrapper {

    void execSQL(String query);

    /**
     * Runs a query whose arguments, if any, are given as strings.
     */
    FlowCursor rawQuery(String query, String[] selectionArgs);

    DatabaseStatement compileStatement(String rawQuery);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    /**
     * Runs a query, binding each argument by its Java type: integral numbers and booleans as
     * INTEGER (true is 1), float and double as REAL, null as NULL, anything else as TEXT.
     */
    FlowCursor query(String query, Object[] bindArgs);

    /**
     * Runs a query that yields one number in its first row and column, e.g. SELECT COUNT(*).
     * Arguments are bound as in {@link #query}.
     */
    long simpleQueryForLong(String query, Object[] bindArgs);

    /**
     * Runs a DELETE or UPDATE and returns the number of rows it changed. Arguments are bound as in
     * {@link #query}.
     */
    int executeUpdateDelete(String query, Object[] bindArgs);
}

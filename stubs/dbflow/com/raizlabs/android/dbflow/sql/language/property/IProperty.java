/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * A column of a table, as selected, ordered by or compared in a query.
 */
public interface IProperty {

    /**
     * The column name without quotes.
     */
    String getName();
}

/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A condition of a WHERE clause.
 */
public interface SQLOperator {

    /**
     * Appends the condition's SQL, with a '?' for each value, and adds the values to args in the
     * same order.
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}

/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One comparison of a column with a value, or with a list of values for IN. The value is always
 * passed as a bind argument, never written into the SQL.
 *
 * @param <T> the column's type
 */
public class Operator<T> implements SQLOperator {

    public static final String EQUALS = "=";
    public static final String NOT_EQUALS = "!=";
    public static final String IS_NOT = "IS NOT";
    public static final String GREATER_THAN = ">";
    public static final String GREATER_THAN_OR_EQUALS = ">=";

    private final String columnName;
    private final String operation;
    private final Object value;
    private final List<Object> values;

    private Operator(String columnName, String operation, Object value, List<Object> values) {
        this.columnName = columnName;
        this.operation = operation;
        this.value = value;
        this.values = values;
    }

    /**
     * `columnName` operation ?, with value bound to the placeholder.
     */
    public static <T> Operator<T> compare(String columnName, String operation, Object value) {
        return new Operator<>(columnName, operation, value, null);
    }

    /**
     * `columnName` IN (?,...), with one placeholder per value.
     */
    public static <T> Operator<T> in(String columnName, Collection<?> values) {
        return new Operator<>(columnName, "IN", null, new ArrayList<Object>(values));
    }

    /**
     * A null value turns = into IS NULL and != or IS NOT into IS NOT NULL, since a comparison
     * with NULL is never true in SQL.
     */
    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        appendColumn(query);
        if (values != null) {
            // An empty list gives "IN ()", which SQLite accepts and which matches no row.
            query.append(" IN (");
            for (int i = 0; i < values.size(); i++) {
                query.append(i > 0 ? ",?" : "?");
            }
            query.append(')');
            args.addAll(values);
        } else if (value == null && EQUALS.equals(operation)) {
            query.append(" IS NULL");
        } else if (value == null && (NOT_EQUALS.equals(operation) || IS_NOT.equals(operation))) {
            query.append(" IS NOT NULL");
        } else {
            // DBFlow writes the value into the SQL text as an escaped literal; this stub binds it
            // to the placeholder instead.
            query.append(' ').append(operation).append(" ?");
            args.add(value);
        }
    }

    /**
     * Appends the operator as the assignment `column`=? of an UPDATE's SET list.
     */
    void appendAssignmentToQuery(StringBuilder query, List<Object> args) {
        appendColumn(query);
        query.append("=?");
        args.add(value);
    }

    private void appendColumn(StringBuilder query) {
        query.append('`').append(columnName).append('`');
    }
}

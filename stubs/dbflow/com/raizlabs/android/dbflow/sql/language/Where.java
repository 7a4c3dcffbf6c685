/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * A statement with its WHERE conditions, joined with AND, and for a SELECT its ORDER BY, LIMIT and
 * OFFSET. and(), orderBy(), limit() and offset() change this object and return it. Every value is
 * passed as a bind argument. Statements without a DatabaseWrapper run on the database that holds
 * the table.
 */
public class Where<T> {

    private final Class<T> table;
    private final QueryKind kind;
    private final IProperty[] columns;
    private final SQLOperator[] assignments;
    private final OperatorGroup conditions = OperatorGroup.nonGroupingClause();
    private final List<String> orderBy = new ArrayList<>();
    private Integer limit;
    private Integer offset;

    Where(Class<T> table, QueryKind kind, IProperty[] columns, SQLOperator[] assignments) {
        this.table = table;
        this.kind = kind;
        this.columns = columns;
        this.assignments = assignments;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add("`" + property.getName() + "` " + (ascending ? "ASC" : "DESC"));
        return this;
    }

    /**
     * A negative count means no limit.
     */
    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    /**
     * A negative offset counts as 0.
     */
    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    /**
     * Loads every matching row into a new model through the table's adapter.
     */
    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = query();
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /**
     * Loads the first matching row, or returns null when no row matches.
     */
    public T querySingle() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        FlowCursor cursor = query();
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        } finally {
            cursor.close();
        }
    }

    public long count() {
        return count(database());
    }

    /**
     * For a SELECT COUNT(*) the count it yields; for a SELECT the number of rows it returns.
     */
    private long count(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        if (kind == QueryKind.SELECT) {
            sql = "SELECT COUNT(*) FROM (" + sql + ")";
        } else if (kind != QueryKind.COUNT) {
            throw new IllegalStateException("count() needs a SELECT, not " + kind + ": " + sql);
        }
        return wrapper.simpleQueryForLong(sql, args.toArray());
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    /**
     * Runs a SELECT and returns its cursor, which the caller closes. A DELETE or UPDATE is executed
     * instead, and null is returned.
     */
    public FlowCursor query() {
        DatabaseWrapper wrapper = database();
        if (kind == QueryKind.DELETE || kind == QueryKind.UPDATE) {
            execute(wrapper);
            return null;
        }
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        return wrapper.query(sql, args.toArray());
    }

    /**
     * Runs a DELETE or UPDATE.
     */
    public void execute() {
        execute(database());
    }

    private void execute(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        String sql = toSql(args);
        if (kind != QueryKind.DELETE && kind != QueryKind.UPDATE) {
            throw new IllegalStateException("execute() needs a DELETE or UPDATE: " + sql);
        }
        wrapper.executeUpdateDelete(sql, args.toArray());
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    /**
     * Writes the statement with a '?' for each value and adds the values to args in order.
     */
    String toSql(List<Object> args) {
        String tableName = FlowManager.getModelAdapter(table).getTableName();
        StringBuilder sql = new StringBuilder();
        switch (kind) {
            case SELECT:
                sql.append("SELECT ");
                if (columns == null || columns.length == 0) {
                    sql.append('*');
                } else {
                    for (int i = 0; i < columns.length; i++) {
                        sql.append(i > 0 ? ",`" : "`").append(columns[i].getName()).append('`');
                    }
                }
                sql.append(" FROM ").append(tableName);
                break;
            case COUNT:
                sql.append("SELECT COUNT(*) FROM ").append(tableName);
                break;
            case DELETE:
                sql.append("DELETE FROM ").append(tableName);
                break;
            case UPDATE:
                sql.append("UPDATE ").append(tableName).append(" SET ");
                for (int i = 0; i < assignments.length; i++) {
                    if (i > 0) {
                        sql.append(',');
                    }
                    if (assignments[i] instanceof Operator) {
                        ((Operator<?>) assignments[i]).appendAssignmentToQuery(sql, args);
                    } else {
                        assignments[i].appendConditionToQuery(sql, args);
                    }
                }
                break;
        }
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(",", orderBy));
        }
        // SQLite takes OFFSET only after a LIMIT; LIMIT -1 means no limit.
        if (limit != null || offset != null) {
            // DBFlow writes LIMIT and OFFSET into the SQL as literal numbers; this stub passes
            // them as bind arguments.
            sql.append(" LIMIT ?");
            args.add(limit != null ? limit : -1);
            if (offset != null) {
                sql.append(" OFFSET ?");
                args.add(offset);
            }
        }
        return sql.toString();
    }
}

/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

/**
 * A SELECT, SELECT COUNT(*) or DELETE on a table, before any WHERE clause. Its query methods run
 * the statement without conditions.
 */
public class From<T> {

    private final Class<T> table;
    private final QueryKind kind;
    private final IProperty[] columns;

    From(Class<T> table, QueryKind kind, IProperty[] columns) {
        this.table = table;
        this.kind = kind;
        this.columns = columns;
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(table, kind, columns, null);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public T querySingle() {
        return where().querySingle();
    }

    public long count() {
        return where().count();
    }

    public FlowCursor query() {
        return where().query();
    }

    public void execute() {
        where().execute();
    }
}

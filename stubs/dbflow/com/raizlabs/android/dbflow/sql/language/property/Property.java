/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A column of a model's table; the _Table adapters declare one per column. Its methods make the
 * conditions used in WHERE clauses.
 *
 * @param <T> the type of the model field
 */
public class Property<T> implements IProperty {

    private final Class<?> table;
    private final String name;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.name = columnName;
    }

    @Override
    public String getName() {
        return name;
    }

    public Class<?> getTable() {
        return table;
    }

    public Operator<T> eq(T value) {
        return Operator.compare(name, Operator.EQUALS, toDatabaseValue(value));
    }

    public Operator<T> notEq(T value) {
        return Operator.compare(name, Operator.NOT_EQUALS, toDatabaseValue(value));
    }

    public Operator<T> isNot(T value) {
        return Operator.compare(name, Operator.IS_NOT, toDatabaseValue(value));
    }

    public Operator<T> greaterThan(T value) {
        return Operator.compare(name, Operator.GREATER_THAN, toDatabaseValue(value));
    }

    public Operator<T> greaterThanOrEq(T value) {
        return Operator.compare(name, Operator.GREATER_THAN_OR_EQUALS, toDatabaseValue(value));
    }

    public Operator<T> in(Collection<T> values) {
        List<Object> converted = new ArrayList<>(values.size());
        for (T value : values) {
            converted.add(toDatabaseValue(value));
        }
        return Operator.in(name, converted);
    }

    /**
     * The value as stored in the column. A plain column stores the model value itself.
     */
    protected Object toDatabaseValue(T value) {
        return value;
    }
}

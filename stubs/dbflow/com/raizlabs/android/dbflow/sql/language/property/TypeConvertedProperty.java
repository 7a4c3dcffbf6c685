/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;

/**
 * A column whose model value goes through a TypeConverter. Values compared against it in a query
 * are converted to their stored form first.
 *
 * @param <T> the stored type
 * @param <V> the model type
 */
public class TypeConvertedProperty<T, V> extends Property<V> {

    /**
     * Finds the converter for a table; the _Table adapters answer with the converter they own.
     */
    public interface TypeConverterGetter {

        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    private final boolean convertToDB;
    private final TypeConverterGetter getter;

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB,
                                 TypeConverterGetter getter) {
        super(table, columnName);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Object toDatabaseValue(V value) {
        if (!convertToDB || value == null) {
            return value;
        }
        TypeConverter<T, V> converter = getter.getTypeConverter(getTable());
        return converter.getDBValue(value);
    }
}

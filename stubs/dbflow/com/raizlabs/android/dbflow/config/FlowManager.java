/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point: init() takes the context and loads the app's database definitions; the lookups
 * find a definition or a model's adapter. A database file is opened, created or upgraded on its
 * first use.
 */
public final class FlowManager {

    private static Context context;
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    /**
     * A second call, e.g. from a new test application, closes the databases opened so far and
     * starts again with fresh definitions.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        if (holder != null) {
            for (DatabaseDefinition definition : holder.getDatabaseDefinitions()) {
                definition.close();
            }
        }
        context = flowConfig.getContext();
        try {
            // The app's own list of databases, written beside its database definitions.
            holder = (DatabaseHolder) Class.forName(FlowManager.class.getPackage().getName()
                    + ".GeneratedDatabaseHolder").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app holds no GeneratedDatabaseHolder", e);
        }
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init() has not been called");
        }
        return context;
    }

    private static synchronized DatabaseHolder holder() {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init() has not been called");
        }
        return holder;
    }

    /**
     * The definition registered for a database class, e.g. SportsDatabase.class.
     */
    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = holder().getDatabase(databaseClass);
        if (definition == null) {
            // Where DBFlow throws its own InvalidDBConfiguration for a database class it does not
            // know, this stub throws IllegalArgumentException.
            throw new IllegalArgumentException("No database is registered for " + databaseClass.getName());
        }
        return definition;
    }

    /**
     * The definition that holds the table of a model class.
     */
    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = holder().getDatabaseForTable(table);
        if (definition == null) {
            // DBFlow throws InvalidDBConfiguration for a model class that no database holds; this
            // stub throws IllegalArgumentException instead.
            throw new IllegalArgumentException("No table adapter is registered for " + table.getName());
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    /**
     * The same adapter as getModelAdapter; the _Table classes reach their own instance through
     * it, e.g. for the type converters it owns.
     */
    public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        return getModelAdapter(modelClass);
    }
}

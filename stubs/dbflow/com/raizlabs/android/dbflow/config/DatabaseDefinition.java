/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One database: its name and version, the adapters of its tables and its migrations. A subclass
 * registers them in its constructor. The file, named after getDatabaseName() with ".db" added, is
 * opened through Android's SQLiteOpenHelper on first use. A new file gets every table from the
 * adapters' creation queries. An older file first gets the tables it lacks, then the migrations of
 * each version above its own, in version order.
 */
public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private final Map<Integer, List<Migration>> migrations = new TreeMap<>();
    private OpenHelper openHelper;
    private DatabaseWrapper writableDatabase;

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    /**
     * When true, SQLite enforces the foreign keys the tables declare.
     */
    public abstract boolean isForeignKeysSupported();

    /**
     * Declared by the app's definition; the stand-in keeps no backup copy of the file either way.
     */
    public abstract boolean backupEnabled();

    /**
     * Declared by the app's definition; the stand-in runs no integrity check either way.
     */
    public abstract boolean areConsistencyChecksEnabled();

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    /**
     * Registers a migration for the version it upgrades to; one version may have several, run in
     * the order they were added.
     */
    protected void addMigration(int version, Migration migration) {
        List<Migration> list = migrations.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrations.put(version, list);
        }
        list.add(migration);
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) modelAdapters.get(table);
        if (adapter == null) {
            throw new IllegalArgumentException(table.getName() + " has no table in database " + getDatabaseName());
        }
        return adapter;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (writableDatabase == null) {
            openHelper = new OpenHelper(FlowManager.getContext(), this);
            writableDatabase = new AndroidDatabase(openHelper.getWritableDatabase());
        }
        return writableDatabase;
    }

    /**
     * Runs the work in one transaction: it is committed when the work returns and rolled back when
     * it throws. Saves and queries made inside without a wrapper run on the same database and
     * thread, so they are part of it.
     */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = null;
        writableDatabase = null;
    }

    private void createTables(DatabaseWrapper database) {
        for (ModelAdapter<?> adapter : modelAdapters.values()) {
            database.execSQL(adapter.getCreationQuery());
        }
    }

    /**
     * Runs only the registered Migration objects, whereas DBFlow also runs each version's SQL
     * files from the assets' migrations folder.
     */
    private void migrate(DatabaseWrapper database, int oldVersion, int newVersion) {
        for (Map.Entry<Integer, List<Migration>> entry : migrations.entrySet()) {
            int version = entry.getKey();
            if (version > oldVersion && version <= newVersion) {
                for (Migration migration : entry.getValue()) {
                    migration.onPreMigrate();
                    migration.migrate(database);
                    migration.onPostMigrate();
                }
            }
        }
    }

    /**
     * SQLiteOpenHelper runs onCreate and onUpgrade inside a transaction of its own.
     */
    private static final class OpenHelper extends SQLiteOpenHelper {

        private final DatabaseDefinition definition;

        OpenHelper(Context context, DatabaseDefinition definition) {
            super(context, definition.getDatabaseName() + ".db", null, definition.getDatabaseVersion());
            this.definition = definition;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            if (definition.isForeignKeysSupported()) {
                db.setForeignKeyConstraintsEnabled(true);
            }
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Only creates the tables, whereas DBFlow's helper also runs the migrations up to the
            // current version on a new file.
            definition.createTables(new AndroidDatabase(db));
        }

        /**
         * The creation queries say CREATE TABLE IF NOT EXISTS, so running them first adds only the
         * tables that are new since the old version, and the migrations find every table present.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            AndroidDatabase database = new AndroidDatabase(db);
            definition.createTables(database);
            definition.migrate(database, oldVersion, newVersion);
        }
    }
}

/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adds columns to a model's table. Subclasses queue them with addColumn in onPreMigrate; migrate
 * then runs one ALTER TABLE ... ADD COLUMN per queued column, and existing rows hold NULL in it.
 * A column the table already has is skipped: a table created or rebuilt with the current schema
 * earlier in the same upgrade already holds it.
 */
public class AlterTableMigration<T> extends BaseMigration {

    private final Class<T> table;
    private final List<String[]> columns = new ArrayList<>();

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    public AlterTableMigration<T> addColumn(SQLiteType type, String columnName) {
        columns.add(new String[]{columnName, type.name()});
        return this;
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        String tableName = FlowManager.getModelAdapter(table).getTableName();
        List<String> existing = new ArrayList<>();
        FlowCursor cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
        try {
            for (String name : cursor.getColumnNames()) {
                existing.add(name.toLowerCase(Locale.ROOT));
            }
        } finally {
            cursor.close();
        }
        for (String[] column : columns) {
            // SQLite compares column names without regard to case.
            if (!existing.contains(column[0].toLowerCase(Locale.ROOT))) {
                database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN `" + column[0] + "` " + column[1]);
                existing.add(column[0].toLowerCase(Locale.ROOT));
            }
        }
    }

    /**
     * Forgets the queued columns, so a second run queues them afresh.
     */
    @Override
    public void onPostMigrate() {
        columns.clear();
    }
}

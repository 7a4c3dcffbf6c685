/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * One schema step, registered for the version it upgrades to. When a database upgrades, the steps
 * of each version above the old one run in version order: onPreMigrate, migrate, onPostMigrate.
 */
public interface Migration {

    void onPreMigrate();

    void migrate(DatabaseWrapper database);

    void onPostMigrate();
}

/*
 * Registers one database definition when the holder is constructed; the definition receives this
 * holder as its constructor argument.
 */
package com.raizlabs.android.dbflow.config;

/**
 * This app's list of databases, which FlowManager.init loads (DBFlow's stand-in in stubs/dbflow):
 * the app's database definition, SportsDatabaseSportsDatabase_Database.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        putDatabase(new SportsDatabaseSportsDatabase_Database(this));
    }
}

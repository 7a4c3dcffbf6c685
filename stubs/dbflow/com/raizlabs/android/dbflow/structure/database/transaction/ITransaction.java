/*
 * Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves for this build. Own
 * code, written from this app's callers: it keeps only what they use.
 */
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Work run inside one database transaction by DatabaseDefinition.executeTransaction.
 */
public interface ITransaction {

    void execute(DatabaseWrapper databaseWrapper);
}

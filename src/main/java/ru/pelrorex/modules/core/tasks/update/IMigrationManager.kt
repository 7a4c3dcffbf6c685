/*
 * A single call, with no arguments and no result, makes up the whole contract.
 */
package ru.pelrorex.modules.core.tasks.update

/**
 * Runs what an update of the app needs before it starts working (stored data moved to new places).
 */
interface IMigrationManager {
    fun checkAndMigrate()
}

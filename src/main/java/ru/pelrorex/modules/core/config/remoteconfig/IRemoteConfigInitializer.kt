/*
 * Supplies the default values that a remote config key set starts with.
 */
package ru.pelrorex.modules.core.config.remoteconfig

interface IRemoteConfigInitializer {
    fun getDefaults(): Map<String, Any>
}

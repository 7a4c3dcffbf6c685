/*
 * Reading and writing are passed in as functions, so one class serves every value type. Each
 * access resolves the key again and goes straight to the preferences, with no cached value.
 */
package ru.pelrorex.modules.core.util.extensions

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in [preferences] under [key] or, without one, the property's name: read with
 * [getter] (given [default]) and written with [setter], committed at once when [commit] is set,
 * else applied in the background.
 */
class PreferenceProperty<T>(
    private val preferences: SharedPreferences,
    private val key: String?,
    private val default: T,
    private val commit: Boolean,
    private val getter: SharedPreferences.(String, T) -> T,
    private val setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        preferences.getter(key ?: property.name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = preferences.edit().setter(key ?: property.name, value)
        // commit() writes before returning, and its boolean result is ignored here; apply()
        // updates memory at once and writes later.
        if (commit) editor.commit() else editor.apply()
    }
}

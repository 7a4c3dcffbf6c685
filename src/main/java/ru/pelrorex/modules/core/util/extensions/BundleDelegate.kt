/*
 * Each access calls the bundle function to pick the Bundle; by default this is ensureArgs, which
 * creates the arguments when they are missing. Each access also resolves the key again. Storing
 * null removes the entry, so the next read returns the default.
 */
package ru.pelrorex.modules.core.util.extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in a bundle of the fragment (by default its arguments), under [key] or, without
 * one, the property's name. Reads [default] while nothing is stored.
 */
class BundleDelegate<T>(
    private val key: String? = null,
    private val default: T? = null,
    private val bundle: (Fragment) -> Bundle = Fragment::ensureArgs
) : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val name = key ?: property.name
        val stored = bundle(thisRef)
        // containsKey decides between the stored entry and the default. The cast to T is
        // unchecked, so an entry of another type put under the same name fails only where the
        // result is used.
        return (if (stored.containsKey(name)) stored.get(name) else default) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val name = key ?: property.name
        val stored = bundle(thisRef)
        // String is tested before CharSequence, so strings go through putString. A value that is
        // both Parcelable and Serializable is stored as Parcelable.
        when (value) {
            null -> stored.remove(name)
            is Boolean -> stored.putBoolean(name, value)
            is Int -> stored.putInt(name, value)
            is Long -> stored.putLong(name, value)
            is Float -> stored.putFloat(name, value)
            is Double -> stored.putDouble(name, value)
            is String -> stored.putString(name, value)
            is CharSequence -> stored.putCharSequence(name, value)
            is Parcelable -> stored.putParcelable(name, value)
            is Serializable -> stored.putSerializable(name, value)
            else -> throw IllegalArgumentException("Can't keep ${value!!::class.java.name} in a bundle: $name")
        }
    }
}

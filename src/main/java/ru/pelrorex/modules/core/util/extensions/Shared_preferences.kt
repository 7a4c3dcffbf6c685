/*
 * Builds PreferenceProperty instances, each pairing this SharedPreferences with a key, a default,
 * a commit flag, a reader and a writer. The typed variants pass the matching SharedPreferences
 * getter and Editor putter directly. The custom variants store any object as a JSON string through
 * one Gson instance shared by the whole file.
 */
package ru.pelrorex.modules.core.util.extensions

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

private val gson = Gson()

fun <T> SharedPreferences.customNullable(
    typeToken: TypeToken<T>,
    key: String?,
    swallowDeserializationErrors: Boolean,
    default: T?,
    commit: Boolean
): PreferenceProperty<T?> {
    // The Type is resolved once, outside the lambdas, and reused on every read.
    val type = typeToken.type
    return PreferenceProperty(
        this,
        key,
        default,
        commit,
        { k: String, fallback: T? ->
            var value = fallback
            // A null string means nothing is stored under the key, so the fallback passed in is
            // returned unchanged.
            val json = getString(k, null)
            if (json != null) {
                var parsed: T? = null
                try {
                    parsed = gson.fromJson<T>(json, type)
                } catch (e: JsonParseException) {
                    // When errors are swallowed, malformed JSON falls through to the fallback.
                    // Otherwise the JsonParseException reaches whoever triggered the read.
                    if (!swallowDeserializationErrors) {
                        throw e
                    }
                }
                // a json that parses to null keeps the default
                if (parsed != null) {
                    value = parsed
                }
            }
            // The result is the parsed object when it is non-null, and the fallback otherwise.
            value
        },
        // the value is stored as its json representation
        { k: String, value: T? -> putString(k, gson.toJson(value)) }
    )
}

/**
 * Saves and loads an arbitrary object as a Json into SharedPreferences.
 * When nothing is stored, or the json isn't valid and [swallowDeserializationErrors] is set, returns [default]
 */
fun <T> SharedPreferences.custom(
    typeToken: TypeToken<T>,
    key: String?,
    swallowDeserializationErrors: Boolean,
    default: T,
    commit: Boolean
) = customNullable(
    typeToken,
    key,
    swallowDeserializationErrors,
    default,
    commit
)

fun SharedPreferences.int(
    key: String? = null,
    default: Int = 0,
    commit: Boolean = false
) = PreferenceProperty(this, key, default, commit, SharedPreferences::getInt, Editor::putInt)

fun SharedPreferences.long(
    key: String? = null,
    default: Long = 0L,
    commit: Boolean = false
) = PreferenceProperty(this, key, default, commit, SharedPreferences::getLong, Editor::putLong)

fun SharedPreferences.boolean(
    key: String? = null,
    default: Boolean = false,
    commit: Boolean = false
) = PreferenceProperty(this, key, default, commit, SharedPreferences::getBoolean, Editor::putBoolean)

/**
 * The default must be non-null here, but because this delegates to stringNullable, the property's
 * type is still String?.
 */
fun SharedPreferences.string(
    key: String? = null,
    default: String,
    commit: Boolean = false
) = stringNullable(key, default, commit)

fun SharedPreferences.stringNullable(
    key: String? = null,
    default: String? = null,
    commit: Boolean = false
) = PreferenceProperty(this, key, default, commit, SharedPreferences::getString, Editor::putString)

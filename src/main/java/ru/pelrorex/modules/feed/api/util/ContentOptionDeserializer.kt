/*
 * Reads content_option tolerantly: an object is parsed with the given Gson, and any other JSON
 * shape yields an empty ContentOption.
 */
package ru.pelrorex.modules.feed.api.util

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.pelrorex.modules.feed.api.model.ContentOption

/**
 * The server sends content_option as an object, or as an empty array or false when the item has
 * none; anything but an object becomes an empty ContentOption.
 */
class ContentOptionDeserializer(private val gson: Gson) : JsonDeserializer<ContentOption> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ContentOption {
        if (!json.isJsonObject) {
            return ContentOption()
        }
        // The separate gson does the reflective parse, and the ?: keeps the result non-null.
        return gson.fromJson(json, ContentOption::class.java) ?: ContentOption()
    }
}

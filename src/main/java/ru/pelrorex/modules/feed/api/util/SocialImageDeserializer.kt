/*
 * Reads social_image tolerantly: an object goes through the given Gson, and every other JSON shape
 * gives null, so callers must handle a missing image.
 */
package ru.pelrorex.modules.feed.api.util

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.pelrorex.modules.feed.api.model.SocialImage

/**
 * social_image comes as an object, or as an empty array or false when the item has none: anything
 * but an object becomes null.
 */
class SocialImageDeserializer(private val gson: Gson) : JsonDeserializer<SocialImage?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SocialImage? {
        if (json.isJsonObject) {
            // A parsed object that lacks width or height keeps 0 from SocialImage's defaults.
            return gson.fromJson(json, SocialImage::class.java)
        }
        return null
    }
}

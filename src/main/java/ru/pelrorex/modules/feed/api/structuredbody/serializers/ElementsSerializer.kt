/*
 * Turns one paragraph element into a JSON object holding its type's wire value and its serialized
 * value; ValuesSerializer calls it for each element of a paragraph.
 */
package ru.pelrorex.modules.feed.api.structuredbody.serializers

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.pelrorex.modules.feed.api.structuredbody.model.Element

/**
 * Writes an element as ElementsDeserializer reads it: {"type": wire name, "value": the value's
 * fields}, so stored bodies round-trip.
 */
class ElementsSerializer : JsonSerializer<Element> {
    override fun serialize(src: Element, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty("type", src.type.value)
            // The value's runtime class is passed, so the concrete value's own fields are written.
            add("value", context.serialize(src.value, src.value.javaClass))
        }
}

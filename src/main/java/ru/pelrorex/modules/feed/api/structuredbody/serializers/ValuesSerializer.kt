/*
 * Serializes structured-body values: it builds a paragraph's JSON by hand and leaves every other
 * kind to Gson, keyed by the value's runtime class.
 */
package ru.pelrorex.modules.feed.api.structuredbody.serializers

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.pelrorex.modules.feed.api.structuredbody.model.Element
import ru.pelrorex.modules.feed.api.structuredbody.model.ParagraphValue
import ru.pelrorex.modules.feed.api.structuredbody.model.Value

/**
 * Writes a value by its own class's fields; a paragraph's elements go through the elements
 * serializer so that each keeps its type.
 */
class ValuesSerializer(private val elementsSerializer: ElementsSerializer) : JsonSerializer<Value> {
    override fun serialize(src: Value, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        if (src is ParagraphValue) {
            return JsonObject().apply {
                addProperty("size", src.size)
                // Elements are written in list order through ElementsSerializer, each as an object
                // with a type and a value; an empty list gives an empty array.
                add("elements", JsonArray().apply {
                    src.elements.forEach { add(elementsSerializer.serialize(it, Element::class.java, context)) }
                })
            }
        }
        // Passing the runtime class makes Gson write the concrete value's fields.
        return context.serialize(src, src.javaClass)
    }
}

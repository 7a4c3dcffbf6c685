/*
 * Gson deserializer that picks an Element subtype from a JSON object's "type" field and builds its
 * payload from the "value" field. The type string is lowercased and compared with the TEXT and
 * LINK enum values; a match creates a TextElement or LinkElement, and anything else becomes an
 * UnknownElement.
 */
package ru.pelrorex.modules.feed.api.structuredbody.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Locale

import ru.pelrorex.modules.feed.api.structuredbody.model.Element
import ru.pelrorex.modules.feed.api.structuredbody.model.ElementType
import ru.pelrorex.modules.feed.api.structuredbody.model.LinkElement
import ru.pelrorex.modules.feed.api.structuredbody.model.LinkValue
import ru.pelrorex.modules.feed.api.structuredbody.model.TextElement
import ru.pelrorex.modules.feed.api.structuredbody.model.TextValue
import ru.pelrorex.modules.feed.api.structuredbody.model.UnknownElement
import ru.pelrorex.modules.feed.api.structuredbody.model.UnknownValue

class ElementsDeserializer : JsonDeserializer<Element> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Element {
        // asJsonObject throws if the element is not a JSON object, so each element in the input
        // must be an object.
        return with(json.asJsonObject) {
            val typeElement = get("type")
            // An absent "type" leaves type null, which matches neither enum value and falls to the
            // UnknownElement branch.
            val type = typeElement?.asString?.lowercase(Locale.getDefault())
            val valueElement = get("value")
            when (type) {
                ElementType.TEXT.value -> {
                    val value = context.deserialize<TextValue>(valueElement, TextValue::class.java)
                    TextElement(value = value)
                }
                ElementType.LINK.value -> {
                    val value = context.deserialize<LinkValue>(valueElement, LinkValue::class.java)
                    LinkElement(value = value)
                }
                else -> {
                    val value = context.deserialize<UnknownValue>(valueElement, UnknownValue::class.java)
                    UnknownElement(value = value)
                }
            }
        }
    }
}

/*
 * Parses a fixed JSON body into StructuredBodyBlock subclasses through one Gson that has the block
 * deserializer and the element adapters registered. The first test checks that each block and
 * element comes back as the class its "type" names, and that an unrecognised type still parses to
 * an UnknownBodyBlock. The second test writes a paragraph's elements with the same Gson and reads
 * them back, so whatever ElementsSerializer writes must be readable by ElementsDeserializer.
 */
package ru.pelrorex.modules.feed.api.structuredbody

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelrorex.modules.feed.api.structuredbody.deserializers.ElementsDeserializer
import ru.pelrorex.modules.feed.api.structuredbody.deserializers.StructuredBodyBlockDeserializer
import ru.pelrorex.modules.feed.api.structuredbody.model.BlockType
import ru.pelrorex.modules.feed.api.structuredbody.model.Element
import ru.pelrorex.modules.feed.api.structuredbody.model.LinkElement
import ru.pelrorex.modules.feed.api.structuredbody.model.ParagraphBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.StructuredBodyBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.TextElement
import ru.pelrorex.modules.feed.api.structuredbody.model.UnknownBodyBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.YoutubeBlock
import ru.pelrorex.modules.feed.api.structuredbody.serializers.ElementsSerializer

/** An item's structured body as the server sends it, and its elements as they are stored again. */
class StructuredBodyParsingTest {

    /**
     * Two adapters are registered for Element: a Gson adapter that only serializes passes reads on
     * to the next one registered for the type, so toJson on elements uses ElementsSerializer and
     * fromJson uses ElementsDeserializer.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(StructuredBodyBlock::class.java, StructuredBodyBlockDeserializer())
        .registerTypeAdapter(Element::class.java, ElementsDeserializer())
        .registerTypeAdapter(Element::class.java, ElementsSerializer())
        .create()

    /**
     * The element types appear in two cases ("TEXT" and "link"). The YouTube block's raw HTML
     * keeps a start parameter that the test looks for again. The last block has a type with no
     * model class and an empty value.
     */
    private val body = """
        [
          {"type": "paragraph", "raw": "<p>Привет, ссылка</p>", "value": {"size": "regular", "elements": [
            {"type": "TEXT", "value": {"text": "Привет, ", "format": {"bold": true}}},
            {"type": "link", "value": {"text": "ссылка", "href": "https://example.org/a"}}
          ]}},
          {"type": "youtube", "raw": "<iframe src=\"x?start=30\"></iframe>", "value": {"id": "abc", "width": 640, "height": 360}},
          {"type": "something-new", "value": {}}
        ]
    """.trimIndent()

    /**
     * The anonymous TypeToken subclass keeps the generic List<StructuredBodyBlock> type at
     * runtime, so Gson applies the block deserializer to each entry instead of building plain
     * maps.
     */
    private fun parse(json: String): List<StructuredBodyBlock> =
        gson.fromJson(json, object : TypeToken<List<StructuredBodyBlock>>() {}.type)

    @Test
    fun blocksArePickedByTypeAndUnknownTypesKept() {
        val blocks = parse(body)

        assertEquals(listOf(BlockType.PARAGRAPH, BlockType.YOUTUBE, BlockType.UNKNOWN), blocks.map { it.type })
        val paragraph = blocks[0] as ParagraphBlock
        val text = paragraph.value.elements[0] as TextElement
        assertEquals("Привет, ", text.value.text)
        assertTrue(text.value.format.bold)
        val link = paragraph.value.elements[1] as LinkElement
        assertEquals("https://example.org/a", link.value.href)
        val youtube = blocks[1] as YoutubeBlock
        assertEquals("abc", youtube.value.id)
        assertEquals(640, youtube.value.width)
        assertTrue(youtube.raw.contains("start=30"))
        assertTrue(blocks[2] is UnknownBodyBlock)
    }

    @Test
    fun storedElementsReadBackAsTheSameKinds() {
        val elements = (parse(body)[0] as ParagraphBlock).value.elements

        // The same List<Element> type is used for writing and reading, so each entry goes through
        // the Element adapters in both directions.
        val stored = gson.toJson(elements, object : TypeToken<List<Element>>() {}.type)
        val readBack: List<Element> = gson.fromJson(stored, object : TypeToken<List<Element>>() {}.type)

        assertEquals("Привет, ", (readBack[0] as TextElement).value.text)
        assertTrue((readBack[0] as TextElement).value.format.bold)
        assertEquals("ссылка", (readBack[1] as LinkElement).value.text)
        assertEquals("https://example.org/a", (readBack[1] as LinkElement).value.href)
    }
}

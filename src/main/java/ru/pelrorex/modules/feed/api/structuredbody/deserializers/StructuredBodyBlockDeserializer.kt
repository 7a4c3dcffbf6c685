/*
 * Gson deserializer that turns one structured-body JSON block into the matching
 * StructuredBodyBlock subtype. It reads three fields: "type" is mapped to a BlockType, "value" is
 * deserialized through the Gson context into the value class that type expects, and "raw" is
 * copied as a string into every block. Two types carry no value at all, two request types share
 * IDValue, and any type not listed falls back to UnknownBodyBlock with an UnknownValue payload.
 */
package ru.pelrorex.modules.feed.api.structuredbody.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.pelrorex.modules.feed.api.structuredbody.model.BannerAdBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.BlockType
import ru.pelrorex.modules.feed.api.structuredbody.model.DividerBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.IDValue
import ru.pelrorex.modules.feed.api.structuredbody.model.IframeBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.IframeValue
import ru.pelrorex.modules.feed.api.structuredbody.model.ImageBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.ImageValue
import ru.pelrorex.modules.feed.api.structuredbody.model.InstagramBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.InstagramValue
import ru.pelrorex.modules.feed.api.structuredbody.model.LinkedImageBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.LinkedImageValue
import ru.pelrorex.modules.feed.api.structuredbody.model.ListBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.ListValue
import ru.pelrorex.modules.feed.api.structuredbody.model.MatchSnippetRequestBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.ParagraphBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.ParagraphValue
import ru.pelrorex.modules.feed.api.structuredbody.model.PollRequestBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.StructuredBodyBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.SubtitleBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.SubtitleValue
import ru.pelrorex.modules.feed.api.structuredbody.model.TwitterBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.TwitterValue
import ru.pelrorex.modules.feed.api.structuredbody.model.UnknownBodyBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.UnknownValue
import ru.pelrorex.modules.feed.api.structuredbody.model.VimeoBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.VimeoValue
import ru.pelrorex.modules.feed.api.structuredbody.model.YoutubeBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.YoutubeValue

class StructuredBodyBlockDeserializer : JsonDeserializer<StructuredBodyBlock> {
    /**
     * Gson calls this once per block; nested value classes go through context.deserialize, so any
     * adapters registered on the same Gson instance for those classes apply.
     */
    override fun deserialize(json: JsonElement,
                             typeOfT: Type,
                             context: JsonDeserializationContext): StructuredBodyBlock {
        // Throws if the block is not a JSON object, since asJsonObject requires one.
        val jsonObject = json.asJsonObject
        val typeElement = jsonObject.get("type")
        // The name lookup is done by BlockType; the raw type string, or null when "type" is
        // absent, is passed to it as is.
        val type = BlockType.getBlockTypeByName(typeElement?.asString)
        val valueElement = jsonObject?.get("value")
        val rawElement = jsonObject.get("raw")
        // An absent "raw" field becomes an empty string, so every block gets a non-null raw.
        val raw = rawElement?.asString ?: ""
        // Each branch pairs one BlockType with one value class; a block type without a branch here
        // has its JSON parsed as UnknownValue.
        return when (type) {
            BlockType.SUBTITLE -> {
                val value = context.deserialize<SubtitleValue>(valueElement, SubtitleValue::class.java)
                SubtitleBlock(value = value, raw = raw)
            }
            BlockType.PARAGRAPH -> {
                val value = context.deserialize<ParagraphValue>(valueElement, ParagraphValue::class.java)
                ParagraphBlock(value = value, raw = raw)
            }
            BlockType.LIST -> {
                val value = context.deserialize<ListValue>(valueElement, ListValue::class.java)
                ListBlock(value = value, raw = raw)
            }
            BlockType.IMAGE -> {
                val value = context.deserialize<ImageValue>(valueElement, ImageValue::class.java)
                ImageBlock(value = value, raw = raw)
            }
            // LINKED_IMAGE is a separate type from IMAGE and is parsed into its own value class,
            // LinkedImageValue, not ImageValue.
            BlockType.LINKED_IMAGE -> {
                val value = context.deserialize<LinkedImageValue>(valueElement, LinkedImageValue::class.java)
                LinkedImageBlock(value = value, raw = raw)
            }
            BlockType.INSTAGRAM -> {
                val value = context.deserialize<InstagramValue>(valueElement, InstagramValue::class.java)
                InstagramBlock(value = value, raw = raw)
            }
            BlockType.IFRAME -> {
                val value = context.deserialize<IframeValue>(valueElement, IframeValue::class.java)
                IframeBlock(value = value, raw = raw)
            }
            BlockType.TWITTER -> {
                val value = context.deserialize<TwitterValue>(valueElement, TwitterValue::class.java)
                TwitterBlock(value = value, raw = raw)
            }
            BlockType.YOUTUBE -> {
                val value = context.deserialize<YoutubeValue>(valueElement, YoutubeValue::class.java)
                YoutubeBlock(value = value, raw = raw)
            }
            BlockType.VIMEO -> {
                val value = context.deserialize<VimeoValue>(valueElement, VimeoValue::class.java)
                VimeoBlock(value = value, raw = raw)
            }
            // Divider and banner-ad blocks ignore "value" entirely and keep only raw.
            BlockType.DIVIDER -> {
                DividerBlock(raw = raw)
            }
            BlockType.BANNER_AD -> {
                BannerAdBlock(raw = raw)
            }
            BlockType.POLL_REQUEST -> {
                // Poll and football-match requests both carry an IDValue; only the wrapping block
                // class differs.
                val value = context.deserialize<IDValue>(valueElement, IDValue::class.java)
                PollRequestBlock(value = value, raw = raw)
            }
            BlockType.FOOTBALL_MATCH_REQUEST -> {
                val value = context.deserialize<IDValue>(valueElement, IDValue::class.java)
                MatchSnippetRequestBlock(value = value, raw = raw)
            }
            else -> {
                // Reached for any type outside the listed cases, including whatever
                // getBlockTypeByName returns for unknown or absent names; the value is still
                // parsed, as UnknownValue.
                val value = context.deserialize<UnknownValue>(valueElement, UnknownValue::class.java)
                UnknownBodyBlock(value = value, raw = raw)
            }
        }
    }
}

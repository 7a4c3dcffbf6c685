/*
 * Converts an article body, a list of typed blocks, into display Items, one per block and in the
 * same order. build walks the blocks, and buildStructuredBodyItem picks a builder from each
 * block's type and casts the block to the matching class. A type that does not agree with the
 * block's class makes that cast throw. Paragraph and list blocks share buildParagraphText, which
 * joins text and link elements into one styled SpannableStringBuilder. It also returns the link
 * ranges as SpannableConfig entries rather than setting them as spans.
 */
package ru.pelrorex.modules.feed.ui.builders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Locale
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.structuredbody.model.BlockType
import ru.pelrorex.modules.feed.api.structuredbody.model.DividerBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.Element
import ru.pelrorex.modules.feed.api.structuredbody.model.ElementType
import ru.pelrorex.modules.feed.api.structuredbody.model.Format
import ru.pelrorex.modules.feed.api.structuredbody.model.IframeBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.ImageBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.InstagramBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.LinkElement
import ru.pelrorex.modules.feed.api.structuredbody.model.LinkedImageBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.ListBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.MatchSnippetRequestBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.ParagraphBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.PollRequestBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.StructuredBodyBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.SubtitleBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.TextElement
import ru.pelrorex.modules.feed.api.structuredbody.model.TwitterBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.UnknownBodyBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.VimeoBlock
import ru.pelrorex.modules.feed.api.structuredbody.model.YoutubeBlock
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.BulletListItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.DotsDividerItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.IframeItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.ImgItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.InstagramItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.LinkedImageItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.ParagraphItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.PollRequestItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.SubtitleItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.TwitterItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.VimeoItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.YoutubeItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetRequestItem
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.utils.SpannableConfig
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.utils.SpannableType

/**
 * The context resolves the highlight colour in format, and appConfig supplies the banner value for
 * ad blocks.
 */
class StructuredBodyItemsBuilder(
        private val context: Context,
        private val appConfig: ApplicationConfig
) {

    /**
     * The pattern uses a fixed US locale, and the annotation silences lint's warning about a
     * locale captured when the field is created.
     */
    @SuppressLint("ConstantLocale")
    private val footballMatchDateFormat = SimpleDateFormat("dd MM, hh:mm", Locale.US)

    /**
     * The result has exactly one item per block, so an empty body gives an empty list.
     */
    fun build(structuredBody: List<StructuredBodyBlock>): List<Item> {
        val items = mutableListOf<Item>()
        structuredBody.forEach { items.add(buildStructuredBodyItem(it)) }
        return items
    }

    /**
     * Types not listed here, unknown ones included, fall to the else branch, which casts to
     * UnknownBodyBlock.
     */
    private fun buildStructuredBodyItem(block: StructuredBodyBlock): Item = when (block.type) {
        BlockType.SUBTITLE -> buildSubtitle(block as SubtitleBlock)
        BlockType.PARAGRAPH -> buildParagraph(block as ParagraphBlock)
        BlockType.LIST -> buildList(block as ListBlock)
        BlockType.TWITTER -> buildTwitter(block as TwitterBlock)
        BlockType.IFRAME -> buildIframe(block as IframeBlock)
        BlockType.IMAGE -> buildImageItem(block as ImageBlock)
        BlockType.LINKED_IMAGE -> buildLinkedImageItem(block as LinkedImageBlock)
        BlockType.INSTAGRAM -> buildInstagramItem(block as InstagramBlock)
        BlockType.YOUTUBE -> buildYoutubeItem(block as YoutubeBlock)
        BlockType.VIMEO -> buildVimeoItem(block as VimeoBlock)
        BlockType.DIVIDER -> buildDividerItem(block as DividerBlock)
        // No data from the block is read; each banner block gets its own request item built from
        // appConfig.bannerStrBody.
        BlockType.BANNER_AD -> buildMediumRequestItem()
        BlockType.POLL_REQUEST -> buildPollRequest(block as PollRequestBlock)
        BlockType.FOOTBALL_MATCH_REQUEST -> buildFootballMatchRequestItem((block as MatchSnippetRequestBlock))
        else -> buildUnknownItem(block as UnknownBodyBlock)
    }

    /**
     * Only the id from the block's value reaches the item.
     */
    private fun buildFootballMatchRequestItem(footballMatchRequestBlock: MatchSnippetRequestBlock) =
        MatchSnippetRequestItem(footballMatchRequestBlock.value.id)

    private fun buildPollRequest(block: PollRequestBlock) = PollRequestItem(block.value.id)

    private fun buildMediumRequestItem(): Item {
        return UniteAdRequestItem.getMediumBannerRequestItem(appConfig.bannerStrBody)
    }

    private fun buildDividerItem(dividerBlock: DividerBlock) = DotsDividerItem()

    /**
     * The href is passed by position and the image source by name.
     */
    private fun buildLinkedImageItem(block: LinkedImageBlock) =
        LinkedImageItem(block.value.href, source = block.value.image.source)

    /**
     * Unlike the Vimeo item, the YouTube item also receives the block's raw content next to the
     * parsed fields.
     */
    private fun buildYoutubeItem(block: YoutubeBlock) = YoutubeItem(
            block.value.id,
            block.value.source,
            block.value.width,
            block.value.height,
            block.value.frameborder,
            block.value.allowfullscreen,
            block.raw)

    private fun buildVimeoItem(block: VimeoBlock) = VimeoItem(
            block.value.id,
            block.value.width,
            block.value.height,
            block.value.frameborder,
            block.value.allowfullscreen)

    /**
     * The Instagram item gets only the raw content, with no parsed fields.
     */
    private fun buildInstagramItem(block: InstagramBlock) = InstagramItem(block.raw)

    private fun buildImageItem(imageBlock: ImageBlock) =
        ImgItem(imageBlock.value.source, imageBlock.value.width, imageBlock.value.height, imageBlock.value.text)

    private fun buildIframe(block: IframeBlock) = IframeItem(
        block.value.source,
        block.value.width,
        block.value.height,
        block.value.frameborder,
        block.value.allowfullscreen
    )

    private fun buildTwitter(twitterBlock: TwitterBlock) = TwitterItem(twitterBlock.value.id, twitterBlock.raw)

    /**
     * Any unrecognized block shows as a level-2 subtitle with the literal text "UNKNOWN".
     */
    private fun buildUnknownItem(block: UnknownBodyBlock) = SubtitleItem("UNKNOWN", 2)

    private fun buildSubtitle(block: SubtitleBlock) = SubtitleItem(block.value.text, block.value.level)

    /**
     * The styled text and link configs go into ParagraphItem unchanged.
     */
    private fun buildParagraph(paragraphBlock: ParagraphBlock): Item {
        val elements = paragraphBlock.value.elements
        val paragraphText = buildParagraphText(elements)

        return ParagraphItem(paragraphText.first, paragraphText.second)
    }

    /**
     * Each list entry becomes its own ParagraphItem with independent link configs, and the list's
     * type and style are passed through.
     */
    private fun buildList(block: ListBlock): Item {
        val items = mutableListOf<ParagraphItem>()
        block.value.items.forEach {
            val paragraphText = buildParagraphText(it.elements)
            items.add(ParagraphItem(paragraphText.first, paragraphText.second))
        }

        return BulletListItem(items
            , block.value.type
            , block.value.style)
    }

    /**
     * Each element is appended, and its range is found as the length after the append minus its
     * text length. For a bold text "Hi " followed by a link "site", ssb holds "Hi site" with bold
     * over 0..3 and a clickable config over 3..7 with the link's href. Elements of other types add
     * no text.
     */
    private fun buildParagraphText(elements: List<Element>): Pair<SpannableStringBuilder, List<SpannableConfig>> {
        val spans = mutableListOf<SpannableConfig>()
        val ssb = SpannableStringBuilder()

        elements.forEach {
            if (it.type == ElementType.TEXT) {
                it as TextElement
                val text = it.value.text
                ssb.append(text)
                format(ssb, it.value.format, ssb.length - text.length, ssb.length)
            }
            if (it.type == ElementType.LINK) {
                val text = (it as LinkElement).value.text
                ssb.append(text)
                format(ssb, it.value.format, ssb.length - text.length, ssb.length)
                // Links get the same formatting as text plus a clickable config for the same
                // range, which is left to the item to apply.
                spans.add(SpannableConfig(SpannableType.CLICKABLE, it.value.href, ssb.length - text.length, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE))
            }
        }

        return Pair(ssb, spans)
    }

    /**
     * Each flag adds its own span, so several styles can stack on one range. Exclusive-exclusive
     * flags keep a span from spreading over text appended right after it, which is how the next
     * element arrives. Without them, bold could leak into the following run.
     */
    private fun format(ssb: SpannableStringBuilder, format: Format, start: Int, end: Int) {
        if (format.bold) ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (format.strike) ssb.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (format.underscore) ssb.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The highlight colour is resolved from the accent15 resource on each call.
        if (format.highlight)  ssb.setSpan(BackgroundColorSpan(ContextCompat.getColor(context, R.color.accent15)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

}

/*
 * Builds the display block for one bookmaker on a match screen in two passes. The first pass reads
 * the optional odds item and sets the coefficients and link fields. The second pass reads the
 * optional document data and adds titles and images to what the first pass set, so the second pass
 * depends on those values. For Fonbet, a Kazakhstan locale check changes which URLs and titles are
 * used. Only WINLINE and FONBET are handled, and any other bookmaker throws.
 */
package ru.pelrorex.modules.match.ui.items.builders.bookmaker

import android.content.Context
import javax.inject.Inject
import ru.pelrorex.modules.core.bookmakers.Bookmaker
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.config.app.isKz
import ru.pelrorex.modules.core.util.UrlUtils
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.BookmakerDocumentData
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerBlockItem
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerBlockItem.BookmakerBlockData
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerBlockItem.CoefsData
import ru.pelrorex.modules.match.ui.items.match.BookmakerItem

/**
 * The config supplies the Fonbet URL tail, the locale holder answers the Kazakhstan check, and the
 * context gives access to string resources.
 */
class BookmakerBlockItemBuilder @Inject constructor(
    private val functionsConfig: FunctionsConfig,
    private val localeHolder: ILocaleHolder,
    private val context: Context
) {
    class BuilderData(
        val bookmaker: Bookmaker,
        val data: BookmakerDocumentData?,
        val item: BookmakerItem?,
        val matchId: Long,
        val showButton: Boolean
    )

    /**
     * The coefficients pass must run first, because the document builders combine their data with
     * the win and bet blocks and read bet to decide on video and the bottom sheet URL. A pass is
     * skipped when its input is null.
     */
    fun build(builderData: BuilderData): BookmakerBlockItem {
        // item view type of the block
        val type = when (builderData.bookmaker) {
            // WINLINE maps to view type 20 and FONBET to 21; any other bookmaker throws before a
            // block is created.
            Bookmaker.WINLINE -> 20
            Bookmaker.FONBET -> 21
            else -> throw IllegalArgumentException("Unsupported bookmaker: ${builderData.bookmaker}")
        }
        return BookmakerBlockItem(
            builderData.bookmaker,
            type
        ).also { blockItem ->
            builderData.item?.let { data ->
                buildCoeffsItem(blockItem, data)
            }

            builderData.data?.let {
                buildDocumentItem(
                    blockItem,
                    builderData.matchId,
                    it,
                    builderData.showButton
                )
            }
        }
    }

    private fun buildCoeffsItem(
        blockItem: BookmakerBlockItem,
        item: BookmakerItem
    ) {
        // The else branch does nothing, and build has already thrown for any other bookmaker.
        when (blockItem.bookmaker) {
            Bookmaker.WINLINE -> buildWinlineCoeffsItem(blockItem, item)
            Bookmaker.FONBET -> buildFonbetCoeffsItem(blockItem, item)
            else -> ""
        }
    }

    private fun buildDocumentItem(
        blockItem: BookmakerBlockItem,
        matchId: Long,
        data: BookmakerDocumentData,
        showButton: Boolean
    ) {
        when (blockItem.bookmaker) {
            Bookmaker.WINLINE -> buildWinlineItem(blockItem, matchId, data, showButton)
            Bookmaker.FONBET -> buildFonbetItem(blockItem, data)
            else -> ""
        }
    }

    private fun buildWinlineCoeffsItem(blockItem: BookmakerBlockItem, item: BookmakerItem) {
        blockItem.bet = BookmakerBlockData(
            UrlUtils.replaceTail(item.url, "?utm_source=sports.ru&utm_content=videobuttonapps&utm_campaign=video")
        )

        // Coefficients are shown only when the three parsed values add up to at least 1. For
        // example, 0 + 0 + 0 leaves coefs null.
        if ((item.homeTeamCoef.toFloat() + item.drawCoef.toFloat() + item.guestteamCoef.toFloat()) >= 1f) {
            blockItem.coefs = CoefsData(
                UrlUtils.replaceTail(item.url, "?utm_source=sports.ru&utm_content=oddsapps&utm_campaign=odds"),
                item.homeTeamCoef,
                item.drawCoef,
                item.guestteamCoef
            )
        }
    }

    private fun buildFonbetCoeffsItem(blockItem: BookmakerBlockItem, item: BookmakerItem) {
        // The configured tail is used only when it is non-empty and the locale is not Kazakhstan;
        // otherwise null is passed as the tail.
        val url = functionsConfig.matchBettingInContentFonbetTail.let {
            if (it.isNotEmpty() && !isKz(localeHolder)) it else null
        }

        val normalUrl = UrlUtils.replaceTail(item.url, url)
        val broadcastUrl = UrlUtils.replaceTail(item.broadcastUrl, url)
        // In Kazakhstan the win button uses the item's own buttonUrl with no tail applied.
        val buttonUrl = if (isKz(localeHolder)) item.buttonUrl else normalUrl
        blockItem.win = BookmakerBlockData(buttonUrl)

        // bet is set only when there is a broadcast URL, and buildFonbetItem later treats its
        // presence as meaning the match has video.
        if (broadcastUrl.isNotEmpty()) {
            blockItem.bet = BookmakerBlockData(broadcastUrl)
        }

        if ((item.homeTeamCoef.toFloat() + item.drawCoef.toFloat() + item.guestteamCoef.toFloat()) >= 1f) {
            blockItem.coefs = CoefsData(
                normalUrl,
                item.homeTeamCoef,
                item.drawCoef,
                item.guestteamCoef
            )
        }
    }

    private fun buildWinlineItem(
        blockItem: BookmakerBlockItem,
        matchId: Long,
        data: BookmakerDocumentData,
        showButton: Boolean
    ) {
        blockItem.provided = BookmakerBlockData(
            data.linkOdds,
            data.titleOdds,
            data.imageOdds
        )

        val bonusEnable = data.matches.contains(matchId.toString())
        // The document's title and image are combined with any win block left by the coefficients
        // pass.
        blockItem.win = BookmakerBlockData(
            data.linkX5Button,
            data.titleX5Button,
            data.imageX5Button
        ).concat(blockItem.win)

        if (showButton) {
            blockItem.bet = BookmakerBlockData(
                name = data.watchAndBetText,
                image = data.watchAndBetIcon
            ).concat(blockItem.bet)
        }

        // The bottom sheet uses the bet URL when there is one and falls back to the win URL.
        blockItem.bottomSheetUrl = blockItem.bet?.url ?: blockItem.win?.url
    }

    private fun buildFonbetItem(blockItem: BookmakerBlockItem, data: BookmakerDocumentData) {
        // The video check is taken before bet is changed below, so it reflects only the broadcast
        // URL from the coefficients pass.
        val hasVideo = blockItem.bet != null
        val isKz = isKz(localeHolder)

        // This is computed before win may be cleared below. In Kazakhstan it always uses the win
        // URL, even when there is video.
        blockItem.bottomSheetUrl = when {
            isKz -> blockItem.win?.url
            else -> blockItem.bet?.url ?: blockItem.win?.url
        }

        if (hasVideo) {
            blockItem.bet = BookmakerBlockData(
                name = data.titleFonbetTv
            ).concat(blockItem.bet)
        }

        if (!hasVideo) {
            blockItem.win = BookmakerBlockData(
                name = context.resources.getString(
                    if (isKz(localeHolder)) R.string.fonbet_bottom_sheet_title_kz
                    else R.string.fonbet_bottom_sheet_title
                ),
                image = data.imageFonbetButtonBonus
            ).concat(blockItem.win)
        } else {
            // When there is video, the win block is removed and only the bet block is shown.
            blockItem.win = null
        }

        // The provided link follows whichever block is left: bet when there is video, otherwise
        // win. It is an empty string when that block has no URL.
        blockItem.provided = BookmakerBlockData(
            (if (hasVideo) blockItem.bet?.url else blockItem.win?.url) ?: "",
            image = data.imageFonbetLogo
        )
    }

    companion object
}

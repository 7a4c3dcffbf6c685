/*
 * Shows a match-of-day row with bookmaker odds on top of the base match binding. It opens web
 * links from the odds block and from a promo button through the link callback. Whether the betting
 * views are shown is decided once, at creation. Each bind then refills the odds, the draw row and
 * the promo button. The click handlers read redirectUrl and promoButtonUrl at click time, so the
 * values written in bindData are the ones a later click uses.
 */
package ru.pelrorex.modules.match.legacy.ui.holders

import android.view.View

import ru.pelrorex.modules.core.bookmakers.Bookmaker
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.callbacks.LinkCallback
import ru.pelrorex.modules.core.util.getIfNotEmpty
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.databinding.ItemGamesMatchBettingBinding
import ru.pelrorex.modules.match.legacy.api.model.MatchOfDay
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem
import ru.pelrorex.modules.match.legacy.util.match.MatchItemCallback

class MatchBettingViewHolder(
        view: View,
        showAdHolder: ShowAdHolder,
        appConfig: ApplicationConfig,
        sharedInfo: BaseMatchViewHolder.SharedInfo,
        redirectUrl: String,
        callback: MatchItemCallback,
        private val linkCallback: LinkCallback) :
        MatchViewHolder(view, sharedInfo, callback) {
    private val binding = ItemGamesMatchBettingBinding.bind(view)

    // A non-empty redirect url given at creation is never replaced by the bookmaker's bonus url
    private val redirectStatic: Boolean = redirectUrl.isNotEmpty()
    /**
     * Url for the odds block. Unless redirectStatic is set, each bind replaces it with the
     * bookmaker's bonus url, and a null bonus url keeps whichever value is current.
     */
    private var redirectUrl = redirectUrl
    /**
     * Written by bindPromoButton and read by the promo button's click listener. While it is null,
     * a click does nothing.
     */
    private var promoButtonUrl: String? = null

    init {
        // This is evaluated once per holder, so a change in the ad setting reaches only holders
        // created afterwards.
        val showBetting = showAdHolder.get() && !ApplicationConfig.isTribuna(appConfig)
        binding.layoutCoeffs.visibility = if(showBetting) View.VISIBLE else View.GONE
        binding.promoButton.visibility = if(showBetting) View.VISIBLE else View.GONE
        if(showBetting) binding.promoButton.setOnClickListener { promoButtonUrl?.let { linkCallback.openWeb(it) } }
    }

    override fun bindData(item: MatchItem) {
        super.bindData(item)
        // An item whose match is not a MatchOfDay keeps only the base binding and leaves the odds
        // and listeners from any earlier bind.
        val match = item.match as? MatchOfDay

        match?.let {
            binding.textCoefsHome.text = match.odds.firstTeamWin
            binding.textCoefsGuest.text = match.odds.secondTeamWin
            // A null or empty draw odd hides the draw text, its label and divider; a non-empty
            // draw odd shows them again, so a recycled holder matches the current match.
            match.odds.draw?.getIfNotEmpty()?.let {
                binding.textCoefsDraw.text = it
                binding.textCoefsDraw.visibility = View.VISIBLE
                binding.textH.visibility = View.VISIBLE
                binding.viewDivider1.visibility = View.VISIBLE
            } ?: let {
                binding.textCoefsDraw.visibility = View.GONE
                binding.textH.visibility = View.GONE
                binding.viewDivider1.visibility = View.GONE
            }

            bindPromoButton(it)
            // The lambda reads redirectUrl when clicked, so the bonus url assigned below already
            // applies to this click.
            binding.layoutCoeffs.setOnClickListener { linkCallback.openWeb(redirectUrl, "${match.id}/coeff") }

            if(!redirectStatic) redirectUrl = match.bookmaker.bonusUrl ?: redirectUrl
        }
    }

    private fun bindPromoButton(matchOfDay: MatchOfDay) = binding.run {
        // Only the Fonbet bookmaker gets the button. A null id turns into null, which also fails
        // the check and hides it.
        if(matchOfDay.bookmaker.id?.toLong() != Bookmaker.FONBET.id) {
            promoButton.visibility = View.GONE
            return@run
        }

        var broadcastUrl = matchOfDay.bookmaker.broadcastUrl?.getIfNotEmpty()
        promoButton.setImageResource(R.drawable.match_of_day_fonbet_broadcast)

        // When there is no usable broadcast url, this falls back to the button url with the bonus
        // image. If that is also missing, the button is hidden below.
        if(broadcastUrl == null) {
            broadcastUrl = matchOfDay.bookmaker.buttonUrl?.getIfNotEmpty()
            promoButton.setImageResource(R.drawable.match_of_day_fonbet_bonus)
        }

        promoButtonUrl = broadcastUrl
        promoButton.visibility = if(promoButtonUrl != null) View.VISIBLE else View.GONE
    }

}

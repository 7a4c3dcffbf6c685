/*
 * Gates, loads and wraps the football match of the day for the feed. A caller checks
 * isBetOfDayEnabled, subscribes to loadBetOfDay so the fetched match is stored in betOfDay, and
 * then calls createItem, which wraps whatever match was stored last.
 */
package ru.pelrorex.modules.feed.extended.delegates

import dagger.Lazy

import io.reactivex.Completable

import java.util.Date

import javax.inject.Inject

import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.feed.extended.config.remoteconfig.betofday.BetOfDayRemoteConfig
import ru.pelrorex.modules.feed.extended.ui.items.BetOfDayItem
import ru.pelrorex.modules.match.legacy.api.model.MatchOfDay
import ru.pelrorex.modules.match.repository.MatchRepository

class BetOfDayDelegate @Inject constructor(
        private val funcConfig: FunctionsConfig,
        private val matchRepository: Lazy<MatchRepository>,
        private val betOfDayRemoteConfig: BetOfDayRemoteConfig
) {

    private var betOfDay: MatchOfDay? = null

    /**
     * The feature is on only when both the local FunctionsConfig switch and the remote flag are
     * true.
     */
    fun isBetOfDayEnabled(): Boolean = funcConfig.showBetOfDay && betOfDayRemoteConfig.isBetOfDayEnabled()

    fun loadBetOfDay(): Completable {
        // The date is taken when the method is called, not when the Completable is subscribed.
        val date = Date()
        // Lazy.get creates the repository on the first load only. doOnSuccess stores the match,
        // and ignoreElement leaves callers just the completion or error.
        return matchRepository.get().getMatchOfDay(Categories.FOOTBALL.id, date, bookmakerId = funcConfig.betOfDayBookmakerId)
                .doOnSuccess { betOfDay = it }
                .ignoreElement()
    }

    /**
     * Until a load succeeds, this gives an item whose match and url tail are both null. A failed
     * load keeps the match stored earlier.
     */
    fun createItem(): BetOfDayItem = betOfDay?.let { BetOfDayItem(it, funcConfig.betOfDayUrlTail) } ?: BetOfDayItem(null, null)
}

/*
 * Builds a bookmaker block for a match by trying the enabled bookmakers in a rotating order until
 * one yields coefficients. load must be called first: it fixes the queue and resets the shared
 * counters, then starts loadBookmaker. Each attempt fetches the document, picks the next bookmaker
 * (skipping Fonbet when the document turns it off), loads its coefficients and builds an item. The
 * first item with coefficients is posted. Any failure or empty result lands in the error branch,
 * which starts another attempt while attempts remain.
 */
package ru.pelrorex.modules.match.ui.viewmodels.matchonline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.bookmakers.Bookmaker
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.match.analytics.BookmakerEvent
import ru.pelrorex.modules.match.api.model.BookmakerDocumentData
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository
import ru.pelrorex.modules.match.repository.BookmakerDocumentRepository
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerBlockItem
import ru.pelrorex.modules.match.ui.items.builders.bookmaker.BookmakerBlockItemBuilder
import ru.pelrorex.modules.match.ui.items.match.BookmakerItem
import timber.log.Timber

class BookmakerViewModel @Inject constructor(
    private val bookmakerDocumentRepository: BookmakerDocumentRepository,
    private val coefsRepository: BookmakerCoefsRepository,
    private val preferences: AppPreferences,
    private val funcConfig : FunctionsConfig,
    private val bookmakerBlockItemBuilder : BookmakerBlockItemBuilder
) : ViewModel() {

    /**
     * Index into bookmakerLoadPriority. Each poll increments it, and peek applies the modulo, so
     * it can grow past the queue size.
     */
    private var currentNumber = 0
    private var disposable: Disposable? = null
    /**
     * Null until load runs; while null, peek returns null.
     */
    private var bookmakerLoadPriority: List<Bookmaker>? = null
    private val _item = MutableLiveData<BookmakerBlockItem>()
    /**
     * Counts failed attempts within the current load.
     */
    private var loadingAttempts = 0

    val item: LiveData<BookmakerBlockItem> = _item

    // Enabled bookmakers, rotated so that each call starts from the one after the previously used start
    private val bookmakersQueue
        get(): List<Bookmaker> {
            // The config must enable at least one bookmaker, since the list size is used as a
            // divisor below.
            val bookmakers = Bookmaker.values().run {
                filter { funcConfig.matchBettingInContentBookmakerIds.contains(it.id) }
            }
            // Example: with three enabled bookmakers and a stored value of 0, i is 1 and the
            // result is [b1, b2, b0].
            val i = (preferences.bookmakerPrev + 1) % bookmakers.size
            // Reading this property changes the stored preference, so load reads it only once per
            // call.
            preferences.bookmakerPrev = i

            return bookmakers.subList(i, bookmakers.size).toMutableList()
                .apply { if (i > 0) addAll(bookmakers.subList(0, i)) }
        }

    fun load(matchId: Long, showWinlineButton: Boolean) {
        bookmakerLoadPriority = bookmakersQueue
        currentNumber = 0
        loadingAttempts = 0

        loadBookmaker(matchId, showWinlineButton)
    }

    private fun loadBookmaker(matchId: Long, showButton: Boolean) {
        // Drops any attempt still running before starting a new one.
        disposable?.dispose()
        // Items whose coefs are null are filtered out, so firstOrError fails and the error branch
        // moves on to the next bookmaker.
        disposable = loadDocument().toObservable()
            .flatMap { data ->
                val bookmaker = pollNextBookmaker()
                // Fonbet is skipped when turned off; nothing is loaded if the next one is Fonbet again
                val nextBookmaker = if (bookmaker == Bookmaker.FONBET) {
                    // Example: with queue [FONBET, X] and Fonbet off, FONBET is polled and then X.
                    // With queue [FONBET] only, the peek sees FONBET again and the result is null.
                    if (!data.turnedOnFonbet)
                        if (peekNextBookmaker() != Bookmaker.FONBET) pollNextBookmaker()
                        else null
                    else bookmaker
                } else bookmaker

                // An empty stream makes firstOrError emit an error, which counts as a failed
                // attempt.
                if (nextBookmaker == null)
                    return@flatMap Observable.empty<BookmakerBlockItemBuilder.BuilderData>()

                loadCoefs(matchId, nextBookmaker)
                    .map { coefs -> BookmakerBlockItemBuilder.BuilderData(nextBookmaker, data, coefs, matchId, showButton) }
                    .toObservable()
            }
            .map { bookmakerBlockItemBuilder.build(it) }
            .filter { it.coefs != null }
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                _item.postValue(it)
            }) {
                Timber.e(it)

                // Retries continue only while untried queue positions remain and this load's
                // attempts stay below the queue size.
                val attempts = bookmakerLoadPriority?.size ?: 0
                // The increment runs only when the first check passes. Example: with three
                // bookmakers, retries happen after the first and second failures and stop at the
                // third.
                if (currentNumber < attempts && ++loadingAttempts < attempts) {
                    loadBookmaker(matchId, showButton)
                }
            }
    }

    /**
     * Requests coefficients for one bookmaker id and keeps the first entry, or null when none is
     * returned.
     */
    private fun loadCoefs(matchId: Long, bookmaker: Bookmaker): Single<BookmakerItem?> {
        return coefsRepository
            .getCoefs(matchId, listOf(bookmaker.id.toInt()))
            .map { it.firstOrNull() }
    }

    private fun loadDocument() : Single<BookmakerDocumentData> {
        // Keeps only the winlineapps section of the document.
        return bookmakerDocumentRepository.getDocument().flatMap {  Single.just(it.winlineapps)  }
    }

    private fun pollNextBookmaker(): Bookmaker? {
        val bookmaker = peekNextBookmaker()
        currentNumber++
        return bookmaker
    }

    /**
     * The modulo cycles back to the start once currentNumber passes the queue size.
     */
    private fun peekNextBookmaker(): Bookmaker? {
        val priority = bookmakerLoadPriority ?: return null
        return priority[currentNumber % priority.size]
    }

    /**
     * The event name is resolved once, from the event and bookmaker. The type defaults to CLICK.
     */
    class BookmakerAction(event: BookmakerEvent, bookmaker: Bookmaker,
                          val type: BookmakerActionType = BookmakerActionType.CLICK) {
        val event: String = event.getEventName(bookmaker)
    }

    /**
     * Each type carries the string value used for it.
     */
    enum class BookmakerActionType(val value: String) {
        TEAM_1("team1"),
        DRAW("draw"),
        TEAM_2("team2"),
        CLICK("click"),
        VIEW("view")
    }
}

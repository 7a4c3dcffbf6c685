/*
 * Drives the index feed screen: a main feed is loaded from the feed source with static ads spliced
 * in, further pages come from the endless repository and are shown after it, and a bet-of-day
 * block is loaded alongside. UI events arrive through onEvent, and every assignment to
 * currentItems publishes a ContentLoaded event that becomes the Showing state. loadMainFeed must
 * run before LoadMore or shouldShowBetOfDay, because it sets the lateinit params and resets the
 * accumulated endless pages. Ads reported later by the view are swapped in through insertAd.
 */
package ru.pelrorex.modules.feed.extended.ui.viewmodels

import androidx.lifecycle.LiveData

import dagger.Lazy

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ads.nativeads.NativeAdBigItem
import ru.pelrorex.modules.core.ads.nativeads.NativeAdHelper
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteBannerAdItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteNativeBigAdItem
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.analytics.Screens
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.ui.adapters.delegates.LoadingMoreErrorAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.LoadingFooterItem
import ru.pelrorex.modules.core.ui.items.LoadingMoreErrorItem
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.LongToast
import ru.pelrorex.modules.core.ui.viewmodels.ShortToast
import ru.pelrorex.modules.core.ui.viewmodels.ToastData
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker
import ru.pelrorex.modules.feed.cache.params.FeedParams
import ru.pelrorex.modules.feed.delegates.PollsDelegate
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedSource
import ru.pelrorex.modules.feed.extended.delegates.BetOfDayDelegate
import ru.pelrorex.modules.feed.extended.repository.EndlessIndexFeedRepository
import ru.pelrorex.modules.feed.extended.ui.adapters.delegates.VideoGalleryAdapterDelegate
import ru.pelrorex.modules.feed.extended.ui.items.BetOfDayItem
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.match.analytics.BookmakerEvent

import timber.log.Timber

class IndexFeedViewModel @Inject constructor(
        private val appConfig: ApplicationConfig,
        private val dataSource: IndexFeedSource,
        private val endlessFeedRepo: EndlessIndexFeedRepository,
        private val showAd: ShowAdHolder,
        private val pollsDelegate: Lazy<PollsDelegate>,
        private val analytics: Analytics,
        private val betOfDayDelegate: BetOfDayDelegate,
        val teaserViewTracker: TeaserViewTracker
) : BaseViewModel() {

    val toastLiveData: LiveData<ToastData> = _toastLiveData

    /**
     * Every assignment goes through the setter, which publishes the list as ContentLoaded, so
     * callers build a new list and assign it rather than mutating in place.
     */
    private var currentItems: List<Item> = arrayListOf()
    private set(value) {
        field = value
        onEvent(ContentLoaded(value))
    }

    private var betOfDayDisposable: Disposable? = null
    /**
     * Last main-feed list with static ads already inserted; endless results are always shown after
     * it.
     */
    private val mainFeed = arrayListOf<Item>()
    /**
     * Accumulates every endless page since the last main load, so each successful LoadMore
     * republishes mainFeed plus all pages so far, not just the new one.
     */
    private val endlessFeed = arrayListOf<Item>()

    private lateinit var params: FeedParams

    override fun onEvent(event: UIEvent) {
        // Refresh reloads with isRefresh set, which skips LoadingStarted so the current content
        // stays on screen while data is fetched; InitialLoad shows the loading state first.
        when (event) {
            is LoadingStarted -> _state.value = Loading
            is ContentLoaded -> _state.value = Showing(event.items)
            is ErrorOccured -> _state.value = Error
            is Refresh -> loadMainFeed(event.params, true)
            is InitialLoad -> {
                loadMainFeed(event.params)
            }
            is LoadMore -> loadEndlessFeed(event.params)
        }
    }

    private fun loadMainFeed(params: FeedParams, isRefresh: Boolean = false) {
        // Stored for shouldShowBetOfDay and the bet-of-day analytics; clearing endlessFeed makes a
        // new main load start paging from scratch.
        this.params = params
        endlessFeed.clear()

        subscriptions.add(
                dataSource
                        .getList(params, isRefresh)
                        .doOnSubscribe {
                            if (!isRefresh) onEvent(LoadingStarted)
                        }
                        .map {
                            insertStaticAds(it)
                        }
                        .doOnNext {
                            mainFeed.clear()
                            mainFeed.addAll(it)
                        }
                        .subscribe({

                            // An empty result is treated as an error: the state switches to Error
                            // and an exception is logged, leaving currentItems unchanged.
                            if (it.isEmpty()) {
                                onEvent(ErrorOccured)
                                CrashlyticsLogger.logException(IllegalStateException("Main feed is empty"))
                            } else {
                                currentItems = it
                            }

                        }, {
                            Timber.e(it)
                            CrashlyticsLogger.logException(it)
                            onEvent(ErrorOccured)
                        })
        )

        // Bet of day is fetched independently of the main list; an earlier pending request is
        // disposed first so only the latest completion updates the block.
        if (shouldShowBetOfDay()) {
            betOfDayDisposable?.dispose()
            betOfDayDisposable = betOfDayDelegate
                    .loadBetOfDay()
                    .subscribe(
                            { onBetOfDayLoaded() },
                            { Timber.e(it) }
                    )
                    .addTo(disposables)
        }
    }

    private fun loadEndlessFeed(params: FeedParams) {
        subscriptions.add(
                endlessFeedRepo
                        .getArticles(params)
                        .doOnSubscribe {
                            // Before the request, a trailing retry item left by a failed page is
                            // replaced with a loading footer, e.g. [..., article, error] becomes
                            // [..., article, footer].
                            val list = currentItems.toMutableList()
                            if (currentItems.last().viewType == LoadingMoreErrorAdapterDelegate.VIEW_TYPE) {
                                list.removeAt(list.size - 1)
                            }
                            list += LoadingFooterItem()

                            currentItems = list
                        }
                        .map {
                            // Pages pile up in endlessFeed and the whole accumulated list flows
                            // on, so the footer disappears once mainFeed plus it is assigned.
                            endlessFeed.addAll(it)
                            endlessFeed
                        }
                        .map { insertEndlessFeedAds(it) }
                        .subscribe({
                            currentItems = mainFeed + it
                        }, {
                            Timber.e(it)
                            CrashlyticsLogger.logException(it)
                            // On failure the loaded pages stay visible followed by a retry item,
                            // which the next LoadMore strips again.
                            currentItems = mainFeed + endlessFeed + LoadingMoreErrorItem()
                        })
        )
    }

    private fun insertEndlessFeedAds(items: List<Item>): List<Item> {
        // With fewer than five endless items nothing is added. Exactly five get one big native
        // request item appended in a new list; more than five are passed to
        // NativeAdHelper.placeBigAds with 5 and 8 as arguments, and the same list is returned.
        if (showAd.get() && items.size >= 5) {
            return if (items.size == 5) {
                val requestItem = UniteAdRequestItem
                        .getBigNativeRequestItem(appConfig.nativeAdBig)
                items + requestItem
            } else {
                NativeAdHelper(appConfig.nativeAdBig)
                        .placeBigAds(items as MutableList<Item>, 5, 8)
                items
            }
        } else {
            return items
        }
    }

    // First ad goes after the first article (or after the last news), a second one before
    // the video gallery (or the first post), and one more at the end of the feed.
    private fun insertStaticAds(items: MutableList<Item>): MutableList<Item> {
        // Trace: [news, news, article, ...] gives firstArticle 2 and firstNews 0, so the first ad
        // goes after the last news at index 2; [article, news, ...] puts it at index 1, right
        // after the article.
        if (!showAd.get() || items.isEmpty()) return items

        val firstArticle = items.indexOfFirst { it.viewType == FeedItem.VIEW_TYPE_ARTICLE }
        val firstNews = items.indexOfFirst { it.viewType == FeedItem.VIEW_TYPE_NEWS }

        var firstNewsPosition = if (firstArticle < firstNews) {
            firstArticle + 1
        } else {
            items.indexOfLast { it.viewType == FeedItem.VIEW_TYPE_NEWS } + 1
        }

        items.add(firstNewsPosition, getItemForFirstAd())
        // The second position is recomputed after the first insertion: one less than the video
        // gallery's index, or if there is none, one less than the first post's; e.g. a gallery at
        // index 6 gets the request inserted at 5. A position of 0 or below adds nothing.
        firstNewsPosition = items.indexOfFirst { it.viewType == VideoGalleryAdapterDelegate.VIEW_TYPE } - 1

        if (firstNewsPosition < 0) {
            firstNewsPosition = items.indexOfFirst { it.viewType == FeedItem.VIEW_TYPE_POST } - 1
        }

        if (firstNewsPosition > 0) {
            items.add(firstNewsPosition, UniteAdRequestItem.getBigNativeRequestItem(appConfig.nativeAdBig))
        }

        // The closing request item is appended whenever ads are enabled and the list is non-empty.
        items += UniteAdRequestItem.getBigNativeRequestItem(appConfig.nativeAdBig)
        return items
    }

    /**
     * The first ad slot holds the bet-of-day item when it applies, which onBetOfDayLoaded later
     * replaces with a freshly created one.
     */
    private fun getItemForFirstAd(): Item = if (shouldShowBetOfDay()) {
        betOfDayDelegate.createItem()
    } else {
        UniteAdRequestItem.getBigNativeRequestItem(appConfig.nativeAdBig)
    }

    /**
     * True only in the all-categories feed and when the delegate reports the feature enabled;
     * reads params, so it needs a prior loadMainFeed.
     */
    private fun shouldShowBetOfDay(): Boolean =
            params.categoryId == Categories.ALL.id && betOfDayDelegate.isBetOfDayEnabled()

    fun vote(pollId: Long, variantId: Long) {
        pollsDelegate.get().vote(pollId, variantId)
                .subscribe({
                    // A response flagged isError and a failed request both show the long error
                    // toast; success shows a short one.
                    if (!it.isError) {
                        _toastLiveData.value = ShortToast(R.string.voting_success)
                    } else {
                        _toastLiveData.value = LongToast(R.string.voting_error)
                    }
                }, {
                    Timber.e(it)
                    _toastLiveData.value = LongToast(R.string.voting_error)
                })
                .addTo(disposables)
    }

    fun insertAd(position: Int, uniteAdItem: UniteAdItem) {
        val list = currentItems.toMutableList()

        // Positions at or beyond the list end are ignored. An ad item already at the position is
        // removed first, so a repeat report replaces it rather than stacking; banner and big
        // native ads are inserted there, other types insert nothing but the list is still
        // republished.
        if (position < currentItems.size) {
            if (list[position] is UniteAdItem) {
                list.removeAt(position)
            }

            when (uniteAdItem) {
                is UniteBannerAdItem -> list.add(position, uniteAdItem as DfpBannerItem)
                is UniteNativeBigAdItem -> list.add(position, uniteAdItem as NativeAdBigItem)
                else -> {
                }
            }

            currentItems = list
        }
    }

    private fun onBetOfDayLoaded() {
        val item = betOfDayDelegate.createItem()
        val newItems = currentItems.toMutableList()
        // The new item replaces the existing BetOfDayItem at the same index; if none is in the
        // list, currentItems is left untouched but the view event is still tracked.
        val betOfDayIndex = newItems.indexOfFirst {
            it is BetOfDayItem
        }

        if (betOfDayIndex >= 0) {
            newItems.removeAt(betOfDayIndex)
            newItems.add(betOfDayIndex, item)
            currentItems = newItems
        }

        analytics.track(
                BookmakerEvent.BET_OF_DAY.getEventNameForBookmakerId(item.matchOfDay?.bookmaker?.id),
                "view",
                Screens.createScreenName(params.categoryId)
        )
    }

    private companion object
}

/*
 * Shows a match's bookmaker odds as a pull-to-refresh list: a team header, one row per bookmaker,
 * then a footer. onViewCreated builds the RecyclerView with an adapter whose three delegates share
 * the single click handler onUrlTap, then subscribes to the inherited matchOnlineSubject. Each
 * true emission calls updateMatch, which rebuilds coefList from the inherited coefs and passes it
 * to the adapter. Clicks are routed by item type to analytics plus the browser, the team screen or
 * an app link. The subscription is cancelled in onDestroyView.
 */
package ru.pelrorex.modules.match.ui.fragments.matchonline

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.delegates.BookmakerFooterDelegateAdapter
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerFooterItem
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.bookmakers.Bookmaker
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.events.BaseEvent
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.util.LinkUtils
import ru.pelrorex.modules.core.util.UrlUtils
import ru.pelrorex.modules.core.util.customtabs.CustomTabActivityHelper
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.legacy.analytics.Screens
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId
import ru.pelrorex.modules.match.legacy.ui.fragments.match.BaseMatchFragment
import ru.pelrorex.modules.match.ui.activities.TeamActivity
import ru.pelrorex.modules.match.ui.adapters.MatchCoefsAdapter
import ru.pelrorex.modules.match.ui.adapters.delegates.matchcoefs.MatchCoefsHeaderDelegateAdapter
import ru.pelrorex.modules.match.ui.adapters.delegates.matchcoefs.MatchCoefsItemDelegateAdapter
import ru.pelrorex.modules.match.ui.adapters.util.MatchCoefsItemDecoration
import ru.pelrorex.modules.match.ui.items.match.BookmakerItem
import ru.pelrorex.modules.match.ui.items.match.MatchCoefsHeaderItem

import rx.Subscription

import timber.log.Timber

class MatchCoefsFragment : BaseMatchFragment() {

    /**
     * Filled by inject() through MatchComponent, and initAdapter reads imageLoader, so injection
     * has to happen before onViewCreated runs.
     */
    @Inject lateinit var appLinkHandler: IAppLinkHandler
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Kept so onDestroyView can cancel it, and replaced each time the view is recreated.
     */
    private var subjectSubscription: Subscription? = null
    /**
     * The same list instance is cleared and refilled on every update and then passed to
     * adapter.setItems.
     */
    private val coefList: MutableList<Item> = ArrayList()
    /**
     * All three delegates call this one handler, and the type of the second argument depends on
     * the item: a tap-zone String for BookmakerItem, a team id Long for the header, and a URL
     * String for the footer. A mismatched type throws ClassCastException at the cast, and any
     * other item type is ignored.
     */
    private val onUrlTap: (Item, Any) -> Unit = { item, obj ->
        when (item) {
            is BookmakerItem -> {
                val value = obj as String
                trackCoeffChooseEvent(item, value)

                // Only the Winline row has its URL tail replaced before opening; every other
                // bookmaker URL is opened unchanged.
                val url = if (item.id == Bookmaker.WINLINE.id) {
                    fixWinlineTail(item.url)
                } else {
                    item.url
                }
                openBookmakerUrl(url)
            }
            is MatchCoefsHeaderItem -> {
                val teamId = obj as Long
                analytics.track("team_click", teamId, screenName)
                TeamActivity.start(requireActivity(), teamId)
            }
            is BookmakerFooterItem -> {
                analytics.track("rbp_click", "", Screens.withId("match/%d/coeffs", matchId))
                // Takes the last path segment of the URL as the blog post id; a URL with no path,
                // or a non-numeric segment, gives 0.
                val blogPostId = Uri.parse(obj as String).lastPathSegment?.toLongOrNull() ?: 0L
                val link = AppLink(AppLinkHost.BLOG_POST, blogPostId)
                appLinkHandler.handleAppLink(link)
            }
        }
    }
    /**
     * Lazily captures the match reference on first access and keeps it, so the tag-id getters read
     * that first reference. Being nullable, it makes tracking skip when there is no match.
     */
    private val matchOnline: MatchOnline? by lazy { match }
    /**
     * Lookups go through requireView() on every access, so access must come after onCreateView
     * returns a view; onViewCreated is the earliest point they are touched.
     */
    private val list: RecyclerView
            get() = requireView().findViewById<RecyclerView>(R.id.recycler_view)
    private val swipeRefresh: SwipeRefreshLayout
            get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
    /**
     * The cast relies on onViewCreated having installed a MatchCoefsAdapter, so reading this
     * earlier fails.
     */
    private val adapter: MatchCoefsAdapter
            get() = list.adapter as MatchCoefsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_refreshable_list, container, false)
    }

    /**
     * The layout manager and adapter are set before subscribing, because an emission calls
     * updateMatch, which reads the adapter. super runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = initAdapter()
        list.addItemDecoration(MatchCoefsItemDecoration(this.requireContext()))
        // A pull to refresh reloads through executeRequest, which ignores the cache flag.
        swipeRefresh.setOnRefreshListener { executeRequest(false) }

        val customTabActivityHelper = CustomTabActivityHelper(this.requireContext(), lifecycle, null, null)
        setCustomTabsHelper(customTabActivityHelper)

        // Only a non-null true value rebuilds the list; false and null are ignored.
        subjectSubscription = matchOnlineSubject
            .subscribe({ updateMatch: Boolean? ->
                if (updateMatch != null && updateMatch) {
                    updateMatch()
                }
            })
        super.onViewCreated(view, savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent<Any>) {}

    private fun initAdapter(): MatchCoefsAdapter {
        val adapterDelegatesManager: AdapterDelegatesManager<List<Item>> = AdapterDelegatesManager()
        adapterDelegatesManager.addDelegate(MatchCoefsHeaderDelegateAdapter.VIEW_TYPE, MatchCoefsHeaderDelegateAdapter(imageLoader, onUrlTap))
        adapterDelegatesManager.addDelegate(MatchCoefsItemDelegateAdapter.VIEW_TYPE, MatchCoefsItemDelegateAdapter(imageLoader, onUrlTap))
        adapterDelegatesManager.addDelegate(BookmakerFooterDelegateAdapter.VIEW_TYPE, BookmakerFooterDelegateAdapter(onUrlTap))
        return MatchCoefsAdapter(adapterDelegatesManager)
    }

    override fun getScreenName(): String = Screens.withId("match/%d/coeffs", matchId)

    /**
     * useCache is not used, so every request goes through loadMatch.
     */
    override fun executeRequest(useCache: Boolean) {
        loadMatch()
    }

    /**
     *  Обновление списка коэфициентов в соответствии с текущим матчем
     */
    protected fun updateMatch() {
        // With empty coefs, coefList keeps its previous contents and is passed to the adapter
        // again, though the spinner still stops. For example, three bookmaker rows give five
        // items: the header at index 0, the three rows, and the footer at index 4.
        if (!coefs.isEmpty()) {
            coefList.clear()
            coefList.addAll(coefs)

            // True if any bookmaker row has a draw, for example one of three. The flag is passed
            // to the header so it can match the rows.
            val hasDraw: Boolean = coefList.any { it is BookmakerItem && it.hasDraw }
            coefList.add(0, MatchCoefsHeaderItem(
                match.homeTeam.tagId, match.homeTeam.logoUrl,
                match.guestTeam.tagId, match.guestTeam.logoUrl,
                hasDraw))
            coefList.add(BookmakerFooterItem(funcConfig.bookmakerResponsibleBettingPrinciplesUrl))
        }
        adapter.setItems(coefList)
        swipeRefresh.isRefreshing = false
    }

    /**
     *  Передача событий клика коэффициента в аналитику
     */
    private fun trackCoeffChooseEvent(item: BookmakerItem, value: String) {
        // Builds the event value from the bookmaker name and the tap zone. With name "X", "draw"
        // gives "X_draw", and "left" with home tag id 15 gives "X_15". If the tag id is null, no
        // event is sent, and unknown values are only logged.
        when (value) {
            "draw" -> trackEvent("${item.name}_${value}")
            "logo" -> trackEvent("${item.name}_${value}")
            "left" -> getHomeTeamTagId()?.let { trackEvent("${item.name}_${it}") }
            "right" -> getGuestTeamTagId()?.let { trackEvent("${item.name}_${it}") }
            else -> Timber.e("Unknown track event value: ${value}")
        }
    }

    private fun getHomeTeamTagId(): Long? = matchOnline?.homeTeam?.tagId
    private fun getGuestTeamTagId(): Long? = matchOnline?.guestTeam?.tagId

    private fun fixWinlineTail(url: String) = UrlUtils.replaceTail(url, "#a_id=211&b_id=83e31190&chan=code12", false)

    private fun openBookmakerUrl(url: String) {
        LinkUtils.openInBrowser(requireContext(), url)
    }

    /**
     * Uses the same screen string as getScreenName, so coefficient taps and the footer click are
     * attributed to this tab.
     */
    private fun trackEvent(value: String) {
        analytics.track("coeff_choose", value, Screens.withId("match/%d/coeffs", matchId));
    }

    override fun onDestroyView() {
        // Drops the subscription with the view, so later emissions don't touch the views of a
        // destroyed layout.
        RxUtils.safeUnsubscribe(subjectSubscription)
        super.onDestroyView()
    }

    override fun getTabId(): Int = MatchTabsId.COEFS

    fun setCustomTabsHelper(customTabsHelper: CustomTabActivityHelper) {
    }

    /**
     * Assumes the injector's component is a MatchComponent; any other component fails the cast.
     */
    override fun inject(injector: Injector) {
        (injector.component() as MatchComponent).inject(this)
    }

    companion object

}

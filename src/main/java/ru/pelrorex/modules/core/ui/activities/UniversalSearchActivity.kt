/*
 * A search screen where typed text becomes a search request and the results appear as a list of
 * mixed rows. The search view's listener feeds an Rx stream that lowercases and trims the text,
 * waits out one second of typing and drops anything under three characters. onResume subscribes to
 * that stream and hands each query to SearchViewModel; the view model's LiveData then refills the
 * adapter and reports errors and blog subscription checks. Row callbacks send taps to the app link
 * handler, the browser, the favorites manager or the view model. Every image load target is kept
 * so its request can be cleared in onDestroy.
 */
package ru.pelrorex.modules.core.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.api.services.TagSearchApi
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.databinding.ActivityUniversalSearchBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.di.components.CoreComponent
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.ui.adapters.delegates.search.BlogpostsSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.BlogsSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.LoadingAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.MagnifierAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.SearchBlockAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.SearchZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.ShowMoreAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.SuggestionsAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.TagSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.search.UsersSearchAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.list.UniversalSearchAdapter
import ru.pelrorex.modules.core.ui.holders.search.BlogSearchHolder
import ru.pelrorex.modules.core.ui.holders.search.BlogpostSearchHolder
import ru.pelrorex.modules.core.ui.holders.search.TagSearchHolder
import ru.pelrorex.modules.core.ui.holders.search.UserSearchHolder
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.util.itemdecoration.SearchResultsItemDecoration
import ru.pelrorex.modules.core.ui.util.itemdecoration.SearchResultsItemDivider
import ru.pelrorex.modules.core.ui.view.search.SuggestionTagView
import ru.pelrorex.modules.core.ui.viewmodels.SearchViewModel
import ru.pelrorex.modules.core.util.LinkUtils
import ru.pelrorex.modules.core.util.customtabs.CustomTabActivityHelper
import ru.pelrorex.modules.storage.model.match.Favorite
import ru.pelrorex.modules.utils.ToastUtils
import rx.Observable
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class UniversalSearchActivity : ToolbarActivity(R.layout.activity_universal_search) {
    private val binding by viewBinding(ActivityUniversalSearchBinding::bind)

    @Inject
    lateinit var api: TagSearchApi

    @Inject
    internal lateinit var favManager: FavoritesManager

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var applinkHandler: IAppLinkHandler

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so the factory is read only on first access in onCreate;
     * viewModelFactory must be injected by then.
     */
    private val searchViewModel by viewModels<SearchViewModel> {
        viewModelFactory
    }

    init {
        CustomTabActivityHelper(this, lifecycle, null)
    }

    lateinit var adapter: UniversalSearchAdapter
    private val subscriptions = CompositeSubscription()
    /**
     * Assigned in initSearchView during onCreate, so it is already set when onResume subscribes to
     * it.
     */
    private var queryWatcher: Observable<String>? = null

    /**
     * Collects every Glide target started by any row callback so onDestroy can clear them; nothing
     * removes entries, so the list grows with each image load.
     */
    private val glideTargets = mutableListOf<Target<GlideDrawable>>()
    /**
     * The last query sent to newSearch, used as the label on back and suggestion tap analytics
     * events; stays empty until the first search.
     */
    private var query: String = ""

    private val tagCallback = object : TagSearchHolder.Callback {

        override fun loadImage(url: String, view: ImageView) {
            val targetHolder =
                imageLoader.loadTagLogo(url, view)
            glideTargets.add(targetHolder)
        }

        override fun handleTap(applinkUrl: String) {
            // The empty second argument means no fallback URL is given for tag links.
            val link = AppLink(applinkUrl, "")
            applinkHandler.handleAppLink(link)
        }

        // The subscription is not added to subscriptions, so onPause does not cancel an add that
        // is still in flight.
        @SuppressLint("CheckResult")
        override fun addToFavourites(fav: Favorite) {
            favManager.rx2addToFavourites(fav)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { r -> Timber.d("added to favourite %s", fav) },
                    { e -> Timber.e(e) })
        }

        @SuppressLint("CheckResult")
        override fun removeFromFavourites(fav: Favorite) {
            favManager.rx2removeFromFavourites(fav)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { r -> Timber.d("Removed to favourite %s", fav) },
                    { e -> Timber.e(e) })
        }
    }

    private val userCallback = object : UserSearchHolder.Callback {

        override fun loadUserAvatar(url: String, view: ImageView) {
            glideTargets.add(
                imageLoader.loadUserAvatar(url.orEmpty(), view)
            )
        }

        override fun handleUserTap(url: String) {
            LinkUtils.openInBrowser(this@UniversalSearchActivity, url.orEmpty())
        }

        // Friend changes go straight to the view model; any list update comes back through
        // resultsLiveData.
        override fun addFriend(userId: Long) {
            searchViewModel.addFriend(userId)
        }

        override fun removeFriend(userId: Long) {
            searchViewModel.removeFriend(userId)
        }
    }

    private val blogCallback = object : BlogSearchHolder.Callback {
        override fun loadBlogImage(url: String, view: ImageView) {
            glideTargets.add(
                imageLoader.loadTagLogo(url, view, R.drawable.ic_search_results_blog)
            )
        }

        override fun handleBlogTap(applinkUrl: String, blogName: String) {
            // The blog id is the last path segment of the app link, e.g. a link ending in "/42"
            // gives id 42; a link with no path segment gives 0.
            val url = Uri.parse(applinkUrl)
            val parsedName = Uri.parse(blogName)
            val link = AppLink(
                AppLinkHost.BLOG_POSTS,
                url.lastPathSegment?.toLong() ?: 0L
            )
            val params = Bundle()
            params.putString("blog_name", parsedName.lastPathSegment)
            link.setParams(params)

            applinkHandler.handleAppLink(link)
        }

        // The view model's answer comes back through checkBlogSubscriptionLiveData to
        // onCheckBlogDataReceived, which uses the first value of that pair as the adapter
        // position.
        override fun checkSubscription(blogId: Long, index: Int) {
            searchViewModel.checkSubscription(blogId, index)
        }

        override fun subscribe(blogId: Long, index: Int) {
            searchViewModel.subscribeToBlog(blogId, index)
        }

        override fun unsubscribe(blogId: Long, index: Int) {
            searchViewModel.unsubscribeFromBlog(blogId, index)
        }
    }

    private val blogpostCallback = object : BlogpostSearchHolder.Callback {
        override fun loadImage(url: String, view: ImageView) {
            val targetHolder =
                imageLoader.loadTagLogo(url, view)
            glideTargets.add(targetHolder)
        }

        override fun handleTap(applinkUrl: String, fallbackUrl: String) {
            val link = AppLink(applinkUrl, fallbackUrl)
            applinkHandler.handleAppLink(link)

        }

        override fun handleBlogTap(blogApplink: String, blogName: String) {
            // Same id and blog_name extraction as blogCallback.handleBlogTap, for the blog link
            // shown inside a post row.
            val applink = Uri.parse(blogApplink)
            val parsedName = Uri.parse(blogName)
            val link = AppLink(
                AppLinkHost.BLOG_POSTS,
                applink.lastPathSegment?.toLong() ?: 0L
            )
            val params = Bundle()
            params.putString("blog_name", parsedName.lastPathSegment)
            link.setParams(params)
            applinkHandler.handleAppLink(link)

        }
    }

    private val suggestionTagCallback = object : SuggestionTagView.Callback {
        override fun loadTagImage(url: String, view: ImageView) {
            glideTargets.add(
                imageLoader.loadTagLogo(url, view)
            )
        }

        override fun handleTap(url: String?) {
            applinkHandler.handleAppLink(AppLink(url, ""))
            // Uses the query from the last search, so a tap before any search is tracked with an
            // empty label.
            analytics.track("search/popular", query, "search");
        }
    }

    /**
     * Receives the document type of the block and the position of the "show more" row, so the view
     * model knows which block to extend and where.
     */
    private val onShowMoreTap: (Int, Int) -> Unit = { docTypeId: Int, adapterPosition: Int ->
        searchViewModel.searchMore(docTypeId, adapterPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        initSearchView()

        adapter = initAdapter()
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.addItemDecoration(SearchResultsItemDecoration(this))
        binding.list.addItemDecoration(SearchResultsItemDivider(this))
        // Without an animator, replacing the list and applying payload updates happen at once,
        // with no change animations.
        binding.list.itemAnimator = null
        binding.list.adapter = adapter

        // Each emission replaces the adapter's whole item list.
        searchViewModel.resultsLiveData.observe(this) { list ->
            adapter.setItems(list)
        }
        searchViewModel.loadingMoreErrorLiveData.observe(this) {
            showLoadingMoreError()
        }
        searchViewModel.checkBlogSubscriptionLiveData.observe(this) { data ->
            onCheckBlogDataReceived(data)
        }

    }

    override fun onResume() {
        super.onResume()
        // Observable.create runs its body for each subscription, so every onResume registers a new
        // query listener on the search view, replacing the old one.
        subscriptions.add(queryWatcher?.subscribe(
            { query ->
                runOnUiThread {
                    inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                    this.query = query
                    searchViewModel.newSearch(query)
                    trackSearchEvent(query)
                }
            }
        ))
    }

    override fun onPause() {
        super.onPause()
        // clear unsubscribes the query watcher so no search runs while paused, but leaves the
        // composite usable for the next onResume.
        subscriptions.clear()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        analytics.track("search/back", query, "search");
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is tracked as a back event, the same as the system back button.
        if (item.itemId == android.R.id.home) {
            analytics.track("search/back", query, "search");
        }
        return super.onOptionsItemSelected(item)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing each stored request stops pending loads into views that are being destroyed.
        glideTargets.forEach { target ->
            target.request.clear()
        }
    }

    private fun trackSearchEvent(query: String) {
        analytics.track("search/request", query, "search")
    }

    private fun onCheckBlogDataReceived(data: Pair<Int, Boolean>) {
        // Posting defers the notify to a later main-loop message instead of running it inside the
        // LiveData dispatch. The pair is a payload, so only a partial bind is asked for: data (4,
        // true) notifies row 4 with payload (0, true).
        Handler(Looper.getMainLooper()).post {
            adapter.notifyItemChanged(data.first, Pair(0, data.second))
        }
    }

    private fun showLoadingMoreError() {
        ToastUtils.show(this, R.string.error_loading_search_results)
    }

    private fun initSearchView() {
        binding.searchView.queryHint = getString(R.string.search)
        binding.searchView.isIconified = false
        // Emits lowercased, trimmed queries of at least 3 chars after a 1 s pause in typing
        queryWatcher = Observable.create<String> { subscriber ->
            binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    subscriber.onNext(newText!!)
                    // Returning false from both methods lets SearchView still do its default
                    // handling of changes and submits.
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    subscriber.onNext(query!!)
                    return false
                }
            })
        }.map {
            // Normalising happens before debounce, and each keystroke restarts the 1000 ms timer.
            // "  Kotlin " becomes "kotlin" and passes the filter, while "ab" is dropped after the
            // pause and the previous results stay. A submit also waits out the same second.
            it.lowercase(Locale.getDefault()).trim()
        }.debounce(1000, TimeUnit.MILLISECONDS).filter { it.length >= 3 }
        // Setting an empty query emits "" through onQueryTextChange, which the length filter
        // drops. Returning true keeps SearchView from also running its default close behaviour.
        binding.searchView.setOnCloseListener {
            binding.searchView.setQuery("", false)
            true
        }

    }

    private fun initAdapter(): UniversalSearchAdapter {
        // Each delegate is registered under its own VIEW_TYPE constant, and the adapter passes
        // each row to the delegate for its type. Delegates that take a callback wire taps and
        // image loads back to the handlers above.
        val manager = AdapterDelegatesManager<List<ru.pelrorex.modules.core.ui.items.Item>>()
        manager.addDelegate(SearchBlockAdapterDelegate.VIEW_TYPE, SearchBlockAdapterDelegate())
        manager.addDelegate(TagSearchAdapterDelegate.VIEW_TYPE, TagSearchAdapterDelegate(tagCallback))
        manager.addDelegate(
            UsersSearchAdapterDelegate.VIEW_TYPE,
            UsersSearchAdapterDelegate(userCallback)
        )
        manager.addDelegate(
            BlogsSearchAdapterDelegate.VIEW_TYPE,
            BlogsSearchAdapterDelegate(blogCallback)
        )
        manager.addDelegate(
            BlogpostsSearchAdapterDelegate.VIEW_TYPE,
            BlogpostsSearchAdapterDelegate(blogpostCallback)
        )
        manager.addDelegate(
            ShowMoreAdapterDelegate.VIEW_TYPE,
            ShowMoreAdapterDelegate(onShowMoreTap)
        )
        manager.addDelegate(MagnifierAdapterDelegate.VIEW_TYPE, MagnifierAdapterDelegate())
        manager.addDelegate(
            SearchZeroDataAdapterDelegate.VIEW_TYPE,
            SearchZeroDataAdapterDelegate()
        )
        manager.addDelegate(LoadingAdapterDelegate.VIEW_TYPE, LoadingAdapterDelegate())
        manager.addDelegate(
            SuggestionsAdapterDelegate.VIEW_TYPE,
            SuggestionsAdapterDelegate(suggestionTagCallback)
        )
        return UniversalSearchAdapter(manager)
    }

    override fun inject(injector: Injector) {
        // The lateinit @Inject fields above can only be used after this call has filled them from
        // CoreComponent.
        injector.component<CoreComponent>().inject(this)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            // The intent carries no extras, so the screen opens with an empty query.
            return Intent(context, UniversalSearchActivity::class.java)
        }
    }
}

/*
 * Drives a search screen: it loads popular suggestion tags when created, runs a paged search over
 * four document types, and publishes the displayed list of UI items through resultsLiveData.
 * newSearch resets the per-type paging state in searchParams and shows the first page built by
 * SearchResultsItemsBuilder. searchMore then fetches further pages for one type and puts them
 * where a ShowMoreItem sat at a given list index. Friend and blog subscription actions copy the
 * current list, replace the item at a known position with an updated copy, and publish the new
 * list. Blog subscription flags are cached in blogSubscriptions so repeated checks skip the
 * repository.
 */
package ru.pelrorex.modules.core.ui.viewmodels

import android.util.LongSparseArray
import android.util.SparseArray

import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.api.model.search.universal.SearchResultsBlock
import ru.pelrorex.modules.core.api.model.search.universal.SuggestionTag
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.friends.FriendsManager
import ru.pelrorex.modules.core.repositories.SearchRepository
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.LoadingItem
import ru.pelrorex.modules.core.ui.items.SuggestionsItem
import ru.pelrorex.modules.core.ui.items.builders.SearchResultsItemsBuilder
import ru.pelrorex.modules.core.ui.items.search.BlogSearchItem
import ru.pelrorex.modules.core.ui.items.search.MagnifierItem
import ru.pelrorex.modules.core.ui.items.search.SearchZeroDataItem
import ru.pelrorex.modules.core.ui.items.search.ShowMoreItem
import ru.pelrorex.modules.core.ui.items.search.UserSearchItem
import ru.pelrorex.modules.core.util.rx.addTo

import timber.log.Timber

class SearchViewModel @Inject constructor(
        private val repository: SearchRepository,
        private val friendsManager: FriendsManager,
        private val authManager: AuthManager,
        favManager: FavoritesManager
) : BaseViewModel() {

    /**
     * Holds the displayed list; every change builds a new list from the current value rather than
     * editing it in place, so observers always receive a new instance.
     */
    val resultsLiveData = MutableLiveData<List<Item>>()
    /**
     * Set to 0 whenever a load-more request fails; the value only signals the event.
     */
    val loadingMoreErrorLiveData = MutableLiveData<Int>()
    /**
     * Pairs a list index with the subscription flag of the blog item at that index.
     */
    val checkBlogSubscriptionLiveData = MutableLiveData<Pair<Int, Boolean>>()

    /**
     * Suggestions from the last successful getSuggestions call, reused by showNoResults.
     */
    private val suggestionItems = mutableListOf<SuggestionTag>()

    /**
     * Maps a doc type id to its paging state; newSearch replaces it wholesale.
     */
    private var searchParams = createSearchParams()

    /**
     * Cache keyed by blog id, written by checkSubscription, subscribeToBlog and
     * unsubscribeFromBlog.
     */
    private val blogSubscriptions = LongSparseArray<Boolean>()

    /**
     * Query of the latest search; searchMore pages through this query.
     */
    private var query: String = ""

    private val builder = SearchResultsItemsBuilder(favManager, friendsManager)

    init {
        getSuggestions()
    }

    /**
     * Falls back to an empty list before anything has been published; values sent with postValue
     * may not be visible here yet.
     */
    private fun getItems() : List<Item> {
        return resultsLiveData.value ?: mutableListOf()
    }


    /**
     * Clears the list only when the query actually changes.
     */
    private fun setQuery(query: String) {
        if (this.query != query) {
            resultsLiveData.postValue(emptyList())
        }
        this.query = query
    }

    /**
     * Uses postValue so it can run from doOnSubscribe on any thread.
     */
    private fun showLoading() {
        val list = mutableListOf<Item>(LoadingItem())
        resultsLiveData.postValue(list)
    }

    /**
     * The loading item appears on subscribe, and the cached suggestions are replaced on success
     * before they are shown.
     */
    private fun getSuggestions() {
        disposables.add(repository.suggestions
                .doOnSubscribe { showLoading() }
                .doOnSuccess { suggestionItems.clear() }
                .doOnSuccess { suggestionItems.addAll(it) }
                .subscribe({
                    showSuggestions(it)
                }, { Timber.e(it) })
        )
    }

    /**
     * Shows a heading above the suggestion tags.
     */
    private fun showSuggestions(suggestions: List<SuggestionTag>) {
        val items = mutableListOf<Item>()
        items.add(SearchZeroDataItem(R.string.popular_queries))
        items.add(SuggestionsItem(suggestions))
        resultsLiveData.value = items
    }

    /**
     * Paging state is reset before the request, so totals from an older search never leak into
     * this one.
     */
    fun newSearch(query:String) {
        searchParams = createSearchParams()
        resultsLiveData.postValue(emptyList())
        setQuery(query)

        // A null type and offset 0 request the first page of results.
        disposables.add(search(query, null, 0)
                .map {
                    // Totals are recorded before building, so the builder sees them; this map runs
                    // on the io scheduler applied in search.
                    updateSearchParams(it)
                    builder.build(it, searchParams, true)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({
                    // An empty build result falls back to the no-results view.
                    if (it.isNotEmpty()) {
                        val items = mutableListOf<Item>()
                        items.addAll(it)
                        resultsLiveData.value = items
                    } else {
                        showNoResults()
                    }
                }, {
                    // A failed search is shown the same way as an empty one.
                    Timber.e(it)
                    showNoResults()
                })
        )
    }

    /**
     * Shows a magnifier, a nothing-found message and the cached suggestions.
     */
    private fun showNoResults() {
        var list = listOf<Item>()
        list += MagnifierItem()
        list += SearchZeroDataItem(R.string.nothing_found, R.string.try_another_search_or_use_suggestions)
        list += SuggestionsItem(suggestionItems)
        resultsLiveData.value = list
    }

    /**
     * index is the position of the ShowMoreItem that triggered the load; only the first returned
     * block is used.
     */
    fun searchMore(docTypeId : Int, index : Int) {
        search(query, docTypeId, searchParams.get(docTypeId).offset)
                .map { builder.buildItems(it.first()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    // The offset advances only on success, so a retry asks for the same page
                    // again.
                    searchParams.get(docTypeId).offset += DF_LIMIT
                    insertLoadedItems(it.toMutableList(), index)
                }, {
                    // Puts a ShowMoreItem back at index so the user can retry.
                    loadMoreItemsError(docTypeId, index)
                    loadingMoreErrorLiveData.value = 0
                    Timber.e(it)
                })
                .addTo(disposables)
    }

    /**
     * Replaces whatever sits at index with a fresh ShowMoreItem for the type.
     */
    private fun loadMoreItemsError(docTypeId :Int, index : Int) {
        val items = mutableListOf<Item>()
        items.addAll(getItems())
        items.removeAt(index)
        items.add(index, ShowMoreItem(docTypeId))
        resultsLiveData.value = items
    }

    /**
     * moreItems must be non-empty, since its first element supplies the doc type.
     */
    private fun insertLoadedItems (moreItems : MutableList<Item>, index : Int) {
        val items = mutableListOf<Item>()
        items.addAll(getItems())
        val docTypeId = moreItems.first().docTypeId
        items.removeAt(index)

        // Counts the items of this type not loaded yet. Example: with total 12 and offset already
        // advanced to 10, 2 remain, so a ShowMoreItem for 2 is appended; at the next page the
        // offset is 15, the count is -3 and no ShowMoreItem is added.
        val loadedItemCount = searchParams.get(docTypeId).total - searchParams.get(docTypeId).offset
        if (loadedItemCount > 0) {
            // Caps the announced next page at the page size.
            val nextPage = if (loadedItemCount >= DF_LIMIT) DF_LIMIT else loadedItemCount
            moreItems.add(ShowMoreItem(docTypeId, false, nextPage))
        }
        items.addAll(index, moreItems)
        resultsLiveData.value = items
    }


    /**
     * Moves downstream work to the io scheduler; callers switch back to the main thread before
     * setting LiveData values.
     */
    private fun search(query: String, docTypeId: Int?, offset: Int): Single<List<SearchResultsBlock>> {
        return repository.search(query, docTypeId, offset, DF_LIMIT)
                .observeOn(Schedulers.io())
    }

    /**
     * Each block's docTypeId must be one of the types registered in createSearchParams, because
     * get returns null for any other key.
     */
    private fun updateSearchParams(results: List<SearchResultsBlock>?) {
        results?.forEach { searchParams.get(it.docTypeId).total = it.total }
    }

    /**
     * Registers the four searchable document types, each starting from default paging.
     */
    private fun createSearchParams(): SparseArray<SearchParams> {
        val searchParams = SparseArray<SearchParams>()
        searchParams.put(DocType.TAG.id, SearchParams())
        searchParams.put(DocType.USER.id, SearchParams())
        searchParams.put(DocType.BLOG.id, SearchParams())
        searchParams.put(DocType.BLOG_POST.id, SearchParams())
        return searchParams
    }

    /**
     * The index is found before the request, so the list must still hold that user at the same
     * position when the response arrives; a missing user gives -1 and removeAt throws.
     */
    fun addFriend(userId: Long) {
        val friendIndex = getItems().indexOfFirst { it is UserSearchItem && it.id == userId }
        // When authorization is required, the item is reset to NOT_FRIEND so the toggle in the
        // view reverts.
        if (authManager.motivateToAuthorize()) {
            val items = mutableListOf<Item>()
            items.addAll(getItems())
            val item = (items.removeAt(friendIndex) as UserSearchItem).copy()
            item.isFriend = UserSearchItem.NOT_FRIEND
            items.add(friendIndex, item)
            resultsLiveData.value = items
        } else {
            friendsManager.addFriend(userId)
                    .subscribe({
                        Timber.d("Friend added")
                        val items = mutableListOf<Item>()
                        items.addAll(getItems())
                        val item = (items.removeAt(friendIndex) as UserSearchItem).copy()
                        item.isFriend = UserSearchItem.FRIEND
                        items.add(friendIndex, item)
                        resultsLiveData.value = items
                    }, {
                        Timber.e(it)
                        val items = mutableListOf<Item>()
                        items.addAll(getItems())
                        resultsLiveData.value = items
                    })
                    .addTo(disposables)
        }
    }

    /**
     * Works like addFriend, but sets NOT_FRIEND after a successful removal.
     */
    fun removeFriend(userId: Long) {
        val items = getItems()
        val friendIndex = items.indexOfFirst { it is UserSearchItem && it.id == userId }
        if (authManager.motivateToAuthorize()) {
            val items = mutableListOf<Item>()
            items.addAll(getItems())
            val item = (items.removeAt(friendIndex) as UserSearchItem).copy()
            item.isFriend = UserSearchItem.NOT_FRIEND
            items.add(friendIndex, item)
            resultsLiveData.value = items
        } else {
            friendsManager.removeFriend(userId)
                    .subscribe({
                        Timber.d("Friend removed")

                        val items = mutableListOf<Item>()
                        items.addAll(getItems())
                        val item = (items.removeAt(friendIndex) as UserSearchItem).copy()
                        item.isFriend = UserSearchItem.NOT_FRIEND

                        items.add(friendIndex, item)
                        resultsLiveData.value = items
                    }, {
                        Timber.e(it)
                        val items = mutableListOf<Item>()
                        items.addAll(getItems())
                        resultsLiveData.value = items
                    })
                    .addTo(disposables)
        }
    }

    /**
     * A cache hit answers at once; on a miss the repository result is cached before it is
     * published.
     */
    fun checkSubscription(blogId: Long, index: Int) {
        if (blogSubscriptions[blogId] != null) {
            checkBlogSubscriptionLiveData.value = Pair(index, blogSubscriptions[blogId])
        } else {
            repository.checkBlogSubscription(blogId)
                    .doOnSuccess { blogSubscriptions.put(blogId, it) }
                    .subscribe({
                        checkBlogSubscriptionLiveData.value = Pair(index, it)
                    }, { Timber.e(it) })
                    .addTo(disposables)
        }
    }

    fun subscribeToBlog(blogId: Long, index: Int) {
        // Publishing false for this index lets the view reset its toggle.
        if (authManager.motivateToAuthorize()) { // not authenticated
            checkBlogSubscriptionLiveData.value = Pair(index, false)
        } else {
            repository.subscribeToBlog(blogId)
                    .subscribe({
                        val items = mutableListOf<Item>()
                        items.addAll(getItems())
                        // The item at index must be a BlogSearchItem, otherwise the cast throws.
                        val blogSearchItem = (items.removeAt(index) as BlogSearchItem).copy()
                        blogSearchItem.subscribed = it
                        blogSubscriptions.put(blogId, it)

                        items.add(index, blogSearchItem)
                        resultsLiveData.value = items
                    }, {
                        Timber.e(it)
                        val items = mutableListOf<Item>()
                        items.addAll(getItems())
                        // The unchanged copy is reinserted so the list instance changes and the
                        // view redraws the previous state.
                        val blogSearchItemCopy = (items.removeAt(index) as BlogSearchItem).copy()
                        items.add(index, blogSearchItemCopy)

                        resultsLiveData.value = items
                    })
                    .addTo(disposables)
        }
    }

    fun unsubscribeFromBlog(blogId: Long, index: Int) {
        if (authManager.motivateToAuthorize()) { // not authenticated
            checkBlogSubscriptionLiveData.value =Pair(index, false)
        } else {
            repository.unsubscribeFromBlog(blogId)
                    .subscribe({
                        val items = mutableListOf<Item>()
                        items.addAll(getItems())
                        val blogSearchItem = (items.removeAt(index) as BlogSearchItem).copy()
                        // The repository result is inverted here, so true means the blog is no
                        // longer subscribed.
                        blogSearchItem.subscribed = !it
                        blogSubscriptions.put(blogId, !it)
                        items.add(index, blogSearchItem)
                        resultsLiveData.value = items
                    }, {
                        Timber.e(it)
                        val items = mutableListOf<Item>()
                        items.addAll(getItems())
                        val blogSearchItemCopy = (items.removeAt(index) as BlogSearchItem).copy()
                        items.add(index, blogSearchItemCopy)
                        resultsLiveData.value = items
                    })
                    .addTo(disposables)
        }
    }

    /**
     * No UI events are handled.
     */
    override fun onEvent(event: UIEvent) {}

    companion object {
        /**
         * Page size for every request and for the paging arithmetic.
         */
        private const val DF_LIMIT = 5
    }

    /**
     * offset starts at DF_LIMIT because newSearch's first page is taken to hold that many items
     * per type; total is filled in from search results.
     */
    class SearchParams(var offset: Int = DF_LIMIT, var total : Int = 0)

}

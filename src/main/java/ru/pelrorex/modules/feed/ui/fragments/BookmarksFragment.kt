/*
 * Shows the user's bookmarked items as a list and keeps it in step with injected subjects that
 * publish bookmark additions and removals. onCreate builds the adapter and ListDelegate,
 * subscribes to text-size and bookmark streams and starts the first load before any view exists.
 * onCreateView then attaches the delegate to the inflated layout. The delegate gets load and
 * onItemPress as its callbacks, and a tap hands the item to a content runner. Image targets are
 * cleared with the view, and the content subscription is replaced on each load and dropped in
 * onDestroy.
 */
package ru.pelrorex.modules.feed.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import ru.pelrorex.modules.core.api.sources.params.ItemParams
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.ui.activities.preferences.UiPreferencesActivity
import ru.pelrorex.modules.core.ui.delegates.list.ListDelegate
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.user.TextSizeFamily
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource
import ru.pelrorex.modules.feed.cache.params.FeedParams
import ru.pelrorex.modules.feed.di.components.FeedComponent
import ru.pelrorex.modules.feed.ui.adapter.list.TagFeedAdapter
import ru.pelrorex.modules.legacy.utils.CollectionUtils

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

class BookmarksFragment : BaseFragment() {

    /**
     * Every target returned by an image request is kept here so onDestroyView can pass them to
     * imageLoader.clear.
     */
    private val glideTargets = ArrayList<Target<GlideDrawable>>()
    /**
     * Given to the adapter as its image callback, so each load it starts is recorded for clearing.
     */
    private val loadImage: (String, ImageView) -> Unit = { url, imageView ->
        glideTargets.add(imageLoader.load(url, R.drawable.img_placeholder, imageView))
    }
    /**
     * Holds only the latest getList subscription, because load unsubscribes the previous one
     * before starting another.
     */
    private var contentSubscription: Subscription? = null

    @Inject lateinit var router: MainRouter
    @Inject lateinit var source: BookmarksSource
    @Inject lateinit var runnerFactory: IContentRunnerFactory
    @Inject lateinit var uiPrefs: UIPreferences
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var bookmarkAddedSubject: PublishSubject<Item>
    @Inject lateinit var bookmarkRemovedSubject: PublishSubject<ItemParams>

    private lateinit var delegate: ListDelegate<Item>

    /**
     * Set in onCreate, and later reads use !!, so it must be set before onCreateView or a tap.
     */
    private var params: FeedParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        params = FeedParams()
        val adapter = TagFeedAdapter(uiPrefs)
        adapter.setLoadImageCallback(loadImage)
        // The delegate calls load to reload and onItemPress when an item is tapped.
        delegate = ListDelegate(adapter, { load() }, { onItemPress(it) })
        delegate.onCreate(compatActivity)
        delegate.setNeedToFixCoordinatorLayoutOverscrollIssue(true)

        // A change in any of the three text-size families makes the delegate redraw; !! throws if
        // the map has no entry for a family.
        uiPrefs.textSize[TextSizeFamily.TITLE]!!.compose<Int>(unsubscribeOnDestroyView<Int>())
                .subscribe { delegate.onTextSizeChanged() }
        uiPrefs.textSize[TextSizeFamily.NEWS_LIST]!!.compose<Int>(unsubscribeOnDestroyView<Int>())
                .subscribe { delegate.onTextSizeChanged() }
        uiPrefs.textSize[TextSizeFamily.MATERIALS_LIST]!!.compose<Int>(unsubscribeOnDestroyView<Int>())
                .subscribe { delegate.onTextSizeChanged() }

        // New bookmarks are inserted at position 0 on the main thread, so the newest shows first.
        bookmarkAddedSubject.compose<Item>(unsubscribeOnDestroy<Item>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { adapter.addItem(it, 0) }

        // Removals are matched by id, and an id not in the adapter is ignored; removing the last
        // item switches to the no-bookmarks state.
        bookmarkRemovedSubject.compose<ItemParams>(unsubscribeOnDestroy<ItemParams>())
                .subscribe { itemParams ->
                    val item = adapter.getItem(itemParams.id) ?: return@subscribe
                    adapter.removeItem(item)
                    if (adapter.itemCount == 0) {
                        delegate.noBookmarksZeroData()
                    }
                }
        load()
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("bookmarks")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_list, container, false)
        toolbarActivity.allowElevation()
        toolbarActivity.restrictToolbarScroll()
        delegate.onCreateView(view)
        // Uses the categoryId of the default FeedParams created in onCreate.
        delegate.refreshProgressIndicator(params!!.categoryId)

        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_feed_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_ui_preferences) {
            startActivity(Intent(activity, UiPreferencesActivity::class.java))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun load() {
        RxUtils.safeUnsubscribe(contentSubscription)
        // A list that fails notEmpty shows the no-bookmarks state instead of an empty list, and
        // any error goes to the delegate.
        contentSubscription = source.getList(params, false)
                .compose<List<Item>>(waitSidebarClose<List<Item>>())
                .subscribe({ list ->
                    if (CollectionUtils.notEmpty(list)) {
                        delegate.finishLoading(list)
                    } else {
                        delegate.noBookmarksZeroData()
                    }
                }) { throwable -> delegate.handleError(throwable) }
    }

    private fun onItemPress(item: Item) {
        // Works on a clone so the shared params never carry a tapped item's id or docType into
        // later taps.
        val params = params!!.createClone().setId(item.id)
        params.docType = item.docType
        runnerFactory.build(item, "bookmarks_data_source", params, false)
                .run(router)
    }

    override fun getTitleRes() = R.string.title_bookmarks

    override fun inject(injector: Injector) {
        injector.component<FeedComponent>().inject(this)
    }

    override fun onDestroyView() {
        delegate.onDestroyView()
        // Stops image loads whose image views are going away with this view.
        imageLoader.clear(glideTargets)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels an unfinished load so its result is not delivered after the fragment is
        // destroyed.
        RxUtils.safeUnsubscribe(contentSubscription)
        delegate.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun newInstance() = BookmarksFragment()
    }
}

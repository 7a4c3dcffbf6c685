/*
 * Shows podcasts in a two-column grid whose first item spans the full row, and logs analytics for
 * user actions. Injected dependencies arrive through inject(). onCreate starts vm.load(), and
 * onViewCreated sets up the grid and observes vm.state to switch between the progress view and the
 * list. Adapter callbacks open podcast links in the browser or hand store links to the system. A
 * scroll listener reports each fully visible position, and the shownPosition set keeps a "view"
 * event to once per position.
 */
package ru.pelrorex.modules.podcasts.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.pelrorex.modules.core.api.sources.DataSourceProvider
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.databinding.FragmentListBinding
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.LinkUtils
import ru.pelrorex.modules.core.util.extensions.dpToPx
import ru.pelrorex.modules.podcasts.R
import ru.pelrorex.modules.podcasts.di.PodcastsComponent
import ru.pelrorex.modules.podcasts.ui.adapters.PodcastsAdapter
import ru.pelrorex.modules.podcasts.ui.items.PodcastItem
import ru.pelrorex.modules.podcasts.ui.viewmodels.PodcastsListViewModel
import ru.pelrorex.modules.utils.ui.ViewUtils

class PodcastsListFragment : BaseFragment() {

    override fun getTitleRes() = R.string.sidebar_podcasts

    /**
     * These lateinit fields are filled by inject(). vm is read in onCreate, so injection must
     * already have run by then or the access throws.
     */
    @Inject lateinit var vm: PodcastsListViewModel
    @Inject lateinit var router: MainRouter
    @Inject lateinit var uiPrefs: UIPreferences
    @Inject lateinit var runnerFactory: IContentRunnerFactory
    @Inject lateinit var appLinkHandler: IAppLinkHandler
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var dataSourceProvider: DataSourceProvider

    /**
     * The adapter is built during construction, before injection. This works because its callbacks
     * read imageLoader, binding and screenName only when called, not when created.
     */
    private val adapter = PodcastsAdapter(object : PodcastsAdapter.Callback {
        override fun loadImage(url: String, view: ImageView) { imageLoader.load(url, view) }
        override fun openPodcasts(url: String, name: String) {
            // Each click event is keyed as "blog/" plus the podcast name and tagged with this
            // screen.
            analytics.track("click", "blog/$name", screenName)
            LinkUtils.openInBrowser(requireContext(), url)
        }

        override fun openPodcastsStore(url: String) {
            analytics.track("podcasts_apps")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // The new-task flag lets the store URL open as its own task, outside this activity's
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        override fun onZeroDataActionClick() = {
            ViewUtils.hide(binding.zeroData)
            vm.load()
            Unit
        }
    })

    override fun inject(injector: Injector) {
        injector.component<PodcastsComponent>().inject(this)
    }

    /**
     * This is declared after the adapter but is only read at callback time, so it is already set
     * whenever it is used.
     */
    private val screenName = "podcasts/list"

    private lateinit var binding: FragmentListBinding

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts here rather than in onViewCreated, so recreating the view alone does not
        // trigger a new load. The new view simply observes the existing state.
        vm.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View? {
        binding = FragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        progress.setCustomStyle(R.drawable.ic_podcast, R.anim.anim_progress_rotate)

        list.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            // The first item takes the full row width
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when {
                    // With spanCount 2, position 0 takes both columns, position 1 goes to the left
                    // column and position 2 to the right.
                    position == 0 -> spanCount
                    else -> 1
                }
            }
        }

        list.adapter = adapter

        // Only the right and bottom edges are padded. Turning clipToPadding off lets items scroll
        // through that padding instead of being cut at its edge.
        list.setPadding(0, 0, 16.dpToPx(requireContext()), 16.dpToPx(requireContext()))
        list.clipToPadding = false
        list.isVerticalScrollBarEnabled = false

        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.list.layoutManager as GridLayoutManager?
                val first = layoutManager!!.findFirstCompletelyVisibleItemPosition()
                val last = layoutManager.findLastCompletelyVisibleItemPosition()
                // Either value is -1 when no item is fully visible, for example when the list is
                // empty.
                if (first == -1 || last == -1) {
                    return
                }
                // Every fully visible position is re-reported on each scroll event, and shownItem
                // drops the repeats.
                for (i in first..last) {
                    shownItem(i)
                }
            }
        })

        // Pull-to-refresh calls reload. The spinner is cleared when a Ready or Error state
        // arrives.
        swipeRefresh.setOnRefreshListener { vm.reload() }

        ViewUtils.hide(zeroData)

        vm.state.observe(viewLifecycleOwner, { state ->
            when (state) {
                is Loading -> {
                    ViewUtils.showHide(progress, list)
                }
                is PodcastsListViewModel.Ready -> {
                    ViewUtils.showHide(list, progress)
                    adapter.setItems(state.items)
                    swipeRefresh.isRefreshing = false
                }
                is PodcastsListViewModel.Error -> {
                    // Error is shown like Ready, with the list visible, so the items it carries
                    // are still displayed.
                    ViewUtils.showHide(list, progress)
                    adapter.setItems(state.items)
                    swipeRefresh.isRefreshing = false
                }
                else -> {}
            }
        })
    }

    /**
     * Holds positions already reported. It lives with the fragment rather than the view, so it
     * survives view recreation and is never cleared on reload.
     */
    private val shownPosition = mutableSetOf<Int>()

    private fun shownItem(position: Int) {
        if (!shownPosition.contains(position)) {
            shownPosition.add(position)
            // Entries that are not a PodcastItem are still marked as shown but produce no event.
            val item = adapter.getItems()[position]
            if (item is PodcastItem) {
                val name = item.title
                analytics.track("view", name, screenName)
            }
        }
    }

    override fun isContentScreen() = true
    companion object {
        fun newInstance(): PodcastsListFragment {
            return PodcastsListFragment()
        }
    }
}

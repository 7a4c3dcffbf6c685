/*
 * Shows a list of bookmaker bonuses by feeding a RecyclerView from the view model's LiveData
 * state. onCreate asks for a load only when no state exists yet. onViewCreated installs the
 * adapter and starts observing, and renderState switches between the progress indicator and the
 * list. User actions come back through the adapter callback, which records an analytics event and
 * then reloads, opens a link or shows a bottom sheet. Image loads started for logos are collected
 * in glideTargets and released together in onDestroyView.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import ru.pelrorex.modules.bookmaker.bonus.R
import ru.pelrorex.modules.bookmaker.bonus.databinding.FragmentBookmakerBonusBinding
import ru.pelrorex.modules.bookmaker.bonus.di.components.BookmakerBonusComponent
import ru.pelrorex.modules.bookmaker.bonus.ui.adapters.BookmakerBonusAdapter
import ru.pelrorex.modules.bookmaker.bonus.ui.items.BookmakerBonusItem
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel.LoadBookmakerBonusesEvent
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel.Ready
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel.ZeroData
import ru.pelrorex.modules.bookmaker.bonus.ui.views.bottomsheet.BookmakerBottomSheetDialog
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.applinks.AppLinkHost
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.utils.AndroidUtils
import ru.pelrorex.modules.utils.ui.ViewUtils

class BookmakerBonusFragment : BaseFragment(R.layout.fragment_bookmaker_bonus) {

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appLinkHandler: IAppLinkHandler

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The binding is usable only while the fragment's view exists, between onViewCreated and
     * onDestroyView.
     */
    private val binding: FragmentBookmakerBonusBinding by viewBinding(FragmentBookmakerBonusBinding::bind)
    private val viewModel: BookmakerBonusViewModel by viewModels { viewModelFactory }

    /**
     * Holds one entry per logo load made through loadImageLogo, so the list grows with every bind
     * until onDestroyView clears it.
     */
    private val glideTargets = mutableListOf<Target<GlideDrawable>>()

    /**
     * The cast only works after onViewCreated has installed a BookmakerBonusAdapter on the list.
     */
    private val adapter: BookmakerBonusAdapter
        get() = binding.list.adapter as BookmakerBonusAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as ToolbarActivity).supportActionBar?.show()
        setTitle(R.string.sidebar_bookmaker_bonuses)

        // A null state means no load has been requested yet; a view model kept across recreation
        // already has a state, so the load is not repeated.
        if (viewModel.state.value == null) {
            viewModel.onEvent(LoadBookmakerBonusesEvent())
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenStart("bonuses")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = BookmakerBonusAdapter(adapterCallback)
        // Without an item animator, changes made by setItems show immediately with no change
        // animations.
        list.itemAnimator = null

        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, so
        // renderState never touches a released binding.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }

    override fun onDestroyView() {
        // The logo requests are cleared before super tears down the view they draw into.
        imageLoader.clear(glideTargets)
        super.onDestroyView()
    }

    /**
     * Only Loading, ZeroData and Ready are handled; any other UIState leaves the screen as it is.
     */
    private fun renderState(state: UIState) {
        when (state) {
            is Loading -> renderLoading()
            is ZeroData -> renderZeroState(state)
            is Ready -> renderReadyState(state.items)
        }
    }

    private fun renderLoading() = with(binding) {
        ViewUtils.showHide(progress, list)
    }

    /**
     * The zero-data state carries its own items, which the same adapter renders in place of
     * bonuses.
     */
    private fun renderZeroState(state: ZeroData) = with(binding) {
        ViewUtils.showHide(list, progress)
        adapter.setItems(state.items)
    }

    private fun renderReadyState(items: List<Item>) = with(binding) {
        ViewUtils.showHide(list, progress)
        adapter.setItems(items)
    }

    private val adapterCallback = object : BookmakerBonusAdapter.Callback {

        // Returns a function rather than acting at once; when invoked, it reloads only if the
        // state is still ZeroData, so taps during a load do nothing.
        override fun onZeroDataActionClick(): Function0<Unit> {
            return {
                if (viewModel.state.value is ZeroData) {
                    viewModel.onEvent(LoadBookmakerBonusesEvent())
                }
            }
        }

        // The tapped item is ignored. For example, a url ending in /posts/42 opens blog post 42,
        // while one ending in /posts/abc opens id 0.
        override fun onUrlTap(): Function2<Item, String, Unit> {
            return { _, url ->
                analytics.track("rbp_click", "", "bonuses")

                // The last path segment of the tapped link is the blog post id
                val blogPostId = Uri.parse(url).lastPathSegment
                // A link with no path segment, or one that is not numeric, falls back to id 0.
                appLinkHandler.handleAppLink(AppLink(AppLinkHost.BLOG_POST, blogPostId?.toLongOrNull() ?: 0))
            }
        }

        override fun loadImageLogo(url: String, imageView: ImageView) {
            // imageLoader.load returns a target, which is kept so it can be cleared when the view
            // is destroyed.
            glideTargets.add(imageLoader.load(url, imageView))
        }

        override fun openBottomSheetDialog(item: BookmakerBonusItem) {
            analytics.track("bonus_info/click", item.name, "bonuses")
            BookmakerBottomSheetDialog.newInstance(item).show(parentFragmentManager, "BookmakerBottomSheetDialog")
        }

        // This and onButtonClick both open item.url in the browser; they differ only in the
        // analytics event name.
        override fun openBookmakerUrl(item: BookmakerBonusItem) {
            analytics.track("bonus_click", item.name, "bonuses")
            AndroidUtils.openUrlInBrowser(context, item.url)
        }

        override fun onButtonClick(item: BookmakerBonusItem) {
            analytics.track("bonus_get", item.name, "bonuses")
            AndroidUtils.openUrlInBrowser(context, item.url)
        }
    }

    override fun inject(injector: Injector) {
        injector.component<BookmakerBonusComponent>().inject(this)
    }

    override fun isContentScreen(): Boolean = true

    companion object {

        @JvmField
        val FRAGMENT_TAG: String = BookmakerBonusFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): BookmakerBonusFragment = BookmakerBonusFragment()
    }
}

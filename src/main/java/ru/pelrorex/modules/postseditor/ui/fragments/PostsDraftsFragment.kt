/*
 * Shows the user's post drafts in a paged list with swipe-to-refresh and a button that starts a
 * new post. PagingListManager owns the list's loading state, and PostsDraftsViewModel fetches the
 * pages. Each user action first tells the manager (load, onRefresh) and then asks the view model
 * to fetch, and every ResultData the view model publishes is passed back to the manager. Opening a
 * draft or creating a post launches PostEditorActivity and finishes the host activity.
 */
package ru.pelrorex.modules.postseditor.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.feed.util.IPagingListManager
import ru.pelrorex.modules.core.ui.feed.util.PagingListManager
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.util.extensions.dpToPx
import ru.pelrorex.modules.postseditor.R
import ru.pelrorex.modules.postseditor.data.model.PostDraftItem
import ru.pelrorex.modules.postseditor.databinding.FragmentPostsDraftsBinding
import ru.pelrorex.modules.postseditor.di.PostsEditorComponent
import ru.pelrorex.modules.postseditor.ui.activity.PostEditorActivity
import ru.pelrorex.modules.postseditor.ui.adapter.PostsDraftsAdapter
import ru.pelrorex.modules.postseditor.viewmodels.PostsDraftsViewModel

class PostsDraftsFragment : BaseFragment(), PagingListManager.ViewController {

    companion object {
        fun newInstance(): PostsDraftsFragment {
            return PostsDraftsFragment()
        }
    }

    @Inject
    lateinit var viewModel: PostsDraftsViewModel

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The adapter is built when the fragment is constructed, before injection and before the view
     * exists. Its callbacks use requireContext, imageLoader and pagingListManager, so they must
     * only run while the view is alive.
     */
    private val adapter = PostsDraftsAdapter(
        this::onDraftClick,
        this::loadDraftImage,
        this::retry
    )

    private var _binding: FragmentPostsDraftsBinding? = null
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView, and it throws
     * outside that window.
     */
    private val binding get() = _binding!!

    private lateinit var pagingListManager: IPagingListManager

    /**
     * Holds the elevation state last applied, so the header animation starts only when the list
     * moves between being at the top and being scrolled.
     */
    private var headerElevated = false

    override fun inject(injector: Injector) {
        injector.component<PostsEditorComponent>().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostsDraftsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.newPostButton.setOnClickListener { onNewPostClick() }
        // Created after the adapter is attached. It calls back into this fragment as its
        // ViewController through loadNextPage and stopRefresh.
        pagingListManager = PagingListManager(this, binding.list, adapter)

        binding.swipeRefresh.setOnRefreshListener {
            pagingListManager.onRefresh()
            viewModel.load(true)
        }

        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true once the list has scrolled away from the top, so
                // the header animates to 8dp of translationZ and returns to 0 when the list is
                // back at the top.
                val shouldBeElevated = binding.list.canScrollVertically(-1)
                if (shouldBeElevated != headerElevated) {
                    headerElevated = shouldBeElevated
                    binding.newPostContainer.animate().translationZ(if (headerElevated) 8.dpToPx(requireContext()).toFloat() else 0f)
                }
            }
        })

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, before the
        // binding is cleared.
        viewModel.data.observe(viewLifecycleOwner) { resultData -> pagingListManager.onLoaded(resultData) }

        pagingListManager.load()
        viewModel.load(true)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenStart("drafts")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself may
        // live on.
        _binding = null
    }

    private fun retry() {
        pagingListManager.load()
        viewModel.retry()
    }

    /**
     * Called by the paging manager when more items are needed. The item is ignored because the
     * view model keeps its own cursor.
     */
    override fun loadNextPage(item: Item) {
        viewModel.load(false)
    }

    override fun stopRefresh() {
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onDraftClick(item: PostDraftItem) {
        analytics.track("editor/draft_click", "%d".format(item.id), "drafts")
        startActivity(PostEditorActivity.getEditPostIntent(requireActivity(), item.blogWebName, item.id))
        // Finishing the host activity makes the editor replace the drafts screen instead of
        // stacking on top of it.
        requireActivity().finish()
    }

    private fun onNewPostClick() {
        analytics.track("editor/new", screen = "drafts")
        startActivity(PostEditorActivity.getNewPostIntent(requireActivity()))
        requireActivity().finish()
    }

    private fun loadDraftImage(url: String, view: ImageView) {
        imageLoader.loadAndScaleFullWidth(url, view, requireContext(), R.drawable.img_placeholder)
    }
}

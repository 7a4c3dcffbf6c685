/*
 * Shows a comment thread. The screen takes a CommentTree from the launching intent, fills a
 * collapsing header with the document summary and the optional parent comment, and pages the
 * answers into a RecyclerView. Answer pages come from viewModel.data, which passes each result to
 * the paging manager. Retry, reload and next-page requests all go back through
 * viewModel.getComments. The reply and rate delegates are bound in onCreate and released in
 * onDestroy.
 */
package ru.pelrorex.modules.comments.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.databinding.CommentsCoordinatorActivityBinding
import ru.pelrorex.modules.comments.di.components.CommentsComponent
import ru.pelrorex.modules.comments.list.CommentAnswerAdapter
import ru.pelrorex.modules.comments.list.CommentAnswerAdapterDelegate
import ru.pelrorex.modules.comments.model.CommentTree
import ru.pelrorex.modules.comments.model.MiniDoc
import ru.pelrorex.modules.comments.model.ParentComment
import ru.pelrorex.modules.comments.ui.delegates.CommentsReplyDelegate
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.comments.ui.util.DividerItemDecoration
import ru.pelrorex.modules.comments.ui.views.RatingCloudBackground
import ru.pelrorex.modules.comments.ui.views.RatingCloudView
import ru.pelrorex.modules.comments.ui.views.RatingPopupWindow
import ru.pelrorex.modules.comments.viewmodel.CommentsTreeViewModel
import ru.pelrorex.modules.core.api.model.Rate
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.applinks.AppLink
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity
import ru.pelrorex.modules.core.ui.delegates.RateDelegate
import ru.pelrorex.modules.core.ui.feed.delegates.ErrorAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.delegates.ProgressAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.delegates.ProgressNextPageAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.util.IPagingListManager
import ru.pelrorex.modules.core.ui.feed.util.PagingListManager
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.profile.presentation.adapters.list.ErrorNextPageAdapterDelegate
import ru.pelrorex.modules.utils.callbacks.ACallback
import ru.pelrorex.modules.utils.ui.ViewUtils
import timber.log.Timber
import javax.inject.Inject

/**
 * Acts as the paging manager's ViewController, so the manager can call loadNextPage and
 * stopRefresh on this activity.
 */
class CommentsTreeActivity : ToolbarActivity(), PagingListManager.ViewController {
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var commentsReplyDelegate: CommentsReplyDelegate

    @Inject
    lateinit var rateDelegate: RateDelegate

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read lazily on the first access to viewModel, so viewModelFactory must
     * already be injected when unwrapIntentExtra first touches the view model.
     */
    private val viewModel by viewModels<CommentsTreeViewModel> { viewModelFactory }

    private val binding by viewBinding(CommentsCoordinatorActivityBinding::bind)

    /**
     * Stays null when the intent carries no tree. Every reader uses safe calls, so the missing
     * parts are simply skipped.
     */
    private var model: CommentTree? = null

    private lateinit var adapter: CommentAnswerAdapter
    private lateinit var pagingListManager: IPagingListManager

    override fun isContentScreen(): Boolean = true

    /**
     * Order matters here. The intent is unwrapped, which hands the tree to the view model, before
     * the first load. The adapter is built before the recycler is wired to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comments_coordinator_activity)

        commentsReplyDelegate.onCreate(this)
        rateDelegate.onCreate(this)

        unwrapIntentExtra(intent)

        adapter = initAdapter()

        with(binding.recycler) {
            layoutManager = LinearLayoutManager(baseContext)
            adapter = this@CommentsTreeActivity.adapter
            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(
                        baseContext,
                        R.drawable.divider
                    )!!
                )
            )
        }

        addOnScrollListener()

        // The observer is registered before pagingListManager is assigned. LiveData only delivers
        // to a lifecycle owner once it is started, so the assignment below runs before the first
        // onLoaded.
        viewModel.data.observe(this) {
            pagingListManager.onLoaded(it)
        }
        pagingListManager = PagingListManager(this, binding.recycler, adapter)
        // Shows the full-screen loading state for the first page.
        pagingListManager.load()
    }

    override fun onResume() {
        super.onResume()
        // An empty screen name is passed to analytics on every resume.
        analytics.trackScreenStart("")
    }

    /**
     * With a null intent nothing below runs. The header keeps its layout defaults and the view
     * model gets no tree.
     */
    private fun unwrapIntentExtra(intent: Intent?) {
        intent?.let {
            model = it.getParcelableExtra(KEY_COMMENT_TREE)
            val parent = model?.parentComment
            setTitle(parent)
            createMiniDoc(model?.miniDoc)
            createParent(parent)
            viewModel.setCommentTree(model)
        }
    }

    private fun createParent(parent: ParentComment?) {
        // With no parent comment, scroll flags of 0 pin the collapsing toolbar. The header then
        // stays in place instead of scrolling away with the list.
        if (parent == null) {
            ViewUtils.hide(binding.parentComment.parentItem)
            (binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
            binding.toolbar.restrictElevation()
            ViewUtils.hide(binding.miniPost.divider)
        } else {
            binding.parentComment.parentComment.text = parent.text
            onAvatarLoad(parent.avatarUrl, binding.parentComment.avatar)
            setRate(parent.rate)
        }
    }

    /**
     * A null rate leaves the rate view untouched. A rateAfter of 0 sets neither text nor colour,
     * and the click handler below returns at once. For example, ratePlus 5, rateFuuu 2 and
     * rateAfter 3 show "+3" in the plus colour, and a tap shows a cloud with "+5" and "-2".
     */
    private fun setRate(rateData: Rate?) {
        val rateViewBinding = binding.parentComment
        if (rateData == null) return
        val pluses = "+${rateData.ratePlus}"
        val minuses = "-${rateData.rateFuuu}"
        when {
            rateData.rateAfter > 0 -> {
                rateViewBinding.rate.setTextColor(ContextCompat.getColor(baseContext, R.color.rating_plus))
                rateViewBinding.rate.text = "+${rateData.rateAfter}"
                rateViewBinding.rate.isClickable = true
            }
            rateData.rateAfter < 0 -> {
                rateViewBinding.rate.setTextColor(ContextCompat.getColor(baseContext, R.color.rating_minus))
                // A negative number already carries its minus sign, so -4 shows as "-4" without a
                // prefix.
                rateViewBinding.rate.text = rateData.rateAfter.toString()
                rateViewBinding.rate.isClickable = true
            }
        }
        // The popup is anchored under the tapped rate view and sized to the cloud's content.
        rateViewBinding.rate.setOnClickListener {
            if (rateData.rateAfter == 0) return@setOnClickListener
            val context = baseContext
            val view = RatingCloudView(context).apply {
                setRating(pluses, minuses)
                background = RatingCloudBackground(this, resources)
            }
            RatingPopupWindow(context).apply {
                contentView = view
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                showAsDropDown(it)
            }
        }
    }

    /**
     * A null MiniDoc returns before any view is changed. A null image URL hides the image. A blank
     * link leaves the document block with no click handler.
     */
    private fun createMiniDoc(miniDoc: MiniDoc?) {
        val item = binding.miniPost
        miniDoc ?: return
        if (miniDoc.imgUrl != null) {
            onImageLoad(miniDoc.imgUrl, item.postImage)
        } else {
            item.postImage.visibility = View.GONE
        }
        if (miniDoc.link.isNotBlank()) {
            item.docConstraint.setOnClickListener {
                appLinkHandler.handleAppLink(AppLink(miniDoc.link, ""))
            }
        }
        item.timeDoc.text = DateTimeUtils.createRelativeDateTime(
            baseContext,
            miniDoc.timestamp
        )
        item.titleDoc.text = miniDoc.title
    }

    /**
     * Picks the general comments title when there is no parent comment, and the answers title
     * otherwise.
     */
    private fun setTitle(parent: ParentComment?) {
        val title = when (parent) {
            null -> baseContext?.resources?.getString(R.string.title_comments)
            else -> baseContext?.resources?.getString(R.string.comment_answers)
        }
        setTitle(title)
    }

    /**
     * The document type string maps to a DocType, and any unknown value falls back to NEWS. When
     * the tree has no MiniDoc, nothing happens. The final argument passed to the reply delegate is
     * a fixed 0.
     */
    private val onReplyClicked: (data: CommentItem) -> Unit = {
        try {
            val objectId = it.objectId
            model?.miniDoc?.let { doc ->
                val type = when (doc.docType) {
                    "article" -> DocType.MATERIAL
                    "status" -> DocType.STATUS
                    "post" -> DocType.BLOG_POST
                    else -> {
                        DocType.NEWS
                    }
                }
                commentsReplyDelegate.replyToComment(
                    it,
                    type,
                    doc.imgUrl,
                    doc.title,
                    DateTimeUtils.createRelativeDateTime(baseContext, doc.timestamp),
                    0
                )
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from building the reply is only logged, so a tap never
            // crashes the screen.
            Timber.e(e)
        }
    }

    /**
     * A null URL skips loading and returns null, and the view keeps whatever it showed before.
     * Otherwise the avatar is loaded as a circle, with the default avatar as placeholder.
     */
    private val onAvatarLoad: (avatarUrl: String?, imageView: ImageView) -> Target<GlideDrawable>? =
            { url, view ->
                url?.let {
                    imageLoader.loadCircleImage(view, url, R.drawable.ic_avatar_default)
                }
            }


    /**
     * Swaps the next-page error row for a progress row, then asks for the next page (false means
     * no reset).
     */
    private val onRetryButtonClicked = View.OnClickListener {
        pagingListManager.progressNextPage()
        viewModel.getComments(false)
    }

    /**
     * Returns the list to its full loading state, then requests the comments again from the start
     * (true).
     */
    private val reloadCallback = ACallback {
        pagingListManager.load()
        viewModel.getComments(true)
    }

    /**
     * Registers five delegates, each under its own view type. Reply, avatar and rate actions reach
     * each answer row through its delegate. The error delegates call back into the retry and
     * reload handlers above.
     */
    private fun initAdapter(): CommentAnswerAdapter {
        val adapterDelegatesManager = AdapterDelegatesManager<List<Item>>()
        adapterDelegatesManager.addDelegate(
            CommentAnswerAdapterDelegate.VIEW_TYPE,
            CommentAnswerAdapterDelegate(onReplyClicked, onAvatarLoad, rateDelegate.onRate)
        )
        adapterDelegatesManager.addDelegate(ProgressAdapterDelegate.VIEW_TYPE, ProgressAdapterDelegate())
        adapterDelegatesManager.addDelegate(
            ProgressNextPageAdapterDelegate.VIEW_TYPE,
            ProgressNextPageAdapterDelegate()
        )
        adapterDelegatesManager.addDelegate(
            ErrorNextPageAdapterDelegate.VIEW_TYPE,
            ErrorNextPageAdapterDelegate(onRetryButtonClicked)
        )
        adapterDelegatesManager.addDelegate(ErrorAdapterDelegate.VIEW_TYPE, ErrorAdapterDelegate(reloadCallback))
        return CommentAnswerAdapter(adapterDelegatesManager)
    }

    /**
     * Like onAvatarLoad, a null URL loads nothing. Other URLs load with the image placeholder.
     */
    private val onImageLoad: (url: String?, imageView: ImageView) -> Target<GlideDrawable>? = { url, view ->
        url?.let {
            imageLoader.load(url, R.drawable.img_placeholder, view)
        }
    }

    private fun addOnScrollListener() {
        val viewBinding = binding
        // The listener gets the whole binding so it can reach views beyond the recycler.
        binding.recycler.addOnScrollListener(CommentsTreeScrollListener(viewBinding))
    }

    /**
     * Called by the paging manager. The given item is ignored, and the view model works out which
     * page comes next.
     */
    override fun loadNextPage(item: Item) {
        viewModel.getComments(false)
    }

    override fun inject(injector: Injector) {
        (injector.component<CommentsComponent>()).inject(this)
    }

    /**
     * The delegates are released before super so they stop referring to this activity before it is
     * torn down.
     */
    override fun onDestroy() {
        commentsReplyDelegate.onDestroy()
        rateDelegate.onDestroy()
        super.onDestroy()
    }

    /**
     * Left empty because this screen has no pull-to-refresh state to reset.
     */
    override fun stopRefresh() {}

    companion object {
        private const val KEY_COMMENT_TREE = "comment_tree_model"
        /**
         * Returns null when there is no activity to start from and Unit once the intent is sent. A
         * caller can use ?: to tell whether the screen was launched.
         */
        fun start(model: CommentTree, activity: Activity?): Unit? {
            activity ?: return null
            val intent = Intent(activity, CommentsTreeActivity::class.java)
                .putExtra(KEY_COMMENT_TREE, model)
            activity.startActivity(intent)
            return Unit
        }
    }
}

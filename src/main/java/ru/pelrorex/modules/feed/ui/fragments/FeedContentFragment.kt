/*
 * Shows one content item as a single RecyclerView list whose rows are drawn by many adapter
 * delegates, with FeedContentViewModel deciding what the list holds. onViewCreated sets up the
 * list, paging on scroll, swipe-to-refresh and the LiveData observers, and only then sends
 * InitialLoad; the view model answers with UIState values that render() turns into a loading,
 * error, list or deleted screen. When a list is shown, every UniteAdRequestItem placeholder in it
 * is handed to UniteAdLoaderAdvanced, and each loaded ad comes back through adsSubject and is put
 * into the list by the view model. Glide targets, Rx subscriptions, banner views and native ads
 * build up while the view lives and are released in onDestroyView, while the JS interface,
 * app-link handler and ad loader live from onCreate to onDestroy. The options menu offers sharing,
 * commenting, bookmarks and editing or deleting the post, and its content actions appear only once
 * the content item has loaded.
 */
package ru.pelrorex.modules.feed.ui.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.pelrorex.modules.comments.ui.activities.FeedCommentsActivity
import ru.pelrorex.modules.comments.ui.adapters.CommentAdapterDelegate
import ru.pelrorex.modules.comments.ui.adapters.CommentAppReviewAdapterDelegate
import ru.pelrorex.modules.comments.ui.holders.CommentHolder
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.ads.DfpBannerAdapterDelegate
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ads.StrBannerAdapterDelegate
import ru.pelrorex.modules.core.ads.nativeads.NativeAdBigAdapterDelegate
import ru.pelrorex.modules.core.ads.nativeads.NativeAdBigItem
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper
import ru.pelrorex.modules.core.ads.unitead.UniteAdLoaderAdvanced
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdItem
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.ads.unitead.view.UniteAdRequestDelegate
import ru.pelrorex.modules.core.analytics.Events
import ru.pelrorex.modules.core.api.helper.InteractionHelper
import ru.pelrorex.modules.core.api.helper.RecommenderHelper
import ru.pelrorex.modules.core.api.model.recommender.ContentType
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.api.sources.params.ItemParams
import ru.pelrorex.modules.core.api.util.UserAgent
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.ui.activities.ContainerActivity
import ru.pelrorex.modules.core.ui.activities.UrlImageActivity
import ru.pelrorex.modules.core.ui.activities.preferences.UiPreferencesActivity
import ru.pelrorex.modules.core.ui.adapters.delegates.DividerAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.LoadingFooterAdapterDelegate
import ru.pelrorex.modules.core.ui.adapters.delegates.LoadingMoreErrorAdapterDelegate
import ru.pelrorex.modules.core.ui.delegates.RateDelegate
import ru.pelrorex.modules.core.ui.dialogs.AlertDialogFragment
import ru.pelrorex.modules.core.ui.fragments.content.AbstractContentFragment
import ru.pelrorex.modules.core.ui.items.DividerItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.ui.util.layoutmanager.PreCachingLayoutManager
import ru.pelrorex.modules.core.ui.util.web.ContentJS
import ru.pelrorex.modules.core.ui.util.web.VideoEnabledWebChromeClient
import ru.pelrorex.modules.core.ui.view.listeners.EndlessRecyclerOnScrollListener
import ru.pelrorex.modules.core.ui.viewmodels.Loading
import ru.pelrorex.modules.core.ui.viewmodels.LongToast
import ru.pelrorex.modules.core.ui.viewmodels.ShortToast
import ru.pelrorex.modules.core.ui.viewmodels.TextToast
import ru.pelrorex.modules.core.ui.viewmodels.ToastData
import ru.pelrorex.modules.core.ui.viewmodels.UIState
import ru.pelrorex.modules.core.user.TextSizeFamily
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.core.util.UrlOpenResolver
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ads.postscript.PostscriptAdAdapterDelegate
import ru.pelrorex.modules.feed.ads.whowin.adapter.WhoWinAdAdapterDelegate
import ru.pelrorex.modules.feed.ads.whowin.adapter.WhoWinAdFullItem
import ru.pelrorex.modules.feed.ads.whowin.adapter.WhoWinAdPartialItem
import ru.pelrorex.modules.feed.analytics.Screens
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.api.model.Tag
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource
import ru.pelrorex.modules.feed.cache.params.FeedParams
import ru.pelrorex.modules.feed.cache.params.RelatedFeedParams
import ru.pelrorex.modules.feed.databinding.FragmentContentBinding
import ru.pelrorex.modules.feed.databinding.ItemFontSettingsBinding
import ru.pelrorex.modules.feed.di.components.FeedComponent
import ru.pelrorex.modules.feed.ui.activities.ContentActivity
import ru.pelrorex.modules.feed.ui.adapter.delegates.ArticlesAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.EmptyItemAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentAuthorsAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentBlogTitleAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentPublishedByAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentSourceAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentTimeAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentTitleAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedContentWebViewAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedDetailsTagsAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.NewsAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.PollItemAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.SectionButtonAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.SectionTitleAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.BulletListAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.DotsDividerAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.IframeAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.ImgAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.InstagramAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.LinkedImageAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.ParagraphAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.SubtitleAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.TwitterAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.VimeoAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.YoutubeAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet.matchSnippetEventAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet.matchSnippetHeaderAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet.matchSnippetLineupAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet.matchSnippetMoreLessAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet.matchSnippetSectionTitleAdapterDelegate
import ru.pelrorex.modules.feed.ui.adapter.list.FeedContentAdapter
import ru.pelrorex.modules.feed.ui.holders.content.PollHolder
import ru.pelrorex.modules.feed.ui.holders.content.structuredbody.ImgHolder
import ru.pelrorex.modules.feed.ui.holders.content.structuredbody.LinkedImageHolder
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.ui.items.sections.SectionButtonItem
import ru.pelrorex.modules.feed.ui.view.TagView
import ru.pelrorex.modules.feed.ui.viewmodels.Deleted
import ru.pelrorex.modules.feed.ui.viewmodels.FeedContentViewModel
import ru.pelrorex.modules.feed.ui.viewmodels.InitialLoad
import ru.pelrorex.modules.feed.ui.viewmodels.LoadMoreRecommender
import ru.pelrorex.modules.feed.ui.viewmodels.RangeIsVisible
import ru.pelrorex.modules.feed.ui.viewmodels.RecommenderIdsLoaded
import ru.pelrorex.modules.feed.ui.viewmodels.Refresh
import ru.pelrorex.modules.feed.ui.viewmodels.Showing
import ru.pelrorex.modules.feed.util.FeedHelper
import ru.pelrorex.modules.feed.util.matchsnippet.MatchSnippetNavigator
import ru.pelrorex.modules.feed.util.web.JsRetellTracker
import ru.pelrorex.modules.postseditor.ui.activity.PostEditorActivity
import ru.pelrorex.modules.utils.IntentUtils
import ru.pelrorex.modules.utils.ToastUtils
import ru.pelrorex.modules.utils.extensions.observeVisibleRange
import ru.pelrorex.modules.utils.extensions.viewLifecycle
import ru.pelrorex.modules.utils.extensions.viewLifecycleScope
import ru.pelrorex.modules.utils.text.TextUtils
import ru.pelrorex.modules.utils.ui.ViewUtils

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

/**
 * The adapter getter reads binding.list, so any code that touches the adapter or the items must
 * run between onCreateView, which sets binding, and the end of onDestroyView, where the items are
 * cleared.
 */
class FeedContentFragment : AbstractContentFragment(R.layout.fragment_content) {

    /**
     * Must be injected before feedContentViewModel is first read, which happens in onCreate
     * through setDataSourceKey.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created from viewModelFactory the first time it is read and then scoped to
     * this fragment, so it is the same instance for every view this fragment creates.
     */
    private val feedContentViewModel: FeedContentViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreate only when the host activity implements OnFeedContentReadyCallback; with any
     * other host it stays null and renderShowing skips the call.
     */
    private var onContentReadyCallback: OnFeedContentReadyCallback? = null

    @Inject
    internal lateinit var userAgent: UserAgent

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var urlResolver: UrlOpenResolver

    @Inject
    internal lateinit var uiPrefs: UIPreferences

    @Inject
    internal lateinit var router: MainRouter

    /**
     * Created in onCreate and destroyed in onDestroy. The tagsItems setter calls it, so tags must
     * not be assigned before onCreate has run.
     */
    private lateinit var adsLoaderAdvanced: UniteAdLoaderAdvanced

    @Inject
    internal lateinit var adRequestMapBuilderFactory: AdRequestMapBuilder.Factory

    @Inject
    internal lateinit var retellTrackerFactory: JsRetellTracker.Factory

    /**
     * Created in onCreate and passed with !! to the web view delegate in initAdapter, so the
     * adapter can only be built after onCreate.
     */
    private var jsInterface: ContentJS? = null

    @Inject
    internal lateinit var rateDelegate: RateDelegate

    /**
     * Current value of the view model's feed LiveData, null until a Feed has been posted;
     * addCommentResult dereferences it with !!, so it depends on the content having loaded.
     */
    private val feed: Feed?
        get() = feedContentViewModel.feedItemLiveData.value

    /**
     * Running vertical scroll offset in pixels, summed from every dy the list reports: scrolling
     * down adds and scrolling up subtracts. Nothing in this class resets it.
     */
    internal var scroll = 0

    @Inject
    internal lateinit var matchSnippetNavigator: MatchSnippetNavigator

    /**
     * Ad targeting key/value pairs; replaced by a fresh map on every tagsItems assignment and
     * pushed to the ad loader.
     */
    private var specialTargetingMap: HashMap<String, Any> = HashMap()

    /**
     * Tag ids of the shown content, delivered by the view model's tagsIdLiveData; also passed on
     * to the comments screen.
     */
    private var tagsItems: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            // Starting from a fresh map drops the tags entry of any earlier assignment. For
            // example, assigning ["a","b"] gives a map with tags=[a,b]; assigning [] afterwards
            // gives a map without a tags key.
            specialTargetingMap = buildMap()

            if (value.isNotEmpty()) {
                specialTargetingMap["tags"] = value
            }
            // The whole map goes to the ad loader on every assignment, even when the tag list is
            // empty.
            adsLoaderAdvanced.setSpecialTargetingMap(specialTargetingMap)
        }

    @Inject
    internal lateinit var runnerFactory: IContentRunnerFactory

    @Inject
    internal lateinit var bookmarksSource: BookmarksSource

    private var bannerView: AdManagerAdView? = null

    @Inject
    lateinit var appLinkHandler: IAppLinkHandler

    /**
     * Every Glide target started by the image callbacks is kept here so onDestroyView can clear
     * them all; the list keeps growing with each bound image until then.
     */
    private val glideTargets = mutableListOf<Target<GlideDrawable>>()

    @Inject
    lateinit var recommenderHelper: RecommenderHelper

    /**
     * Kept so setEditPostButtonsVisibility can toggle them when editPostAvailable changes later;
     * both are null until onCreateOptionsMenu, and the safe calls make a toggle before that do
     * nothing.
     */
    private var editPostMenuItem: MenuItem? = null
    private var deletePostMenuItem: MenuItem? = null

    /**
     * Holds the RxJava 1 subscriptions (ad results, text size streams, ad request timers). clear()
     * in onDestroyView unsubscribes them but keeps the container usable, so a view created later
     * can add new subscriptions to the same instance.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Holds the RxJava 2 disposables, currently the visible range stream; cleared, not disposed,
     * in onDestroyView for the same reason as subscriptions.
     */
    private val disposables = CompositeDisposable()

    /**
     * Bound in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentContentBinding

    /**
     * Assigned in onViewCreated. The animation events install it on the list, and it removes
     * itself again once its pending animations have run.
     */
    internal var defaultItemAnimator: RecyclerView.ItemAnimator? = null

    /**
     * Cast on every read, so it only works while binding.list holds the adapter returned by
     * initAdapter.
     */
    private val adapter: FeedContentAdapter
        get() = binding.list.adapter as FeedContentAdapter

    /**
     * Created in onViewCreated; swipe-to-refresh and onActivityResult call refresh() on it so
     * paging starts over before new data is requested.
     */
    private lateinit var scrollListener: EndlessRecyclerOnScrollListener

    @Inject
    lateinit var categoriesManager: CategoriesManager

    /**
     * A non-zero postId wins over id. For example, id=10 and postId=0 gives 10, while id=10 and
     * postId=77 gives 77.
     */
    private val finalObjectId: Long
        get() {
            val postId = params.postId
            return if (postId == 0L) params.id else postId
        }

    /**
     * Height in pixels of the default display, read fresh on each access; onViewCreated uses it to
     * size the pre-caching space.
     */
    private val screenHeight: Int
        get() {
            val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val point = Point()
            display.getSize(point)
            return point.y
        }

    /**
     * Shared URL handler for the text delegates; every tap goes through openUrl, so the progress
     * dialog is shown while the link resolves.
     */
    private val onUrlTap: Function1<String, Unit> = { openUrl(it) }

    /**
     * Images in the body are loaded through imageLoader, and each Glide target is recorded for
     * clearing; a tap opens the image full screen.
     */
    private val onImgTap: ImgHolder.Callback = object : ImgHolder.Callback {
        override fun loadImage(url: String, imageView: ImageView) {
            glideTargets.add(imageLoader.load(url, imageView))
        }

        override fun handleClick(url: String) {
            UrlImageActivity.start(context, url)
        }
    }

    /**
     * Sends a tapped feed item to one of three runners. The recommendation check comes first, so a
     * news item flagged as a recommendation takes the recommendation branch.
     */
    private val onItemTap: Function1<FeedItem, Unit> = {
        if (it.isRecommendation) {
            // The recommender interaction is sent only while the fragment has a context; the
            // analytics call and the navigation below run either way.
            context?.let { context ->
                recommenderHelper.sendData(
                    InteractionHelper.getInteractionForRecClick(
                        context,
                        it.id.toString(),
                        ContentType.getByDocType(it.docType)
                    )
                )
            }
            analytics.track("recommendations", "click")
            // Opens the item with isRecommendPost set, so the opened screen also reports comment
            // and share interactions to the recommender (see addCommentResult and share).
            runnerFactory.build(
                it,
                "post_single_source",
                FeedParams().also { params ->
                    params.id = it.id
                    params.postId = it.feed.postId
                    params.docType = it.docType
                    params.isRecommendPost = true
                },
                false
            ).run(router)
        } else if (it.docType === DocType.NEWS) {
            // News items open through the single news source, without the recommendation flag.
            runnerFactory.build(
                it,
                "news_single_source",
                FeedParams().also { params ->
                    params.id = it.id
                    params.postId = it.feed.postId
                    params.docType = it.docType
                },
                false
            ).run(router)
        } else {
            // All other items open as related feed entries, with params built from the item id and
            // this screen's own params.
            runnerFactory.build(
                it,
                "related_feed_source",
                RelatedFeedParams.fromItemParams(it.id, params),
                false
            ).run(router)
        }
    }

    /**
     * Blog title taps open the blog by id and name in a ContainerActivity.
     */
    private val onBlogTitleTap: Function2<Long, String, Unit> = this::openBlog

    /**
     * Opens the full comments list. Materials are opened with the BLOG_POST comment type, and
     * every other doc type is passed on unchanged; if the feed has not loaded yet, nothing
     * happens.
     */
    private val onAllCommentsTap: Function1<SectionButtonItem, Unit> = { item ->
        val docType = params.docType
        val commentType = if (docType === DocType.MATERIAL) {
            DocType.BLOG_POST
        } else {
            docType
        }
        feed?.let {
            FeedCommentsActivity.start(
                requireActivity(),
                it.id,
                item.objectId,
                commentType,
                false,
                it.imageThumb,
                it.title,
                it.categoryId,
                FeedHelper.makePostedTime(requireContext(), it.postedTime),
                tagsItems
            )
        }
    }

    /**
     * Replies go through the view model, which needs the activity to start the reply flow.
     */
    private val replyCallback: Function1<CommentItem, Unit> = { item ->
        feedContentViewModel.replyOnComment(compatActivity, item)
    }

    /**
     * Every comment action is forwarded to the view model; only onUpdate also needs the activity,
     * the screen name and finalObjectId.
     */
    private val commentCallback: CommentHolder.Callback = object : CommentHolder.Callback {
        override fun onComplain(commentId: Long, classComment: String, reason: String) {
            feedContentViewModel.complainComment(commentId, classComment, reason)
        }

        override fun onUpdate(commentId: Long, text: String) {
            feedContentViewModel.updateComment(compatActivity, commentId, text, screenName, finalObjectId)
        }

        override fun onDelete(commentId: Long) {
            feedContentViewModel.deleteComment(commentId)
        }

        override fun onAddToBlacklist(userId: Long) {
            feedContentViewModel.addToBlacklist(userId)
        }

        override fun onRemoveFromBlacklist(userId: Long) {
            feedContentViewModel.removeFromBlacklist(userId)
        }

        override fun onShowBlacklistedCommentClick(item: CommentItem) {
            feedContentViewModel.showBlacklistedComment(item)
        }
    }

    /**
     * Linked images load like body images, but a tap opens the link through openUrl instead of the
     * image viewer.
     */
    private val linkedImageCallback: LinkedImageHolder.Callback = object : LinkedImageHolder.Callback {
        override fun loadImage(url: String, imageView: ImageView) {
            glideTargets.add(imageLoader.load(url, imageView))
        }

        override fun handleClick(url: String) {
            openUrl(url)
        }
    }

    /**
     * Tag taps open the tag through the app-link handler; tag logos load through loadTagLogo and
     * are tracked for clearing.
     */
    private val tagCallback: TagView.Callback = object : TagView.Callback {
        override fun handleTagTap(tag: Tag) {
            FeedHelper.openTag(appLinkHandler, tag)
        }

        override fun loadTagLog(url: String, imageView: ImageView) {
            glideTargets.add(imageLoader.loadTagLogo(url, imageView))
        }
    }

    /**
     * Poll links go through openUrl, and votes are sent to the view model by poll id and variant
     * id.
     */
    private val voteCallback: PollHolder.Callback = object : PollHolder.Callback {
        override fun handleUrlTap(url: String) {
            openUrl(url)
        }

        override fun handleVote(pollId: Long, pollVariantId: Long) {
            feedContentViewModel.vote(pollId, pollVariantId)
        }
    }

    /**
     * The host must be a ContentActivity, because the cast is unchecked and any other host makes
     * it throw when a video toggles full screen.
     */
    private val fullscreenCallback: VideoEnabledWebChromeClient.ToggledFullscreenCallback =
        VideoEnabledWebChromeClient.ToggledFullscreenCallback { fullscreen ->
            (activity as ContentActivity).toggleFullscreen(fullscreen)
        }

    /**
     * Article thumbnails show img_placeholder until the image arrives; the target is tracked for
     * clearing.
     */
    private val imageLoadCallback: Function2<String, ImageView, Unit> = { url, imageView ->
        glideTargets.add(imageLoader.load(url, R.drawable.img_placeholder, imageView))
    }

    private val whoWinClickCallback: Function1<WhoWinAdFullItem, Unit> = {
        openUrl(it.promoUrl)
    }

    private val loadPostscriptImageCallback: Function2<String, ImageView, Unit> = { url, imageView ->
        glideTargets.add(imageLoader.load(url, imageView))
    }

    /**
     * Team logos are fitted into a circle, with ic_avatar_default as the placeholder.
     */
    private val loadWhoWinTeamLogoCallback: Function2<String, ImageView, Unit> = { url, imageView ->
        glideTargets.add(imageLoader.loadLogoFittedInCircle(url, R.drawable.ic_avatar_default, imageView))
    }

    /**
     * The objects made here live until onDestroy, so they are built once per fragment even when
     * the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With instance retention off, the fragment is recreated on configuration changes, and its
        // state survives through the view model.
        retainInstance = false
        jsInterface = ContentJS(compatActivity)
        appLinkHandler.register(compatActivity)
        adsLoaderAdvanced = UniteAdLoaderAdvanced.Creator.create(compatActivity)

        rateDelegate.onCreate(compatActivity)

        // The data source key must reach the view model before the InitialLoad event sent in
        // onViewCreated.
        feedContentViewModel.setDataSourceKey(dataSourceKey)

        userVisibleHint = false
        // The safe cast leaves the callback null when the host does not implement the interface.
        onContentReadyCallback = activity as? OnFeedContentReadyCallback
    }

    /**
     * super inflates fragment_content; the !! relies on it returning a view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedState)
        binding = FragmentContentBinding.bind(view!!)
        rateDelegate.onCreateView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The extra layout space of two screen heights lays out rows ahead of scrolling. For
        // example, a 2000 px tall display gives 4000 px of extra space.
        val manager = PreCachingLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        manager.setExtraLayoutSpace(screenHeight * 2)

        // The font size hint stays until the user closes it; the close button stores false for the
        // same preference.
        if (preferences.needToShowTextSizeHint()) {
            val fontSettingsBinding = ItemFontSettingsBinding.bind(binding.changeFontViewStub.inflate())
            initFontChangeView(fontSettingsBinding)
        }

        // The endless listener calls onLoadMore near the end of the list, and that asks the view
        // model for more recommendations.
        scrollListener = object : EndlessRecyclerOnScrollListener(manager, binding.swipeRefresh) {
            override fun onLoadMore() {
                loadMore()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scroll += dy
            }
        }

        // More is requested once the user is within 10 items of the end.
        scrollListener.visibleThreshold = 10

        binding.list.apply {
            // Up to 10 off-screen row views are kept without rebinding, and itemAnimator starts
            // null so list updates do not animate unless an animation event turns them on.
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            itemAnimator = null
            layoutManager = manager
            adapter = initAdapter()
            addOnScrollListener(scrollListener)

            // Every emitted visible range goes to trackEvent; the subscription lives until
            // onDestroyView clears disposables.
            observeVisibleRange().subscribe { range -> trackEvent(range) }.addTo(disposables)
        }

        // The listener is reset before Refresh is sent, so paging restarts from the new first
        // page.
        binding.swipeRefresh.setOnRefreshListener {
            scrollListener.refresh()
            feedContentViewModel.onEvent(Refresh(params))
        }

        // Whether this subject holds a value decides if the menu items, sharing and bookmarking
        // are available.
        feedContentViewModel.contentLoadingItemLiveData.observe(viewLifecycleOwner) { item ->
            contentItemLoadingSubject.onNext(item)
        }

        feedContentViewModel.state.observe(viewLifecycleOwner) { state -> render(state) }

        feedContentViewModel.toastLiveData.observe(viewLifecycleOwner) { toastData ->
            showToast(toastData)
        }

        // Assigning the property runs its setter, which rebuilds the ad targeting map.
        feedContentViewModel.tagsIdLiveData.observe(viewLifecycleOwner) { tagsItems ->
            this.tagsItems = tagsItems
        }

        // This can fire before the menu exists, so onCreateOptionsMenu applies the current value
        // again.
        feedContentViewModel.editPostAvailable.observe(viewLifecycleOwner) { editPostAvailable ->
            setEditPostButtonsVisibility(editPostAvailable)
        }

        // Each new Feed gives the ad loader its link as the content URL; a null feed or link is
        // ignored.
        feedContentViewModel.feedItemLiveData.observe(viewLifecycleOwner) { feed ->
            setContentUrl(feed)
        }

        // Loaded ads arrive as position and item pairs. WhoWin partial items go to the view model
        // through onWhoWinPartialItemLoaded, and all other ads are inserted through
        // onAdItemLoaded.
        subscriptions.add(
            adsLoaderAdvanced.adsSubject.subscribe { (position, adItem) ->
                if (adItem is WhoWinAdPartialItem) {
                    feedContentViewModel.onWhoWinPartialItemLoaded(position, adItem)
                } else {
                    onAdItemLoaded(position, adItem)
                }
            }
        )

        // The collector reads defaultItemAnimator when an event arrives, so it installs the
        // instance assigned just below.
        feedContentViewModel.temporaryEnableAnimationsEvents
            .onEach {
                binding.list.itemAnimator = defaultItemAnimator
            }
            .launchIn(viewLifecycleScope)

        // Animations are on only for the updates that follow an animation event.
        defaultItemAnimator = object : DefaultItemAnimator() {
            override fun runPendingAnimations() {
                super.runPendingAnimations()

                // turn animations off again once the pending ones are finished
                isRunning {
                    // The listener can fire after the view is gone, so binding is touched only
                    // while the view lifecycle is at least CREATED.
                    if (viewLifecycle.currentState >= Lifecycle.State.CREATED) {
                        binding.list.itemAnimator = null
                    }
                }
            }
        }

        // Each text size stream triggers a full rebind so that delegates reading uiPrefs pick up
        // the new size; the !! requires the map to hold an entry for each family used here.
        subscriptions.add(uiPrefs.textSize[TextSizeFamily.CONTENT]!!.subscribe {
            adapter.notifyDataSetChanged()
        })

        subscriptions.add(uiPrefs.textSize[TextSizeFamily.TITLE]!!.subscribe {
            adapter.notifyDataSetChanged()
        })

        subscriptions.add(uiPrefs.textSize[TextSizeFamily.COMMENTS]!!.subscribe {
            adapter.notifyDataSetChanged()
        })

        subscriptions.add(uiPrefs.newTextSize.subscribe {
            adapter.notifyDataSetChanged()
        })

        // The zero-data view's action button retries the initial load.
        binding.zeroData.setAction(R.string.action_refresh)
        binding.zeroData.setCallback { feedContentViewModel.onEvent(InitialLoad(params)) }

        // Sent last, after every observer is attached, so the first states the view model emits
        // are rendered.
        feedContentViewModel.onEvent(InitialLoad(params))
    }

    /**
     * Reports the visible range to the view model, then looks at each visible row.
     */
    private fun trackEvent(visibleRange: IntRange) {
        feedContentViewModel.onEvent(
            RangeIsVisible(visibleRange.first, visibleRange.last)
        )

        visibleRange.forEach { position ->
            if (position > 0) {
                // Positions come from the list's visible range, so they are expected to fall
                // within adapter.items.
                adapter.items[position].let { item ->

                    (item as? FeedItem)?.let {
                        if (it.isRecommendation) {
                            analytics.track("recommendations", "view")
                        }
                    }

                    if (item.viewType == FeedContentTitleAdapterDelegate.VIEW_TYPE) {
                        feedContentViewModel.onEvent(RecommenderIdsLoaded)
                    }
                }
            }

        }
    }

    /**
     * The view model places the ad into the list, and the callback redraws only that row.
     */
    private fun onAdItemLoaded(position: Int, adItem: UniteAdItem) {
        feedContentViewModel.insertAd(position, adItem, {
            adapter.notifyItemChanged(position)
        })
    }

    /**
     * Banner ads in the list are resumed together with the fragment, as are all DfpBannerItem
     * views.
     */
    override fun onResume() {
        super.onResume()

        bannerView?.resume()

        adapter.items.forEach { item ->
            if (item is DfpBannerItem) {
                item.adView?.resume()
            }
        }
    }

    /**
     * Pausing mirrors onResume, so banners stop while the fragment is not in front.
     */
    override fun onPause() {
        super.onPause()

        bannerView?.pause()

        adapter.items.forEach { item ->
            if (item is DfpBannerItem) {
                item.adView?.pause()
            }
        }
    }

    /**
     * The delete item is tinted red; both edit items start with the view model's current edit
     * permission.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_feed_content, menu)
        editPostMenuItem = menu.findItem(R.id.action_edit_post)
        deletePostMenuItem = menu.findItem(R.id.action_delete_post)
            .also { menuItem ->
                setMenuItemColor(menuItem, R.color.red)
            }
        // The !! requires editPostAvailable to hold a value by the time the menu is created.
        setEditPostButtonsVisibility(feedContentViewModel.editPostAvailable.value!!)
    }

    /**
     * Colours the whole title by wrapping it in a SpannableString with a span from 0 to its
     * length.
     */
    private fun setMenuItemColor(itemMenu: MenuItem, colorRes: Int) {
        val spanString = SpannableString(itemMenu.title.toString())
        val color = ContextCompat.getColor(requireContext(), colorRes)
        spanString.setSpan(ForegroundColorSpan(color), 0, spanString.length, 0)
        itemMenu.title = spanString
    }

    /**
     * Share, comment and UI preference items appear only once content has loaded; add and remove
     * bookmark are mutually exclusive, depending on whether this doc type and id are already
     * saved. The edit and delete items are left as they are here.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val alreadyInBookmarks = bookmarksSource.contains(params.docType, params.id)
        val loadedContent = contentItemLoadingSubject.hasValue()

        menu.findItem(R.id.action_share).isVisible = loadedContent
        menu.findItem(R.id.action_add_comment).isVisible = loadedContent
        menu.findItem(R.id.action_ui_preferences).isVisible = loadedContent
        menu.findItem(R.id.action_add_bookmark).isVisible = loadedContent && !alreadyInBookmarks
        menu.findItem(R.id.action_remove_bookmark).isVisible = loadedContent && alreadyInBookmarks
    }

    /**
     * Returns true for every item handled here and lets the base class handle the rest.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_comment -> addComment()
            R.id.action_share -> share()
            R.id.action_add_bookmark -> addBookmark()
            R.id.action_remove_bookmark -> removeFromBookmarks()
            R.id.action_ui_preferences -> startActivity(Intent(activity, UiPreferencesActivity::class.java))
            R.id.action_edit_post -> {
                startPostEditing()
                trackMenuOption("edit/options")
            }
            R.id.action_delete_post -> {
                requestDeletePostConfirmation()
                trackMenuOption("delete/options")
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Releases everything tied to the current view: image loads, both Rx containers, the banner,
     * and the ads held by list items.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rateDelegate.onDestroyView()

        glideTargets.forEach { target ->
            imageLoader.clear(target)
        }
        glideTargets.clear()

        subscriptions.clear()
        disposables.clear()

        bannerView?.also {
            it.adListener = null
            it.destroy()
        }

        // Destroys every DfpBannerItem ad view and every NativeAdBigItem native ad found in the
        // current items.
        adapter.items.forEach { item ->
            if (item is DfpBannerItem) {
                item.adView?.also { adView ->
                    adView.destroy()
                }
            } else if (item is NativeAdBigItem) {
                item.nativeAd?.also { nativeAd ->
                    nativeAd.destroy()
                }
            }
        }
        // The adapter is cleared only after the ad loop above, which reads its items.
        adapter.setItems(null)
    }

    /**
     * Returns the field itself, so the caller sees the tag list held at that moment.
     */
    override fun getTagsItems(): ArrayList<String> = tagsItems

    /**
     * Releases the objects created in onCreate; the view-level cleanup has already run in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()

        appLinkHandler.unregister()
        rateDelegate.onDestroy()
        jsInterface?.destroy()
        adsLoaderAdvanced.destroy()
    }

    /**
     * Request code 1543 is the one startPostEditing passes; a matching result restarts paging,
     * reloads like a swipe, and shows the refresh spinner while it runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // result of the post editor started in startPostEditing: reload the content
        if (requestCode == 1543 && resultCode == 1001) {
            scrollListener.refresh()
            feedContentViewModel.onEvent(Refresh(params))
            binding.swipeRefresh.isRefreshing = true
        }
    }

    /**
     * Connects the font size widget to the shared UI preferences and to the fragment lifecycle.
     */
    private fun initFontChangeView(fontSettingsBinding: ItemFontSettingsBinding) {
        fontSettingsBinding.changeFontView.apply {
            setUiPrefs(this@FeedContentFragment.uiPrefs)
            setLifecycle(this@FeedContentFragment.lifecycle)
        }

        fontSettingsBinding.close.setOnClickListener { _ ->
            fontSettingsBinding.changeFontSize.visibility = View.GONE
            preferences.setNeedToShowTextSizeHint(false)
        }
    }

    /**
     * Error is written with its full package name to keep it apart from kotlin.Error.
     */
    private fun render(state: UIState) {
        when (state) {
            is Loading -> renderLoading()
            is ru.pelrorex.modules.feed.ui.viewmodels.Error -> renderError()
            is Showing -> renderShowing(state.items)
            is Deleted -> renderDeleted()
        }
    }

    /**
     * Pull-to-refresh is disabled while loading; only the progress view is shown.
     */
    private fun renderLoading() {
        binding.swipeRefresh.apply {
            isRefreshing = false
            isEnabled = false
        }

        ViewUtils.showHide(binding.progress, binding.zeroData, binding.list)
    }

    /**
     * Pull-to-refresh is disabled on error as well, and the zero-data view shown here offers the
     * retry action.
     */
    private fun renderError() {
        binding.swipeRefresh.apply {
            isRefreshing = false
            isEnabled = false
        }
        ViewUtils.showHide(binding.zeroData, binding.progress, binding.list)
    }

    /**
     * Notifies the host on every Showing state, not only the first one.
     */
    private fun renderShowing(items: List<Item>) {
        onContentReadyCallback?.onFeedContentReady(this)

        // Paging is released only when the list does not end in a loading footer or an error row.
        // For example, a list ending in LoadingFooter means a page is still loading, so the
        // listener stays busy.
        if (items.isNotEmpty() && items.last().viewType != LoadingFooterAdapterDelegate.VIEW_TYPE
            && items.last().viewType != LoadingMoreErrorAdapterDelegate.VIEW_TYPE) {
            scrollListener.notifyLoadingFinished()

        }

        binding.swipeRefresh.apply {
            isRefreshing = false
            isEnabled = true
        }

        ViewUtils.showHide(binding.list, binding.progress, binding.zeroData)
        // The view model's list replaces the adapter contents; the delegates match rows by
        // viewType.
        adapter.setItems(items)

        // After a 200 ms delay on the main thread, an ad is requested for every UniteAdRequestItem
        // by its position in this items list; each Showing render requests ads again for all
        // placeholders it contains.
        if (showAd.get()) {
            subscriptions.add(
                Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        items.forEachIndexed { position, item ->
                            if (item is UniteAdRequestItem) {
                                adsLoaderAdvanced.requestAdForPosition(position, item)
                            }
                        }
                    }
            )
        }
    }

    /**
     * A deleted post removes the current page from ContentActivity; with any other host, only an
     * error is logged.
     */
    private fun renderDeleted() {
        (activity as? ContentActivity)?.deleteCurrentPage()
            ?: Timber.e(
                "Parent of ${FeedContentFragment::class.simpleName} " +
                        "should be ${ContentActivity::class.simpleName}"
            )
    }

    /**
     * Long and short toasts use string resources, text toasts use raw text, and any other type is
     * only logged.
     */
    private fun showToast(toastData: ToastData) {
        when (toastData) {
            is LongToast -> {
                ToastUtils.show(compatActivity, toastData.msgId, Toast.LENGTH_LONG)
            }
            is ShortToast -> {
                ToastUtils.show(compatActivity, toastData.msgId, Toast.LENGTH_SHORT)
            }
            is TextToast -> {
                ToastUtils.show(compatActivity, toastData.text)
            }
            else -> {
                Timber.e("Unknown toast type: ${toastData.javaClass.name}")
            }
        }
    }

    /**
     * Both the endless scroll listener and the retry row of the load-more error lead here.
     */
    private fun loadMore() {
        feedContentViewModel.onEvent(LoadMoreRecommender)
    }

    /**
     * Affects only menu items that already exist; before the menu is created, both are null.
     */
    private fun setEditPostButtonsVisibility(visibility: Boolean) {
        editPostMenuItem?.isVisible = visibility
        deletePostMenuItem?.isVisible = visibility
    }

    /**
     * Each delegate is registered under its VIEW_TYPE. The match snippet delegates are added
     * without an explicit type, and any view type without a delegate falls back to
     * SectionTitleAdapterDelegate. This needs binding (for the video layouts) and jsInterface, so
     * it runs only from onViewCreated.
     */
    private fun initAdapter(): FeedContentAdapter {
        val delegatesManager = AdapterDelegatesManager<List<Item>>()
        delegatesManager.addDelegate(ParagraphAdapterDelegate.VIEW_TYPE, ParagraphAdapterDelegate(onUrlTap, uiPrefs))
        // Twitter and iframe embeds get the video and non-video layouts plus fullscreenCallback,
        // so their videos can switch between the two layouts.
        delegatesManager.addDelegate(
            TwitterAdapterDelegate.VIEW_TYPE,
            TwitterAdapterDelegate(
                lifecycle,
                binding.videoLayout,
                binding.nonVideoLayout,
                fullscreenCallback
            )
        )
        delegatesManager.addDelegate(BulletListAdapterDelegate.VIEW_TYPE, BulletListAdapterDelegate(onUrlTap, uiPrefs))
        delegatesManager.addDelegate(
            IframeAdapterDelegate.VIEW_TYPE,
            IframeAdapterDelegate(
                binding.videoLayout,
                binding.nonVideoLayout,
                fullscreenCallback,
                lifecycle
            )
        )
        delegatesManager.addDelegate(
            ImgAdapterDelegate.VIEW_TYPE,
            ImgAdapterDelegate(onImgTap, uiPrefs)
        )
        delegatesManager.addDelegate(
            InstagramAdapterDelegate.VIEW_TYPE,
            InstagramAdapterDelegate(lifecycle)
        )
        delegatesManager.addDelegate(SubtitleAdapterDelegate.VIEW_TYPE, SubtitleAdapterDelegate(uiPrefs))
        delegatesManager.addDelegate(YoutubeAdapterDelegate.VIEW_TYPE, YoutubeAdapterDelegate(lifecycle))
        delegatesManager.addDelegate(
            LinkedImageAdapterDelegate.VIEW_TYPE,
            LinkedImageAdapterDelegate(linkedImageCallback, uiPrefs)
        )

        delegatesManager.addDelegate(VimeoAdapterDelegate.VIEW_TYPE, VimeoAdapterDelegate())
        delegatesManager.addDelegate(DotsDividerAdapterDelegate.VIEW_TYPE, DotsDividerAdapterDelegate())

        delegatesManager.addDelegate(
            matchSnippetHeaderAdapterDelegate(
                imageLoader,
                matchSnippetNavigator
            )
        )
        delegatesManager.addDelegate(
            matchSnippetLineupAdapterDelegate(
                imageLoader,
                matchSnippetNavigator
            )
        )
        delegatesManager.addDelegate(
            matchSnippetSectionTitleAdapterDelegate()
        )
        // Two event delegates are registered that differ only by the boolean passed with the
        // navigator.
        delegatesManager.addDelegate(
            matchSnippetEventAdapterDelegate(
                matchSnippetNavigator,
                true
            )
        )
        delegatesManager.addDelegate(
            matchSnippetEventAdapterDelegate(
                matchSnippetNavigator,
                false
            )
        )
        // More/less taps on a match snippet go to the view model.
        delegatesManager.addDelegate(
            matchSnippetMoreLessAdapterDelegate {
                feedContentViewModel.onMatchSnippetMoreLessClick(it)
            }
        )

        // Comment rows get the rate callback and the current user id from authManager along with
        // the reply and action callbacks.
        delegatesManager.addDelegate(
            CommentAdapterDelegate.VIEW_TYPE,
            CommentAdapterDelegate(replyCallback, rateDelegate.onRate, commentCallback, authManager.id, uiPrefs)
        )

        delegatesManager.addDelegate(
            CommentAppReviewAdapterDelegate.VIEW_TYPE,
            CommentAppReviewAdapterDelegate()
        )

        delegatesManager.addDelegate(
            FeedContentTimeAdapterDelegate.VIEW_TYPE,
            FeedContentTimeAdapterDelegate(uiPrefs)
        )

        delegatesManager.addDelegate(
            SectionTitleAdapterDelegate.VIEW_TYPE,
            SectionTitleAdapterDelegate()
        )

        delegatesManager.addDelegate(
            SectionButtonAdapterDelegate.VIEW_TYPE,
            SectionButtonAdapterDelegate(onAllCommentsTap)
        )

        delegatesManager.addDelegate(
            FeedDetailsTagsAdapterDelegate.VIEW_TYPE,
            FeedDetailsTagsAdapterDelegate(tagCallback)
        )
        delegatesManager.addDelegate(
            FeedContentTitleAdapterDelegate.VIEW_TYPE,
            FeedContentTitleAdapterDelegate(uiPrefs)
        )
        delegatesManager.addDelegate(
            FeedContentAuthorsAdapterDelegate.VIEW_TYPE,
            FeedContentAuthorsAdapterDelegate(uiPrefs)
        )

        delegatesManager.addDelegate(
            FeedContentPublishedByAdapterDelegate.VIEW_TYPE,
            FeedContentPublishedByAdapterDelegate(uiPrefs)
        )

        delegatesManager.addDelegate(
            FeedContentSourceAdapterDelegate.VIEW_TYPE,
            FeedContentSourceAdapterDelegate(uiPrefs, onUrlTap)
        )

        delegatesManager.addDelegate(
            FeedContentBlogTitleAdapterDelegate.VIEW_TYPE,
            FeedContentBlogTitleAdapterDelegate(uiPrefs, onBlogTitleTap)
        )

        delegatesManager.addDelegate(
            NewsAdapterDelegate.VIEW_TYPE,
            NewsAdapterDelegate(onItemTap)
        )

        delegatesManager.addDelegate(
            PollItemAdapterDelegate.VIEW_TYPE,
            PollItemAdapterDelegate(voteCallback, imageLoader, authManager)
        )

        delegatesManager.addDelegate(
            EmptyItemAdapterDelegate.VIEW_TYPE,
            EmptyItemAdapterDelegate()
        )

        delegatesManager.addDelegate(
            DividerItem.VIEW_TYPE,
            DividerAdapterDelegate()
        )

        delegatesManager.addDelegate(
            LoadingFooterAdapterDelegate.VIEW_TYPE,
            LoadingFooterAdapterDelegate()
        )

        // The error row at the end of the list retries through loadMore.
        delegatesManager.addDelegate(
            LoadingMoreErrorAdapterDelegate.VIEW_TYPE,
            LoadingMoreErrorAdapterDelegate { loadMore() }
        )

        delegatesManager.addDelegate(
            ArticlesAdapterDelegate.VIEW_TYPE,
            ArticlesAdapterDelegate(uiPrefs, imageLoadCallback, onItemTap)
        )

        delegatesManager.addDelegate(NativeAdBigAdapterDelegate.VIEW_TYPE, NativeAdBigAdapterDelegate())
        delegatesManager.addDelegate(DfpBannerAdapterDelegate.VIEW_TYPE, DfpBannerAdapterDelegate())
        delegatesManager.addDelegate(StrBannerAdapterDelegate.VIEW_TYPE, StrBannerAdapterDelegate())
        delegatesManager.addDelegate(UniteAdRequestDelegate.VIEW_TYPE, UniteAdRequestDelegate())

        delegatesManager.addDelegate(
            WhoWinAdAdapterDelegate.VIEW_TYPE,
            WhoWinAdAdapterDelegate(whoWinClickCallback, loadWhoWinTeamLogoCallback)
        )

        delegatesManager.addDelegate(
            PostscriptAdAdapterDelegate.VIEW_TYPE,
            PostscriptAdAdapterDelegate(uiPrefs, { url ->
                openUrl(url)
            }, loadPostscriptImageCallback)
        )

        // The web view body gets the ad switch, the API base URL, the JS interface and a retell
        // tracker created for this content's screen.
        delegatesManager.addDelegate(
            FeedContentWebViewAdapterDelegate.VIEW_TYPE,
            FeedContentWebViewAdapterDelegate(
                showAd,
                appConfig.apiBaseUrl,
                uiPrefs,
                onUrlTap,
                userAgent,
                jsInterface!!,
                retellTrackerFactory.create(
                    Screens.getContentScreen(
                        params.docType,
                        params.id
                    )
                ),
                appConfig.isDebug,
                lifecycle
            )
        )

        // Unknown view types are drawn as section titles.
        delegatesManager.setFallbackDelegate(
            SectionTitleAdapterDelegate()
        )

        return FeedContentAdapter(delegatesManager)
    }

    /**
     * Runs after the user is logged in, then opens the comment editor; the subscription is tied to
     * the fragment's destruction.
     */
    private fun addComment() {
        val objectId = finalObjectId
        val contentScreen = Screens.getContentScreen(params.docType, objectId)
        authManager.continueAfterLogin("comment_add", contentScreen)
            .compose(unsubscribeOnDestroy())
            .subscribe { addCommentResult(contentScreen, objectId, it) }
    }

    /**
     * The result argument is not read. Comments on recommended posts are also reported to the
     * recommender.
     */
    private fun addCommentResult(screenName: String?, objectId: Long, result: Int?) {
        analytics.track("comment_add", "%", screenName)

        if (params.isRecommendPost) {
            context?.let {
                recommenderHelper.sendData(
                    InteractionHelper.getInteractionForComment(
                        it,
                        objectId.toString(),
                        ContentType.getByDocType(params.docType)
                    )
                )
            }
        }

        // Uses feed with !!, so the Feed must have loaded by the time login completes.
        FeedCommentsActivity.start(
            requireActivity(),
            params.id,
            objectId,
            params.docType,
            true,
            feed!!.imageThumb,
            feed!!.title,
            feed!!.categoryId,
            FeedHelper.makePostedTime(
                requireContext(),
                feed!!.postedTime
            ),
            tagsItems
        )
    }

    /**
     * Only FeedParams carry a blog name; for other params this does nothing and returns null.
     * Request code 1543 is checked in onActivityResult.
     */
    private fun startPostEditing() = (params as? FeedParams)?.let {
        startActivityForResult(
            PostEditorActivity.getEditPostIntent(
                requireActivity(),
                it.blogName,
                it.id,
                false,
                true
            ), 1543
        )
    }

    /**
     * The post is deleted only when the user confirms; cancelling does nothing.
     */
    private fun requestDeletePostConfirmation() {
        val alertDialog = AlertDialogFragment.newInstance(R.string.dialog_delete_post_confirm_text)
        alertDialog.setPositiveButtonRes(ru.pelrorex.modules.core.R.string.dialog_delete)
        alertDialog.setNegativeButtonRes(ru.pelrorex.modules.core.R.string.dialog_not_to_delete)
        alertDialog.setCanBeCanceled(true)
        alertDialog.setOnCancelCallback {}
        alertDialog.setOnOkCallback {
            feedContentViewModel.deletePost()
        }
        alertDialog.show(parentFragmentManager, "CONFIRM_POST_DELETE")
    }

    /**
     * The progress dialog stays up until the resolver calls back, whatever it decides to open.
     */
    private fun openUrl(url: String) {
        showProgressDialog(0, R.string.loading, true)
        urlResolver.openUrl(requireActivity(), url) {
            dismissRunningProgressDialog()
        }
    }

    private fun openBlog(id: Long, name: String) {
        requireActivity().startActivity(
            ContainerActivity.createIntent(
                requireActivity(),
                BlogFragment.newInstance(id, name)
            )
        )
    }

    /**
     * Shares title and link as plain text, then reports the share to analytics and, for
     * recommended posts, to the recommender.
     */
    private fun share() {
        if (!contentItemLoadingSubject.hasValue()) {
            return
        }

        // Assumes the loaded content item is a FeedItem; the cast throws otherwise.
        val feedItem = contentItemLoadingSubject.value as FeedItem
        val feed = feedItem.feed

        // HTML is stripped from both title and link before they are joined with a space.
        val articleTitle = TextUtils.fromHtml(feed.title).toString()
        val articleUrl = TextUtils.fromHtml(feed.link).toString()
        val shareIntent = ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setText("$articleTitle $articleUrl")
            .setHtmlText("$articleTitle $articleUrl")
            .createChooserIntent()
        IntentUtils.goTo(requireActivity(), shareIntent)
        analytics.track(
            Events.getShareEvent(params.docType),
            Events.OTHER,
            Screens.getContentScreen(params.docType, params.id)
        )
        if (params.isRecommendPost) {
            context?.let {
                recommenderHelper.sendData(
                    InteractionHelper.getInteractionForShare(
                        it,
                        finalObjectId.toString(),
                        ContentType.getByDocType(params.docType)
                    )
                )
            }
        }
    }

    /**
     * Saves the loaded content item with the current params, then invalidates the menu so
     * onPrepareOptionsMenu swaps add for remove.
     */
    private fun addBookmark() {
        if (!contentItemLoadingSubject.hasValue()) {
            return
        }

        // The update runs through RxUtils.applySchedulers and is tied to the fragment's
        // destruction.
        Observable
            .fromCallable<Any?> {
                bookmarksSource.update(
                    contentItemLoadingSubject.value,
                    params
                )
                null
            }
            .compose(RxUtils.applySchedulers())
            .compose(unsubscribeOnDestroy())
            .subscribe { requireActivity().invalidateOptionsMenu() }
    }

    /**
     * The menu is invalidated after removal so the add bookmark item shows again.
     */
    private fun removeFromBookmarks() {
        bookmarksSource.remove(params)
            .compose(unsubscribeOnDestroy())
            .subscribe { requireActivity().invalidateOptionsMenu() }
    }

    /**
     * The options menu is enabled only after the content item has loaded.
     */
    override fun refreshFragmentState() {
        setHasOptionsMenu(contentItemLoadingSubject.hasValue())
    }

    override fun inject(injector: Injector) {
        (injector.component() as FeedComponent).inject(this)
    }

    override fun isContentScreen(): Boolean = true

    override fun getScreenName(): String = feedContentViewModel.getScreenName()

    /**
     * Only blog posts report menu opening, under the content screen name.
     */
    fun onMenuOpened() {
        if (params.docType == DocType.BLOG_POST) {
            analytics.track("options", null, Screens.getContentScreen(params.docType, params.id))
        }
    }

    /**
     * Cancelling the menu is tracked only for blog posts, like opening it.
     */
    fun onMenuCanceled() {
        if (params.docType == DocType.BLOG_POST) {
            trackMenuOption("cancel/options")
        }
    }

    /**
     * Menu events are sent with no label and the current content screen name.
     */
    private fun trackMenuOption(optionEvent: String) {
        analytics.track(optionEvent, null, Screens.getContentScreen(params.docType, params.id))
    }

    /**
     * Uses category -1 when no Feed has loaded yet; the sport name comes from whatever
     * categoriesManager returns for that id. The page id is finalObjectId, so a non-zero postId is
     * used over id.
     */
    fun buildMap(): HashMap<String, Any> {
        val categoryId = feedContentViewModel.feedItemLiveData.value?.categoryId ?: -1L
        val sportName = SpecialTargetingHelper.getSportName(categoriesManager.byId(categoryId))

        val contentType = SpecialTargetingHelper.getPageType(params.docType)
        val builder = adRequestMapBuilderFactory.createWithStandardFields()
        builder.withSectionType("content")
        builder.withPageType(contentType)
        builder.withPageId(finalObjectId.toString())
        builder.withSportName(sportName)
        return builder.build()
    }

    /**
     * Nothing is sent when the feed or its link is null.
     */
    private fun setContentUrl(it: Feed?) {
        it?.link?.let { link -> adsLoaderAdvanced.setContentUrl(link) }
    }

    /**
     * Implemented by host activities that want to know each time the content list is shown.
     */
    interface OnFeedContentReadyCallback {
        fun onFeedContentReady(fragment: FeedContentFragment)
    }

    companion object {

        /**
         * setParams must leave an arguments bundle on the fragment, because the hide-ads flag is
         * written into it with !!.
         */
        @JvmStatic
        fun newInstance(
            dataSourceKey: String,
            dataSourceParams: ItemParams,
            hideAds: Boolean
        ): FeedContentFragment {
            return FeedContentFragment().also {
                setParams(it, dataSourceKey, dataSourceParams)
                it.arguments!!.putBoolean("argument_hide_ads", hideAds)
            }
        }
    }
}

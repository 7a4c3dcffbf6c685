/*
 * Builds and binds the rows of a personal feed list that mixes statuses, posts, news and articles,
 * with the endless-loading footer handled by EndlessItemAdapter. Callers configure it through
 * chained setters that store callbacks and a friends manager. onCreateViewHolder hands those
 * stored values to each new holder, so they must be set before the list starts creating holders.
 * Each bind also reports a feed/view analytics event for the item before passing it to either the
 * status binding path or the feed binding path.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.ui.adapters.list.base.EndlessItemAdapter
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.view.RateInfoPanel
import ru.pelrorex.modules.core.ui.view.RateView
import ru.pelrorex.modules.core.ui.view.RepostButtonView
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.databinding.ItemPersonalArticleBinding
import ru.pelrorex.modules.feed.databinding.ItemPersonalNewsBinding
import ru.pelrorex.modules.feed.extended.analytics.Events
import ru.pelrorex.modules.feed.extended.ui.holders.personalfeed.PersonalArticleHolder
import ru.pelrorex.modules.feed.extended.ui.holders.personalfeed.PersonalNewsHolder
import ru.pelrorex.modules.feed.ui.holders.ArticleHolder
import ru.pelrorex.modules.feed.ui.holders.NewsHolder
import ru.pelrorex.modules.feed.ui.holders.PostHolder
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager
import ru.pelrorex.modules.statuses.entities.StatusAttachment
import ru.pelrorex.modules.statuses.ui.holder.StatusHolder
import ru.pelrorex.modules.statuses.ui.items.StatusItem
import ru.pelrorex.modules.statuses.ui.views.StatusHeaderOptionsView
import ru.pelrorex.modules.utils.callbacks.TCallback
import ru.pelrorex.modules.utils.text.StringUtils

class PersonalFeedAdapter(private val uiPrefs: UIPreferences, private val analytics: Analytics) :
    EndlessItemAdapter<Item>() {

    /*
    Status parts
     */
    private var repostCallback: RepostButtonView.RepostCallback? = null
    private var statusRateCallback: RateView.RateCallback? = null
    private var subscribeCallback: StatusHeaderOptionsView.SubscribeCallback? = null
    private var friendsManager: StatusFriendsManager? = null
    private var onUrlTap: TCallback<String>? = null
    private var onImageTap: TCallback<String>? = null
    private var onUserTap: TCallback<Long>? = null
    private var onReadMoreTap: TCallback<Long>? = null
    private var onRepostedStatusTap: TCallback<Long>? = null
    private var onAttachmentTap: TCallback<StatusAttachment>? = null
    private var onCommentsTap: TCallback<RateInfoPanel.RateInfoItem>? = null
    private var personalArticleCallback: PersonalArticleHolder.Callback? = null
    /**
     * Shared by the personal news holders and the plain article holders for loading images into
     * their views.
     */
    private var imageLoadCallback: ((String, ImageView) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isFooterViewType(viewType)) {
            return onCreateFooterViewHolder(parent, viewType)
        }

        // The view type doubles as the layout resource to inflate, so every item view type must be
        // a layout id.
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        val holder: BaseItemHolder<*> = when (viewType) {
            FeedItem.VIEW_TYPE_PERSONAL_NEWS -> {
                val binding = ItemPersonalNewsBinding.bind(view)
                PersonalNewsHolder(binding).apply {
                    setLoadImageCallback(imageLoadCallback)
                }
            }
            // This branch needs setOnCommentsTap, setStatusRateCallback and
            // setPersonalArticleCallback to have been called first; otherwise the !! throws
            // NullPointerException when the first article row is created.
            FeedItem.VIEW_TYPE_PERSONAL_ARTICLE -> {
                val binding = ItemPersonalArticleBinding.bind(view)
                PersonalArticleHolder(binding, uiPrefs).apply {
                    setOnCommentsCounterTap(onCommentsTap!!)
                    setRateCallback(statusRateCallback!!)
                    setCallback(personalArticleCallback!!)

                }
            }

            // The stored values are passed as they are, including null for any setter that was
            // skipped.
            StatusItem.VIEW_TYPE -> StatusHolder(view).apply {
                setOnUrlTap(onUrlTap)
                setOnUserTap(onUserTap)
                setOnImageTap(onImageTap)
                setOnCommentsTap(onCommentsTap)
                setOnReadMoreTap(onReadMoreTap)
                setRepostCallback(repostCallback)
                setOnAttachmentTap(onAttachmentTap)
                setRateCallback(statusRateCallback)
                setOnRepostedStatusTap(onRepostedStatusTap)
                setOnSubscribeTapCallback(subscribeCallback)

            }

            FeedItem.VIEW_TYPE_POST -> {
                PostHolder(view)
            }
            FeedItem.VIEW_TYPE_NEWS -> {
                NewsHolder(view)
            }
            FeedItem.VIEW_TYPE_ARTICLE -> {
                ArticleHolder(view, uiPrefs, imageLoadCallback)
            }
            else -> throw IllegalStateException("Can not create view holder, unsupported view type: $viewType")
        }

        // The item click listener is wired after construction, so it applies to every non-footer
        // holder type alike.
        setOnItemClickListenerInViewHolder(holder)
        return holder

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Footer rows carry no item, so they are left as created.
        if (isFooterViewType(holder.itemViewType)) {
            return
        }
        val item = getItem(position)
        // Tracking runs on every bind, so an item scrolled back into view is reported again.
        trackVisibleItem(item)

        @Suppress("UNCHECKED_CAST") val baseHolder: BaseItemHolder<Item> =
            holder as BaseItemHolder<Item>

        // Status items are handled first; bindFeed only sees items that bindStatus did not take.
        if (bindStatus(baseHolder, item)) return
        bindFeed(baseHolder, item, position)
    }

    /**
     * Returns true when it took the item. The casts rely on onCreateViewHolder pairing
     * StatusItem.VIEW_TYPE with StatusHolder.
     */
    private fun bindStatus(holder: BaseItemHolder<*>, item: Item): Boolean {
        if (item.viewType == StatusItem.VIEW_TYPE) {
            val statusHolder = holder as StatusHolder
            val statusItem = item as StatusItem

            // The subscription state is written into the item itself before binding; without a
            // friends manager it becomes -1.
            statusItem.subscriptionState =
                friendsManager?.getSubscriptionState(statusItem.userId) ?: -1
            statusHolder.bindData(statusItem)
            return true
        }

        return false
    }

    private fun bindFeed(holder: BaseItemHolder<Item>, item: Item, position: Int) {

        if (item.viewType == FeedItem.VIEW_TYPE_POST) {
            val postHolder = holder as PostHolder
            // Posts use PostHolder.bind with the extra flag set to true; every other feed type
            // uses the generic bindData.
            postHolder.bind(item as FeedItem, true)

        } else {
            holder.bindData(item)
        }

    }

    override fun getItemViewType(position: Int): Int {

        if (items.size < position) {
            return 0
        }
        // The footer position yields footerViewType, so onCreateViewHolder and onBindViewHolder
        // send it down the footer path.
        return if (isFooter(position)) {
            footerViewType
        } else {
            items[position].viewType
        }
    }


    private fun trackVisibleItem(item: Item) {
        // Only items for which Events yields a non-empty value are tracked; the rest are skipped
        // without any event.
        val eventValue = Events.formPersonalFeedEventValue(item)
        if (StringUtils.notEmpty(eventValue)) {
            analytics.track("feed/view", eventValue, "feed")
        }
    }

    /**
     * Each setter stores its value and returns the adapter for chaining; holders already created
     * keep the values they received.
     */
    fun setRepostCallback(repostCallback: RepostButtonView.RepostCallback): PersonalFeedAdapter {
        this.repostCallback = repostCallback
        return this
    }

    fun setStatusRateCallback(statusRateCallback: RateView.RateCallback): PersonalFeedAdapter {
        this.statusRateCallback = statusRateCallback
        return this
    }


    fun setSubscribeCallback(subscribeCallback: StatusHeaderOptionsView.SubscribeCallback): PersonalFeedAdapter {
        this.subscribeCallback = subscribeCallback
        return this
    }

    fun setPersonalArticleCallback(personalArticleCallback: PersonalArticleHolder.Callback): PersonalFeedAdapter {
        this.personalArticleCallback = personalArticleCallback
        return this
    }

    fun setOnUserTap(onUserTap: TCallback<Long>): PersonalFeedAdapter {
        this.onUserTap = onUserTap
        return this
    }

    fun setOnUrlTap(onUrlTap: TCallback<String>): PersonalFeedAdapter {
        this.onUrlTap = onUrlTap
        return this
    }

    fun setOnImageTap(onImageTap: TCallback<String>): PersonalFeedAdapter {
        this.onImageTap = onImageTap
        return this
    }

    fun setOnReadMoreTap(onReadMoreTap: TCallback<Long>): PersonalFeedAdapter {
        this.onReadMoreTap = onReadMoreTap
        return this
    }

    fun setOnCommentsTap(onCommentsTap: TCallback<RateInfoPanel.RateInfoItem>): PersonalFeedAdapter {
        this.onCommentsTap = onCommentsTap
        return this
    }

    fun setOnRepostedStatusTap(onRepostedStatusTap: TCallback<Long>): PersonalFeedAdapter {
        this.onRepostedStatusTap = onRepostedStatusTap
        return this
    }

    fun setOnAttachmentTap(onAttachmentTap: TCallback<StatusAttachment>): PersonalFeedAdapter {
        this.onAttachmentTap = onAttachmentTap
        return this
    }

    /**
     * Without it, status rows are bound with subscription state -1.
     */
    fun setFriendsManager(friendsManager: StatusFriendsManager): PersonalFeedAdapter {
        this.friendsManager = friendsManager
        return this
    }

    fun setLoadImageCallback(imageLoadCallback: ((String, ImageView) -> Unit)): PersonalFeedAdapter {
        this.imageLoadCallback = imageLoadCallback
        return this

    }


}

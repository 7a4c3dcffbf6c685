/*
 * Fragment for a match's live chat. It loads the chat history once the host's match subject
 * reports the match is ready, and merges live socket packets from chatDelegate's observable while
 * the fragment is started. Outgoing messages appear at once as local items before the server
 * answers, and the fragment also sends poll votes. A DFP banner is shown under the list and hidden
 * while the keyboard is open. The required order is: onCreate builds the delegates and repository,
 * onCreateView gives them the new views, onViewCreated subscribes to the subject, and
 * onStart/onStop attach and detach the socket observer.
 */
package ru.pelrorex.modules.match.ui.fragments.matchonline

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.material.snackbar.Snackbar
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.pelrorex.modules.core.ads.DfpBannerLoader
import ru.pelrorex.modules.core.ads.special.SpecialTargetingHelper
import ru.pelrorex.modules.core.api.sources.DataSourceProvider
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.events.BaseEvent
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.api.model.team.PollResult
import ru.pelrorex.modules.match.di.components.MatchComponent
import ru.pelrorex.modules.match.entities.ChatEventMessage
import ru.pelrorex.modules.match.entities.ChatMessageType
import ru.pelrorex.modules.match.legacy.analytics.Screens
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline
import ru.pelrorex.modules.match.legacy.api.model.chat.ChatPacket
import ru.pelrorex.modules.match.legacy.ui.adapters.match.MatchChatAdapter
import ru.pelrorex.modules.match.legacy.ui.delegates.match.MatchTabsId
import ru.pelrorex.modules.match.legacy.ui.fragments.match.BaseMatchFragment
import ru.pelrorex.modules.match.repository.ChatRepository
import ru.pelrorex.modules.match.ui.delegates.ChatListDelegate
import ru.pelrorex.modules.match.ui.delegates.ChatNewMessagesDelegate
import ru.pelrorex.modules.match.ui.items.ChatMessageItem
import ru.pelrorex.modules.match.ui.items.TimestampItem
import ru.pelrorex.modules.match.ui.util.ChatHelper
import ru.pelrorex.modules.match.ui.views.FirstItemSpaceDecoration
import ru.pelrorex.modules.match.ui.views.SendMessageView
import ru.pelrorex.modules.utils.DevUtils
import ru.pelrorex.modules.utils.text.StringUtils
import rx.Subscription
import timber.log.Timber

/**
 * Gets socket packets through Observer.update, send-button clicks through
 * SendMessageView.Callback, and list actions (paging, message clicks, votes, shares, video)
 * through ChatListDelegate.Callback.
 */
class MatchChatFragment :
    BaseMatchFragment(),
    Observer,
    SendMessageView.Callback,
    ChatListDelegate.Callback {

    @Inject lateinit var dataSourceProvider: DataSourceProvider
    @Inject lateinit var imageLoader: ImageLoader

    /**
     * The delegates and repository are created in onCreate and kept with the retained instance.
     * Every method uses them with !!, so nothing here may run before onCreate.
     */
    private var listDelegate: ChatListDelegate? = null
    private var newMessagesDelegate: ChatNewMessagesDelegate? = null
    private lateinit var bannerLoader: DfpBannerLoader
    private var chatRepository: ChatRepository? = null

    private var matchOnline: MatchOnline? = null
    /**
     * Replaced with specialTargetingMap when the subject emits. While it stays empty, the banner
     * loader is never initialised.
     */
    private var targetingMap = hashMapOf<String, Any>()
    /**
     * Kept so that showSendMessageError can put the text back into the input if sending fails.
     */
    private var lastSentMessage: String? = null
    /**
     * Read only by the keyboard listener, which moves the banner only when this flag is true.
     */
    private var bannerLoadedWithSuccess: Boolean = false
    private var targetingMapSubjectSubscription: Subscription? = null
    private var matchOnlineSubjectSubscription: Subscription? = null

    private var refreshLayout: SwipyRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var bannerLayout: LinearLayout? = null
    private var sendMessageView: SendMessageView? = null
    private var bottomAnchor: View? = null

    /**
     * A new builder is made on each read, so it always uses the targetingMap in place at that
     * moment.
     */
    private val bannersRequestBuilder: AdManagerAdRequest.Builder
        get() =
            SpecialTargetingHelper.getAdRequestBuilder(targetingMap)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is retained across configuration changes, so the delegates and repository
        // created here survive rotation. Views are rebuilt in onCreateView.
        retainInstance = true
        val adapter = MatchChatAdapter(context)

        listDelegate = ChatListDelegate(this, adapter, imageLoader, authManager)
        newMessagesDelegate = ChatNewMessagesDelegate(adapter)
        // Throws ClassCastException if the source registered under this key is not a
        // ChatRepository.
        chatRepository = dataSourceProvider.getDataSource("match_chat_source_key") as ChatRepository

        bannerLoader = DfpBannerLoader()
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_match_chat, viewGroup, false)
        refreshLayout = view.findViewById(R.id.refresh)
        recyclerView = view.findViewById(R.id.recycler_view)
        bannerLayout = view.findViewById(R.id.banner_layout)
        bottomAnchor = view.findViewById(R.id.anchor_bottom)

        val layoutManager = LinearLayoutManager(view.context)
        // Items are stacked from the bottom, so a short chat sits next to the input and new
        // messages arrive at the end.
        layoutManager.stackFromEnd = true

        (recyclerView!!.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        recyclerView!!.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            addItemDecoration(FirstItemSpaceDecoration(requireContext().resources.getDimensionPixelSize(R.dimen.default_margin_ver)))
            // Clearing the animator turns item animations off completely, on top of the
            // change-animation flag set above.
            itemAnimator = null
        }

        sendMessageView = view.findViewById(R.id.chat_message_view)
        sendMessageView!!.setCallback(this)

        // Both delegates get the same layout manager, so their scroll-position checks agree.
        listDelegate!!.onCreateView(recyclerView, layoutManager)
        newMessagesDelegate!!.onCreateView(view, recyclerView, layoutManager)

        refreshLayout!!.apply {
            // Pull-to-refresh reloads the whole chat through load, which replaces the list.
            setOnRefreshListener { load() }
            setColorSchemeResources(R.color.accent)
        }

        // The banner and the keyboard listener are set up only when ads are enabled. The listener
        // hides the banner while the keyboard is open and shows it again when the keyboard closes.
        if (showAd.get()) {
            bannerLoader.displayBanner(bannerLayout!!)

            KeyboardVisibilityEvent.setEventListener(requireActivity()) { isOpen ->
                if (bannerLoadedWithSuccess) {
                    if (isOpen) {
                        hideBannerLayout()
                    } else {
                        showBannerLayout()
                    }
                }
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()

        // Both subscriptions listen to the same subject, that of the current activity, and are made
        // again with each view. This one loads the chat once the match is known, and the next one
        // sets up ad targeting from the same signal.
        matchOnlineSubjectSubscription = matchOnlineSubject.subscribe { initialized ->
            if (initialized) {
                matchOnline = match
                listDelegate!!.setMatch(matchOnline)
                load()
            }
        }

        targetingMapSubjectSubscription = matchOnlineSubject.subscribe { initialized ->
            if (initialized) {
                targetingMap = specialTargetingMap
                // The banner is initialised only when targeting data exists and ads are still
                // enabled.
                if (targetingMap.isNotEmpty() && showAd.get()) {
                    bannerLoader.init(requireContext(), appConfig.bannerAd, bannersRequestBuilder.build())
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A logged-out user gets an empty input, so no earlier draft is left behind.
        if (!authManager.isUserAuthorized) {
            sendMessageView!!.clearMessage()
        }

        chatDelegate.onStart()
        val observable = chatDelegate.observable
        // Packets buffered while the fragment was not observing are replayed in order. The buffer
        // is then cleared so they are not added twice, and only after that is the fragment
        // registered for live updates.
        if (observable.hasChanged()) {
            for (message in observable.buffer) {
                listDelegate!!.newSocketMessage(message)
            }
            observable.clearBuffer()
        }
        observable.addObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the input's auth state on each resume, for example after coming back from
        // ProfileActivity.
        sendMessageView!!.setUserAuthorized(authManager.isUserAuthorized)
    }

    private fun load() {
        val match = matchOnline
        if (match != null) {
            // The spinner shows only when the list is empty, so a refresh with data already loaded
            // keeps the list visible.
            if (!listDelegate!!.hasData()) {
                showProgress()
            }
            chatRepository!!.getChatData(match)
                .subscribe(
                    { data -> handleChatDataSuccess(data) },
                    { error -> handleChatDataError(error) }
                )
        } else {
            // With no match yet, asks the host to load it. The later subject emission then calls
            // load again.
            callback.loadMatch(false)
        }
    }

    private fun handleChatDataSuccess(messages: List<TimestampItem>) {
        stopRefreshing()
        hideProgress()

        // The server's full history replaces the list instead of being merged with what is already
        // shown.
        listDelegate!!.clear()
        listDelegate!!.addItems(messages)
        listDelegate!!.scrollToEnd()
    }

    private fun stopRefreshing() {
        refreshLayout?.setRefreshing(false)
    }

    private fun handleChatDataError(error: Throwable) {
        stopRefreshing()
        hideProgress()
        Timber.e(error, "Error while getting chat data!")
    }

    private fun showBannerLayout() {
        bannerLayout?.let {
            it.visibility = View.VISIBLE
            bottomAnchor?.let {
                val params = bottomAnchor!!.layoutParams
                val sendViewHeight: Int = resources.getDimensionPixelOffset(R.dimen.match_chat_send_view_height)
                // The anchor has to reserve room for both the send view and the banner. For
                // example, a 56px send view plus a 50px banner gives 106px.
                params.height = sendViewHeight + bannerLayout!!.layoutParams.height
                bottomAnchor!!.layoutParams = params
            }
        }
    }

    private fun hideBannerLayout() {
        bannerLayout?.let {
            it.visibility = View.GONE
        }
        bottomAnchor?.let {
            val params = bottomAnchor!!.layoutParams
            val sendViewHeight: Int = resources.getDimensionPixelOffset(R.dimen.match_chat_send_view_height)
            // With the banner gone, the anchor reserves only the send view's height.
            params.height = sendViewHeight

            bottomAnchor!!.layoutParams = params
        }
    }

    override fun inject(injector: Injector) {
        injector.component<MatchComponent>().inject(this)
    }

    private fun updateChatEvents() {
        if (matchOnline != null) {
            val match = matchOnline ?: return
            // The current items are sent with the request, and the broadcast result is diffed
            // against the list.
            chatRepository!!.getChatBroadcast(match, listDelegate!!.getItems())
                .subscribe(
                    { timestampItems -> handleChatBroadcastSuccess(timestampItems) },
                    { error -> handleChatDataError(error) }
                )
        }
    }

    private fun handleChatBroadcastSuccess(timestampItemList: List<TimestampItem>) {
        // If the server has nothing and the list is empty too, the zero view is shown and no diff
        // is done.
        if (timestampItemList.isEmpty() && !listDelegate!!.hasData()) {
            updateZeroView(false)
            return
        }

        val currentItems = listDelegate!!.getItems()
        // The diff lets the delegate apply only the changed rows instead of rebuilding the list.
        val result = ChatHelper.findDiffResult(currentItems, timestampItemList)

        listDelegate!!.updateItems(timestampItemList, result)
    }

    override fun onStop() {
        // Deregistering before the chat delegate stops means no packet reaches this fragment after
        // onStop.
        chatDelegate.observable.deleteObserver(this)
        super.onStop()
        chatDelegate.onStop()
    }

    override fun update(observable: Observable, data: Any) {
        // Only Message packets are handled; any other packet type is ignored.
        if (data is ChatPacket.Message) {
            newMessagesDelegate!!.notifyNewMessageReceived()
            listDelegate!!.newSocketMessage(data)

            // When a live message is the first item in an empty list, the broadcast events are
            // fetched so the rest of the chat is filled in around it.
            if (listDelegate!!.getItems().count() == 1) updateChatEvents()
        }
    }

    private fun sendMessage(message: String) {
        chatRepository!!.sendMessage(matchId, message)
            .subscribe(
                { result -> handleMessageSendSuccess(result) },
                { error -> handleMessageSendError(error) }
            )
    }

    private fun handleMessageSendSuccess(result: ChatRepository.SendResult) {
        // There are three outcomes: success clears the input, an unauthorized answer logs the user
        // out and opens the profile screen, and any other failure shows the send error.
        if (result.isSuccess) {
            sendMessageView!!.clearMessage()
        } else if (result.isUnauthorized) {
            authManager.logOutSync(true)
            showProfile()
            Snackbar.make(sendMessageView!!, R.string.toast_need_authorization, Snackbar.LENGTH_SHORT).show()
        } else {
            showSendMessageError()
        }
    }

    private fun handleMessageSendError(throwable: Throwable) {
        Timber.e(throwable)
        showSendMessageError()
    }

    private fun showSendMessageError() {
        Snackbar.make(sendMessageView!!, R.string.toast_comment_send_error, Snackbar.LENGTH_SHORT).show()
        // Removes the local item that onSendButtonClicked added before the request finished.
        listDelegate!!.removeLastFakeItem()

        // Restore the text of the message that failed to send
        if (!StringUtils.emptyOrNull(lastSentMessage)) {
            sendMessageView!!.setText(lastSentMessage)
            lastSentMessage = null
        }
    }

    private fun showProfile() {
        activity!!.startActivity(Intent(activity, ProfileActivity::class.java))
    }

    private fun createFakeItem(message: String): ChatMessageItem {
        // The id -1 and the current time mark the item as local until the server's copy arrives.
        return ChatMessageItem(
            -1,
            authManager.name,
            message,
            System.currentTimeMillis(),
            DateTimeUtils.formatChatMessageTime(context, System.currentTimeMillis()),
            true
        )
    }

    override fun onDestroyView() {
        // The loader lives as long as the retained instance, but the banner belongs to the view,
        // so it is destroyed here with the view.
        bannerLoader.destroy()
        listDelegate!!.onDestroyView()
        newMessagesDelegate!!.onDestroyView()

        // The match subject subscriptions are released with the view and made again with the next
        // one in onViewCreated.
        RxUtils.safeUnsubscribe(matchOnlineSubjectSubscription, targetingMapSubjectSubscription)

        super.onDestroyView()
    }

    override fun executeRequest(useCache: Boolean) {
        // Chat data is loaded when the match online subject emits
    }

    override fun getTabId() = MatchTabsId.CHAT

    override fun isContentScreen() = true

    override fun getScreenName(): String = Screens.withId("match/%d/chat", matchId)

    override fun loadMoreChatMessages(from: Int, count: Int) {
        if (!listDelegate!!.hasData()) {
            showProgress()
        }
        // Fetches count older messages starting at from and appends them through the list
        // delegate. Failures are only logged.
        chatRepository!!.getMoreMessages(matchOnline, from, count)
            .subscribe({ listDelegate!!.addItems(it) }) { Timber.e(it) }
    }

    override fun onChatMessageClicked(messageText: String) {
        // A clicked message is copied into the input for the user to edit or send.
        sendMessageView!!.setText(messageText)
    }

    override fun onEventVote(eventId: Long, type: ChatMessageType, result: Boolean) {
        sendPoll(eventId, type, result)
    }

    private fun sendPoll(eventId: Long, type: ChatMessageType, result: Boolean) {
        chatRepository!!.sendVote(matchId, eventId, type, result)
            .subscribe(
                { pollResult -> handleSendPollSuccess(pollResult) },
                { error -> handleSendPollError(error) }
            )
    }

    private fun handleSendPollSuccess(pollResult: PollResult) {
        // A result of false from the server gets the same generic error as a network failure.
        if (!pollResult.result) {
            Snackbar.make(sendMessageView!!, R.string.error_happened_try_later, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun handleSendPollError(throwable: Throwable) {
        Timber.e(throwable)
        Snackbar
            .make(sendMessageView!!, R.string.error_happened_try_later, Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun onVoteAlreadyFinished() {
        Snackbar
            .make(sendMessageView!!, R.string.error_vote_already_finished, Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun onScrolledToEnd() {
        newMessagesDelegate!!.hideIfNeeded()
    }

    override fun onSendButtonClicked(message: String) {
        // Order matters here. The request starts first, the text is saved for a possible restore,
        // and then the input is cleared and an animated local item is added and scrolled into
        // view.
        if (authManager.isUserAuthorized) {
            sendMessage(message)
            lastSentMessage = message

            sendMessageView!!.clearMessage()

            val fakeChatMessage = createFakeItem(message)
            fakeChatMessage.isStartScaleAnimation = true
            listDelegate!!.addChatMessageItem(fakeChatMessage)

            listDelegate!!.scrollToEnd()
        } else {
            // This branch reports a developer error, since the send button is only meant to be
            // reachable by authorized users.
            DevUtils.errorHere("SendButton view must be hidden if user is Not authorized")
        }
    }

    override fun onMatchFinishedShare() {
        shareMatchFinished()
    }

    override fun onGoalShare(playerName: String) {
        shareGoal(playerName)
    }

    protected fun shareGoal(scorerName: String) {
        // A safe call, so a share with no host callback attached does nothing.
        callback?.shareGoal(scorerName)
    }

    override fun playVideo(video: ChatEventMessage.Video) {
        showVideo(sessionManager, video.url)
    }

    /**
     * Receives EventBus events on the main thread; the handler ignores all of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BaseEvent<*>) {
        // No events are handled by this screen
    }

    companion object
}

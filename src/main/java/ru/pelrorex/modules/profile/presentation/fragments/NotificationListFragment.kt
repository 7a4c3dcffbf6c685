/*
 * Shows the user's notifications as a paged, pull-to-refresh list, and opens the mail or comment
 * screen when a card is tapped. The adapter is built from view-type delegates in onCreate and kept
 * across view recreation, while a new PagingListManager is built for each view and fed the view
 * model's LiveData. The paging manager asks for more pages through loadNextPage and ends the
 * refresh spinner through stopRefresh. State for the read-all button passes through
 * MarkReadButtonDelegate to the parent container fragment, and the helper delegates follow the
 * fragment lifecycle until onDestroyView and onDestroy.
 */
package ru.pelrorex.modules.profile.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

import javax.inject.Inject

import ru.pelrorex.modules.comments.ui.activities.CommentsTreeActivity
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.activities.preferences.MainPreferencesActivity
import ru.pelrorex.modules.core.ui.feed.delegates.ErrorAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.delegates.ProgressAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.delegates.ProgressNextPageAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.util.IPagingListManager
import ru.pelrorex.modules.core.ui.feed.util.PagingListManager
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.profile.R
import ru.pelrorex.modules.profile.analytics.Events
import ru.pelrorex.modules.profile.databinding.FragmentNotificationsBinding
import ru.pelrorex.modules.profile.di.ProfileComponent
import ru.pelrorex.modules.profile.presentation.activities.MailActivity
import ru.pelrorex.modules.profile.presentation.adapters.list.AdBannerDelegate
import ru.pelrorex.modules.profile.presentation.adapters.list.EmptyDataAdapterDelegate
import ru.pelrorex.modules.profile.presentation.adapters.list.ErrorNextPageAdapterDelegate
import ru.pelrorex.modules.profile.presentation.adapters.list.NotificationAdapter
import ru.pelrorex.modules.profile.presentation.adapters.list.NotificationAdapterDelegate
import ru.pelrorex.modules.profile.presentation.delegates.FriendsDelegate
import ru.pelrorex.modules.profile.presentation.delegates.MarkReadButtonDelegate
import ru.pelrorex.modules.profile.presentation.items.MailItem
import ru.pelrorex.modules.profile.presentation.items.MailSystemItem
import ru.pelrorex.modules.profile.presentation.items.NotificationItem
import ru.pelrorex.modules.profile.presentation.items.UserCommentItem
import ru.pelrorex.modules.profile.presentation.models.Mail
import ru.pelrorex.modules.profile.presentation.viewmodel.NotificationListViewModel
import ru.pelrorex.modules.profile.presentation.views.NotificationCard
import ru.pelrorex.modules.profile.presentation.views.NotificationReadView
import ru.pelrorex.modules.profile.utils.MarginItemDecoration
import ru.pelrorex.modules.utils.callbacks.ACallback

import timber.log.Timber

/**
 * Plays two roles: the view for the read-all button (NotificationReadView) and the controller that
 * PagingListManager calls back into.
 */
class NotificationListFragment : BaseFragment(R.layout.fragment_notifications), NotificationReadView, PagingListManager.ViewController {

    companion object {
        /**
         * Analytics key for card taps; SCREEN_NAME also tags the pull-to-refresh event.
         */
        private const val TRACK_ACTION = "notifications/click"
        private const val SCREEN_NAME = "notifications/all"

        fun newInstance() = NotificationListFragment()
    }

    @Inject
    lateinit var buttonDelegate: MarkReadButtonDelegate

    @Inject
    lateinit var friendsDelegate: FriendsDelegate

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentNotificationsBinding by viewBinding(FragmentNotificationsBinding::bind)
    /**
     * Created lazily from the injected factory, so the first access must come after injection.
     */
    val viewModel: NotificationListViewModel by viewModels { viewModelFactory }

    private lateinit var pagingListManager: IPagingListManager
    private lateinit var adapter: NotificationAdapter

    /**
     * One callback shared by every notification card; it uses the lateinit pagingListManager and
     * adapter, so cards must not fire before onViewCreated.
     */
    private val callback = object : NotificationCard.NotificationCardCallback {
        // Marks the item read in the view model, refreshes the unread counter and logs the tap.
        // Only mail and user-comment items open another screen; other types are just marked read.
        override fun onClick(item: NotificationItem) {
            viewModel.readNotification(item)
            buttonDelegate.updateUnreadAmount()
            analytics.track(TRACK_ACTION, Events.createValue(item.type, item.notificationId),
                    SCREEN_NAME)
            when (item) {
                is MailSystemItem, is MailItem -> MailActivity.start(Mail(item), activity)
                is UserCommentItem -> CommentsTreeActivity.start(item.commentModel, activity)
            }
            // Flips the local flag so the card redraws as read at once, without waiting for a
            // reload.
            item.unRead = false
            val position = pagingListManager.getItemPosition(item)
            // A null or negative position means the manager cannot find the item, for example
            // after a refresh replaced the list, so nothing is redrawn.
            if (position != null && position >= 0) {
                adapter.notifyItemChanged(position)
            }
        }

        override fun onAvatarLoad(url: String, target: ImageView) {
                // Passes the default avatar drawable along with the URL to the circular image
                // load.
                imageLoader.loadCircleImage(target, url,R.drawable.ic_avatar_default) }

        override fun onClickToSubscribe(item: NotificationItem) {
            // The lambda runs after the subscription call and redraws only this card.
            friendsDelegate.subscribeToUser(item.id) {
                // Redraw the card once the subscription state changes
                val position = pagingListManager.getItemPosition(item)
                if (position != null && position >= 0) {
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Used by the full-screen error row: the manager goes back to first-page loading, then the
     * view model reloads from the start.
     */
    private val reloadCallback = ACallback {
        pagingListManager.load()
        viewModel.load()
    }

    /**
     * The empty-list row's action opens the main preferences screen.
     */
    private val onZeroNotificationAction = ACallback { startActivity(MainPreferencesActivity.pushIntent(context)) }

    /**
     * Used by the next-page error row: shows the next-page progress again, asks for that page and
     * resets the unseen count.
     */
    private val onRetryButtonClicked = View.OnClickListener {
        pagingListManager.progressNextPage()
        viewModel.loadNextPage()
        viewModel.resetUnseen()
    }

    /**
     * Called by the paging manager near the end of the list; the trigger item is ignored.
     */
    override fun loadNextPage(item: Item) = viewModel.loadNextPage()
    override fun stopRefresh() { binding.swipeRefresh.isRefreshing = false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here rather than with the view, so each onViewCreated attaches
        // the same instance.
        initAdapter()
        friendsDelegate.onCreate(compatActivity)
        // Makes this fragment the delegate's button view, so enable, disable and error calls come
        // back here.
        buttonDelegate.buttonView = this //  Bind button view
    }

    private fun initAdapter() {
        // Each row type is registered under its own VIEW_TYPE so the adapter can route list items
        // to the matching delegate.
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(NotificationAdapterDelegate.VIEW_TYPE, NotificationAdapterDelegate(callback))
        manager.addDelegate(ProgressAdapterDelegate.VIEW_TYPE, ProgressAdapterDelegate())
        manager.addDelegate(ProgressNextPageAdapterDelegate.VIEW_TYPE, ProgressNextPageAdapterDelegate())
        manager.addDelegate(EmptyDataAdapterDelegate.VIEW_TYPE, EmptyDataAdapterDelegate(onZeroNotificationAction))
        manager.addDelegate(ErrorNextPageAdapterDelegate.VIEW_TYPE, ErrorNextPageAdapterDelegate(onRetryButtonClicked))
        manager.addDelegate(ErrorAdapterDelegate.VIEW_TYPE, ErrorAdapterDelegate(reloadCallback))
        manager.addDelegate(AdBannerDelegate.VIEW_TYPE, AdBannerDelegate())
        adapter = NotificationAdapter(manager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                        savedInstanceState: Bundle?): View? {
        // The !! relies on the base class inflating the layout passed to its constructor.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_F5))
        friendsDelegate.onCreateView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            listRecycler.layoutManager = LinearLayoutManager(context)
            listRecycler.adapter = adapter
            listRecycler.addItemDecoration(MarginItemDecoration(R.dimen.margin_height, R.dimen.margin_width))
            // The manager also gets the new-notifications label, the showAd view and the banner-ad
            // config, and is released in onDestroyView.
            pagingListManager = PagingListManager(this@NotificationListFragment, listRecycler, adapter,
                    newNotificationTv, showAd, appConfig.bannerAd)
            swipeRefresh.setOnRefreshListener {
                pagingListManager.onRefresh()
                viewModel.load()
                buttonDelegate.updateUnreadAmount()
                analytics.track("ptr", SCREEN_NAME)
            }
            // The observer is tied to the view lifecycle, so updates stop reaching a released
            // manager after onDestroyView.
            viewModel.data.observe(viewLifecycleOwner, { pagingListManager.onLoaded(it) })
            // The manager enters its loading state before the view model starts, so progress shows
            // before the first data arrives.
            pagingListManager.load()
            viewModel.onStart()
        }
    }

    override fun disableButton() {
        enableButtonFromParentFragment(false)
        Timber.d("Button disabled")
    }

    override fun enableButton() {
        enableButtonFromParentFragment(true)
        Timber.d("Button enabled")
    }

    /**
     * With the safe cast, the call does nothing when the parent is not a
     * NotificationContainerFragment.
     */
    private fun enableButtonFromParentFragment(isEnabled: Boolean) = with(parentFragment as? NotificationContainerFragment) {
        this?.enableButton(isEnabled)
    }

    override fun showErrorReadAll(message: Int) {
        // message is a string resource id; if the view is already gone, the snackbar is skipped
        // and only the log remains.
        view?.let { Snackbar.make(it, requireContext().getString(message), Snackbar.LENGTH_LONG).show() }
        Timber.d("Error message: $message")
    }

    /**
     * After everything is marked read, the whole list is reloaded from the view model.
     */
    override fun markAllRead() { viewModel.load() }

    override fun onClick() {
        buttonDelegate.buttonClicked()
        Timber.d("Button Clicked in $this")
    }

    /**
     * The cast assumes the injector's component is a ProfileComponent; any other component throws
     * ClassCastException.
     */
    override fun inject(injector: Injector) = (injector.component() as ProfileComponent).inject(this)

    /**
     * The paging manager and delegates are released before the base view teardown.
     */
    override fun onDestroyView() {
        pagingListManager.release()
        buttonDelegate.onDestroyed()
        friendsDelegate.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The friends delegate gets its final teardown after the base onDestroy.
        friendsDelegate.onDestroy()
    }

    override fun isContentScreen() = true
}

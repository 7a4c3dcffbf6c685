/*
 * Holds the notification feed for one screen and publishes it as ResultData values through data,
 * each tagged EMPTY, DATA, NEW, ERROR or ERROR_NEXT_PAGE. onStart clears the unseen counter, loads
 * the first page and subscribes to pushed notifications. loadNextPage passes the same params
 * object without changing it, and hasMore is read from that object every time a result is
 * published. Before first-page notifications are built into items, ids saved in the local cache
 * are applied to them. Every Rx subscription goes into one CompositeDisposable, which is cleared
 * in onCleared.
 */
package ru.pelrorex.modules.profile.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.pelrorex.modules.core.ui.feed.util.Result
import ru.pelrorex.modules.core.ui.feed.util.ResultData
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.util.rx.addTo
import ru.pelrorex.modules.profile.api.NotificationParams
import ru.pelrorex.modules.profile.api.model.Notification
import ru.pelrorex.modules.profile.data.NotificationRepository
import ru.pelrorex.modules.profile.data.model.NewNotificationsModel
import ru.pelrorex.modules.profile.presentation.items.NotificationItem
import ru.pelrorex.modules.profile.utils.NotificationItemBuilder
import ru.pelrorex.modules.profile.utils.UserSubscribedItemsCacheManager
import timber.log.Timber

class NotificationListViewModel @Inject constructor(
    private val repository: NotificationRepository,
    private val builder: NotificationItemBuilder,
    private val newNotificationsModel: NewNotificationsModel
) : BaseViewModel() {

    /**
     * Each value carries only the items for one event: the whole first page, one pushed
     * notification or one next page, so the observer must decide whether to replace its list or
     * append to it.
     */
    val data = MutableLiveData<ResultData>()

    override fun onEvent(event: UIEvent) {

    }

    private val disposable = CompositeDisposable()
    /**
     * Shared by load and loadNextPage; only load resets it, just before the first-page request.
     */
    private var params = NotificationParams()
    /**
     * Holds ids saved by saveUserSubscribedItemId until insertFromCache reads them back.
     */
    private val cache = UserSubscribedItemsCacheManager()

    fun onStart() {
        resetUnseenNotifications()
        load()
        newNotificationSubscribe()
    }

    private fun resetUnseenNotifications() {
        // No schedulers are applied here, the result is ignored and failures are only logged.
        disposable.add(
            repository.resetUnseenNotification()
                .subscribe(
                    { },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    fun load() {
        params.resetParams()
        // getNotifications may return null; the safe calls then skip the request, and no value is
        // published.
        repository.getNotifications(params)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { handleResponse(it) },
                {
                    Timber.e(it)
                    // A first-page failure replaces the feed with a single error item and reports
                    // that there are no more pages.
                    createError()
                }
            )
            ?.let { disposable.add(it) }
    }

    private fun handleResponse(rawList: List<Notification>?) {
        // A null or empty first page still publishes one placeholder item, so the observer never
        // gets an empty list.
        if (rawList.isNullOrEmpty()) {
            data.value = ResultData(
                Result.EMPTY,
                listOf(builder.createEmptyItem()),
                params.hasMore
            )
        } else {
            // Cached subscriptions are applied before the items are built, so the built cards
            // already show the subscribed state.
            val list = buildList(insertFromCache(rawList))
            data.value = ResultData(
                Result.DATA,
                list,
                params.hasMore
            )
        }
    }

    private fun createError() {
        val data = ResultData(
            Result.ERROR,
            listOf(builder.createErrorItem()),
            false
        )
        this.data.value = data
    }

    private fun buildList(rawList: List<Notification>): List<NotificationItem> =
        builder.build(rawList)

    private fun newNotificationSubscribe() {
        disposable.add(
            newNotificationsModel.newNotificationSubject
                .subscribe(
                    {
                        // Each pushed notification is built on its own and sent as a one-item NEW
                        // result.
                        val list = buildList(listOf(it))
                        data.value = ResultData(
                            Result.NEW,
                            list,
                            params.hasMore
                        )
                        // The unseen counter is reset again because the new notification has just
                        // been shown in the open list.
                        resetUnseenNotifications()
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * No reset here, so the request uses params exactly as the earlier calls left them.
     */
    fun loadNextPage() {
        repository.getNotifications(params)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { handleNextPage(it) },
                {
                    Timber.e(it)
                    createErrorNextPage()
                }
            )
            ?.addTo(disposable)
    }

    private fun createErrorNextPage() {
        val data = ResultData(
            Result.ERROR_NEXT_PAGE,
            listOf(builder.createErrorNextPageItem()),
            false
        )
        this.data.value = data
    }

    private fun handleNextPage(rawList: List<Notification>?) {
        // A null or empty next page publishes nothing, so the observer keeps its current list.
        if (!rawList.isNullOrEmpty()) {
            val list = buildList(rawList)
            data.value = ResultData(
                Result.DATA,
                list,
                params.hasMore
            )
        }
    }

    fun resetUnseen() {
        resetUnseenNotifications()
    }

    fun readNotification(item: NotificationItem) {
        // Already-read items send no request; this method does not change item.unRead itself.
        if (!item.unRead) return

        val notificationId = item.notificationId

        disposable.add(
            repository.markReadNotification(notificationId)
                .subscribe(
                    { Timber.d(it.toString()) },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * The saveUserSubscribedItemId method can be used to save the user id.
     * After notifications will be reloaded, this id will be used to switch the card into the 'subscribed' state.
     */
    fun saveUserSubscribedItemId(id: Long) {
        cache.saveId(id)
    }

    /**
     * apply mutates the given notifications in place and returns the same list; with saved ids
     * [5], a notification whose subscriber id is 5 gets following = true, and notifications
     * without a subscriber are left as they are.
     */
    private fun insertFromCache(raw: List<Notification>): List<Notification> = raw.apply {
        val ids = cache.getIds()
        if (ids.isNullOrEmpty()) return@apply

        forEach {
            if (ids.contains(it.subscriber?.id)) {
                it.subscriber?.following = true
            }
        }
    }

    override fun onCleared() {
        // Cancels every subscription added above, including the pushed-notification subscription.
        disposable.clear()
        super.onCleared()
    }
}

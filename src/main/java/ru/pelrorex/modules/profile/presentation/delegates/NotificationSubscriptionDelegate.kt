/*
 * Keeps a server subscription for new notifications open while the user is authorized and closes
 * it on logout. Each received notification is mapped and passed to the new-notifications model,
 * and the unseen counter is incremented. The unread amount is then requested again, and the result
 * is only logged. Authorization changes arrive through an RxJava 1 Subscription held apart from
 * the RxJava 2 CompositeDisposable, and clear() releases both.
 */
package ru.pelrorex.modules.profile.presentation.delegates

import com.apollographql.apollo.api.Response
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.pelrorex.apollo.NewNotificationsSubscription
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.delegates.NotificationSubscription
import ru.pelrorex.modules.profile.data.NotificationMapper
import ru.pelrorex.modules.profile.data.NotificationSubscriptionRepository
import ru.pelrorex.modules.profile.data.UnreadAmountRepository
import ru.pelrorex.modules.profile.data.model.NewNotificationsModel
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel
import rx.Subscription
import timber.log.Timber

class NotificationSubscriptionDelegate @Inject constructor(private val unseenModel: UnseenNotificationAmountModel,
                                                           private val newNotificationsModel: NewNotificationsModel,
                                                           private val subscriptionRepository: NotificationSubscriptionRepository,
                                                           private val unreadRepository: UnreadAmountRepository,
                                                           auth: AuthManager) : NotificationSubscription {
    private val subscriptionRx: Subscription
    private val disposable = CompositeDisposable()

    init {
        // This is subscribed in init, so listening starts as soon as the first true authorization
        // state is emitted.
        subscriptionRx = auth.onAuthorizationStateChanged().subscribe { this.authStateChanged(it) }
    }

    private fun authStateChanged(state: Boolean?) {
        // A null state changes nothing: the current subscriptions are neither started nor cleared.
        if (state == null) return
        if (state) {
            startListeningNewNotifications()
        } else {
            unsubscribe()
        }
    }

    override fun startListeningNewNotifications() {
        disposable.add(
                subscriptionRepository.notificationsSubscribe().subscribe(
                        {
                            // Null responses are skipped but still logged as a successful event.
                            if (it != null) {
                                updateModels(it)
                            }
                            Timber.d("Subscription was successful")
                        },
                        { Timber.e(it) }
                )
        )
    }

    private fun updateModels(notification: Response<NewNotificationsSubscription.Data>) {
        // Responses without data or without newNotifications are ignored, so no model is updated
        // or counted.
        notification.data?.newNotifications?.let { subscription ->
            val newsNotification = NotificationMapper.map(
                    subscription.fragments.newNotifications)
            Timber.d(subscription.toString())

            newNotificationsModel.onReceive(newsNotification)
            unseenModel.incrementAmount()
            disposable.add(
                    unreadRepository.unreadAmount.subscribe(
                            { Timber.d("UnreadAmount: $it") },
                            { Timber.d(it) }
                    ))
        }

    }

    private fun unsubscribe() {
        // This uses clear rather than dispose, so a later login can add a new subscription to the
        // same container.
        disposable.clear()
    }

    override fun clear() {
        // Listening to authorization changes stops first, so no later login restarts the
        // notification subscription after clear.
        RxUtils.safeUnsubscribe(subscriptionRx)
        unsubscribe()
    }
}

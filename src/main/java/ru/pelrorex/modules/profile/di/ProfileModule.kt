/*
 * Dagger module that binds the profile feature's repository interfaces to their GraphQL
 * implementations, and builds the badge, subscription and mark-read delegates from those
 * repositories and the count models. The repositories write counts into the models, and the
 * delegates read the models' subjects. No provider here carries a scope annotation, so Dagger
 * builds a fresh object for each injection.
 */
package ru.pelrorex.modules.profile.di

import android.content.Context

import com.apollographql.apollo.ApolloClient

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter
import ru.pelrorex.modules.core.ui.delegates.NotificationSubscription
import ru.pelrorex.modules.profile.api.ProfileApi
import ru.pelrorex.modules.profile.data.NotificationGraphqlRepository
import ru.pelrorex.modules.profile.data.NotificationGraphqlSubscriptionRepository
import ru.pelrorex.modules.profile.data.NotificationRepository
import ru.pelrorex.modules.profile.data.NotificationSubscriptionRepository
import ru.pelrorex.modules.profile.data.UnreadAmountRepository
import ru.pelrorex.modules.profile.data.UnreadNotificationAmountGraphqlRepository
import ru.pelrorex.modules.profile.data.UnseenAmountRepository
import ru.pelrorex.modules.profile.data.UnseenNotificationAmountGraphqlRepository
import ru.pelrorex.modules.profile.data.model.NewNotificationsModel
import ru.pelrorex.modules.profile.data.model.UnreadNotificationAmountModel
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel
import ru.pelrorex.modules.profile.presentation.delegates.BadgeDelegate
import ru.pelrorex.modules.profile.presentation.delegates.MarkReadButtonDelegate
import ru.pelrorex.modules.profile.presentation.delegates.NotificationSubscriptionDelegate
import ru.pelrorex.modules.profile.presentation.fragments.NotificationListFragment
import ru.pelrorex.modules.profile.presentation.views.NotificationReadView

@Module
object ProfileModule {

    /**
     * Retrofit generates the ProfileApi implementation from the annotated interface.
     */
    @Provides
    fun provideProfileApi(retrofit: Retrofit): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }

    /**
     * The notification repository receives the same model type that the unseen-count repository
     * writes and the badge delegate reads.
     */
    @Provides
    fun provideNotificationRepository(
        apolloClient: ApolloClient,
        unseenModel: UnseenNotificationAmountModel
    ): NotificationRepository =
        NotificationGraphqlRepository(apolloClient, unseenModel)

    /**
     * The badge delegate gets the unseen model's subject rather than the model itself, alongside
     * the repository that refreshes the count.
     */
    @Provides
    fun provideBadgeDelegate(
        repository: UnseenAmountRepository,
        model: UnseenNotificationAmountModel,
        auth: AuthManager,
        context: Context
    ): BadgeCounter =
        BadgeDelegate(repository, model.getUnseenSubject(), auth, context)

    /**
     * The subscription delegate combines both count-related inputs: the unseen model and the
     * unread repository, together with the new-notification model.
     */
    @Provides
    fun provideNotificationSubscription(
        unseen: UnseenNotificationAmountModel,
        newNotifications: NewNotificationsModel,
        subscriptionRepository: NotificationSubscriptionRepository,
        unreadRepository: UnreadAmountRepository,
        auth: AuthManager
    ): NotificationSubscription =
        NotificationSubscriptionDelegate(unseen, newNotifications, subscriptionRepository, unreadRepository, auth)

    @Provides
    fun provideSubscriptionRepository(apolloClient: ApolloClient): NotificationSubscriptionRepository =
        NotificationGraphqlSubscriptionRepository(apolloClient)

    /**
     * The mark-read button delegate is given the unread model's Boolean subject, which emits true
     * whenever the fetched unread count is nonzero.
     */
    @Provides
    fun provideReadAllButtonDelegate(
        auth: AuthManager,
        unreadRepository: UnreadAmountRepository,
        unreadNotificationAmountModel: UnreadNotificationAmountModel
    ): MarkReadButtonDelegate =
        MarkReadButtonDelegate(auth, unreadRepository, unreadNotificationAmountModel.getUnreadSubject())

    /**
     * Each GraphQL count repository is paired with the model that it pushes its results into.
     */
    @Provides
    fun provideUnreadAmountRepository(
        apolloClient: ApolloClient,
        model: UnreadNotificationAmountModel
    ): UnreadAmountRepository = UnreadNotificationAmountGraphqlRepository(apolloClient, model)

    @Provides
    fun provideUnseenAmountRepository(
        apolloClient: ApolloClient,
        model: UnseenNotificationAmountModel
    ): UnseenAmountRepository = UnseenNotificationAmountGraphqlRepository(apolloClient, model)

    /**
     * Each request creates a new NotificationListFragment, which is handed out as the read-view
     * interface.
     */
    @Provides
    fun provideNotificationReadView(): NotificationReadView = NotificationListFragment.newInstance()
}

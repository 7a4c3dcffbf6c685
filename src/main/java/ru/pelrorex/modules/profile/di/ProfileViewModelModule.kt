/*
 * Binds NotificationListViewModel to the ViewModel type, so any injection of ViewModel in this
 * graph receives that class.
 */
package ru.pelrorex.modules.profile.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module

import ru.pelrorex.modules.profile.presentation.viewmodel.NotificationListViewModel

@Module
internal abstract class ProfileViewModelModule {
    @Binds abstract fun bindNotificationsViewModel(notificationViewModel: NotificationListViewModel): ViewModel
}

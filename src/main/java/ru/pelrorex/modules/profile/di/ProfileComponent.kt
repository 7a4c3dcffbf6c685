/*
 * Declares the member-injection entry points for the profile fragments and the mail activity.
 * Screens reach it by casting their injector's component to this type, as MailActivity does in its
 * inject override.
 */
package ru.pelrorex.modules.profile.di

import ru.pelrorex.modules.profile.presentation.activities.MailActivity
import ru.pelrorex.modules.profile.presentation.fragments.AuthNotificationFragment
import ru.pelrorex.modules.profile.presentation.fragments.NotificationContainerFragment
import ru.pelrorex.modules.profile.presentation.fragments.NotificationListFragment

interface ProfileComponent {
    fun inject(fragment: NotificationContainerFragment)
    fun inject(fragment: AuthNotificationFragment)
    fun inject(fragment: NotificationListFragment)
    fun inject(activity: MailActivity)
}

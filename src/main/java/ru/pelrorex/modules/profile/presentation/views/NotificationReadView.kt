/*
 * Contract for a view that marks all notifications read, reports errors through string resources
 * and enables or disables its button.
 */
package ru.pelrorex.modules.profile.presentation.views

import androidx.annotation.StringRes

interface NotificationReadView {

    fun markAllRead()

    fun showErrorReadAll(@StringRes message: Int)

    fun enableButton()

    fun disableButton()

    fun onClick()
}

/*
 * Wraps an integer message id as a ToastData value, with data-class equality.
 */
package ru.pelrorex.modules.core.ui.viewmodels

data class ShortToast(val msgId: Int) : ToastData()

/*
 * Toast variant that carries only a message resource ID.
 */
package ru.pelrorex.modules.core.ui.viewmodels

data class LongToast(val msgId: Int) : ToastData()

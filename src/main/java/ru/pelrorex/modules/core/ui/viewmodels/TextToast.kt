package ru.pelrorex.modules.core.ui.viewmodels

/**
 * Carries the text itself, for messages that come from the server.
 */
data class TextToast(val text: String?) : ToastData()

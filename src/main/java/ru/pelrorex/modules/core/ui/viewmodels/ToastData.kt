package ru.pelrorex.modules.core.ui.viewmodels

/**
 * A message a view model asks its screen to show as a toast.
 */
abstract class ToastData

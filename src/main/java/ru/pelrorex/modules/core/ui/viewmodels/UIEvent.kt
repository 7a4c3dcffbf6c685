package ru.pelrorex.modules.core.ui.viewmodels

/**
 * Something a screen asks its view model to do, passed to BaseViewModel.onEvent.
 */
interface UIEvent

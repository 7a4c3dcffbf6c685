package ru.pelrorex.modules.core.ui.viewmodels

/**
 * A state of a screen, published by a view model through its state LiveData.
 */
interface UIState

package ru.pelrorex.modules.core.ui.viewmodels

/**
 * The state of a screen while its data loads.
 */
object Loading : UIState

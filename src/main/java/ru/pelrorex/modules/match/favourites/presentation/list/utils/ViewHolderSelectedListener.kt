/*
 * Declares the two callbacks a list row must implement, with no default bodies, so every
 * implementer writes both.
 */
package ru.pelrorex.modules.match.favourites.presentation.list.utils

/**
 * A row that reacts to being picked up for dragging and to being put down again.
 */
interface ViewHolderSelectedListener {
    fun onItemSelected()
    fun onItemCleared()
}

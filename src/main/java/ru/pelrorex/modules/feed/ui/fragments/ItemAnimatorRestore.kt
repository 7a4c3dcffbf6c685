/*
 * Puts the fragment's stored default item animator back on the content binding's list.
 */
package ru.pelrorex.modules.feed.ui.fragments

import ru.pelrorex.modules.feed.databinding.FragmentContentBinding

private suspend fun restoreItemAnimator(binding: FragmentContentBinding, fragment: FeedContentFragment) {
    binding.list.itemAnimator = fragment.defaultItemAnimator
}

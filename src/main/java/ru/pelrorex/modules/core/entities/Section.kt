/*
 * Pairs a string resource title with a factory that builds a new BaseFragment for a given
 * Category.
 */
package ru.pelrorex.modules.core.entities

import androidx.annotation.StringRes
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.storage.model.categories.Category

/**
 * One section of the main screen (main page, news, articles, tribune...), titled by titleResId;
 * its fragment is made for the category chosen. The main section is the one whose title is hidden
 * on the main page.
 */
class Section(
    @StringRes val titleResId: Int,
    private val fragmentCreator: FragmentFactory
) {

    /**
     * Mutable and false by default; whoever builds the sections must set it for the main one.
     */
    var isMain: Boolean = false

    val fragmentFactory: FragmentFactory
        get() = fragmentCreator

    fun interface FragmentFactory {
        fun buildFragment(category: Category): BaseFragment
    }
}

/*
 * Lists the inject methods for this module's feed fragments, one overload for each fragment class.
 * Each method fills in the @Inject members of the fragment passed to it.
 */
package ru.pelrorex.modules.feed.extended.di.components

import ru.pelrorex.modules.feed.extended.ui.fragments.IndexVideoGalleryPageFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedContainerFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedPromoFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.PollFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedWCFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedTagSearchFragment

interface ExtendedFeedComponent {

    /**
     * Overloads are picked by the argument's static type, so a new fragment class needs its own
     * method here.
     */
    fun inject(fragment: IndexVideoGalleryPageFragment)
    fun inject(fragment: PersonalFeedContainerFragment)
    fun inject(fragment: PersonalFeedPromoFragment)
    fun inject(fragment: PollFragment)
    fun inject(fragment: IndexFeedFragment)
    fun inject(fragment: IndexFeedWCFragment)
    fun inject(fragment: PersonalFeedFragment)
    fun inject(fragment: PersonalFeedTagSearchFragment)
}

/*
 * Declares member-injection methods, one for the podcasts fragment and one for the podcasts list
 * fragment.
 */
package ru.pelrorex.modules.podcasts.di

import ru.pelrorex.modules.podcasts.ui.fragments.PodcastsFragment
import ru.pelrorex.modules.podcasts.ui.fragments.PodcastsListFragment

interface PodcastsComponent {

    fun inject(fragment: PodcastsFragment)

    fun inject(fragment: PodcastsListFragment)

}

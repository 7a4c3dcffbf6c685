/*
 * Hosts the podcasts list as a child fragment and gives the screen its sidebar title. Injection
 * goes through the podcasts component, and the list fragment is added only on a first creation.
 */
package ru.pelrorex.modules.podcasts.ui.fragments

import android.os.Bundle
import android.view.View

import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.podcasts.R
import ru.pelrorex.modules.podcasts.di.PodcastsComponent

/**
 * The podcasts section of the sidebar: it holds the podcasts list.
 */
class PodcastsFragment : BaseFragment(R.layout.fragment_podcasts) {

    override fun inject(injector: Injector) {
        injector.component<PodcastsComponent>().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored state brings its list fragment back by itself.
        if (savedInstanceState == null) {
            // replace is used rather than add, so the container can never hold two list fragments.
            childFragmentManager.beginTransaction()
                .replace(R.id.podcasts_container, PodcastsListFragment.newInstance())
                .commit()
        }
    }

    override fun getTitleRes() = R.string.sidebar_podcasts

    companion object {
        fun newInstance() = PodcastsFragment()
    }
}

/*
 * @JvmOverloads also gives Java callers a no-argument constructor that uses tag 0. Each run builds
 * a fresh fragment and passes true as its second argument.
 */
package ru.pelrorex.modules.statuses.runners.sidebar

import ru.pelrorex.modules.core.config.IRouter
import ru.pelrorex.modules.core.config.IRunner
import ru.pelrorex.modules.statuses.ui.fragments.StatusTabsFragment

/**
 * Opens the statuses tabs as a section; a tagId above zero narrows them to that tag's statuses.
 */
class RightNowRunner @JvmOverloads constructor(private val tagId: Long = 0) : IRunner {

    override fun run(router: IRouter) {
        router.showFragment(StatusTabsFragment.newInstance(tagId, true))
    }
}

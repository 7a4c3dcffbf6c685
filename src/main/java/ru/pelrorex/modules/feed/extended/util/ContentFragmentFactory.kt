/*
 * Implements IContentFragmentFactory by passing its three arguments unchanged to
 * FeedContentFragment.newInstance. Every content page built through it is therefore a
 * FeedContentFragment, whatever the data source key.
 */
package ru.pelrorex.modules.feed.extended.util

import ru.pelrorex.modules.core.api.sources.params.ItemParams
import ru.pelrorex.modules.core.runners.content.IContentFragmentFactory
import ru.pelrorex.modules.core.ui.fragments.content.AbstractContentFragment
import ru.pelrorex.modules.feed.ui.fragments.FeedContentFragment

/**
 * Builds the content page of one item: the data source key, the item's params and whether ads are
 * hidden go to FeedContentFragment.
 */
class ContentFragmentFactory : IContentFragmentFactory {

    override fun build(dataSourceKey: String, itemParams: ItemParams, hideAds: Boolean): AbstractContentFragment =
        FeedContentFragment.newInstance(dataSourceKey, itemParams, hideAds)
}

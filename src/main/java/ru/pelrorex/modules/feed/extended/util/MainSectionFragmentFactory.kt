/*
 * Picks the main section fragment of a Category by its isTag flag and passes the category id to
 * TagFeedFragment or IndexFeedFragment. The other arguments are fixed and are the same for every
 * category.
 */
package ru.pelrorex.modules.feed.extended.util

import ru.pelrorex.modules.core.entities.Section
import ru.pelrorex.modules.core.ui.fragments.BaseFragment
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedFragment
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment
import ru.pelrorex.modules.storage.model.categories.Category

/**
 * The main section of a category: the tag feed for a tag category, else the category's index feed.
 */
class MainSectionFragmentFactory : Section.FragmentFactory {

    override fun buildFragment(category: Category): BaseFragment =
        if (category.isTag) {
            TagFeedFragment.newInstance(category.id, true, null, false)
        } else {
            IndexFeedFragment.newInstance(category.id, true)
        }
}

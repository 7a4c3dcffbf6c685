/*
 * Runner that a router calls; each run builds a new IndexFeedFragment without arguments and passes
 * it to the router to show.
 */
package ru.pelrorex.modules.feed.extended.config.sidebar;

import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedFragment;

/**
 * Shows the index feed of all categories.
 */
class IndexPageRunner implements IRunner {

	@Override
	public void run(IRouter router) {
		router.showFragment(IndexFeedFragment.newInstance());
	}
}

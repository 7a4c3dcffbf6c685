/*
 * Gives content screens one shared stream of selected-page params and one callback for the
 * fragment now on screen; subclasses decide what to do with that fragment.
 */
package ru.pelrorex.modules.core.ui.activities.content;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.fragments.content.AbstractContentFragment;
import ru.pelrorex.modules.core.ui.items.Item;

import rx.subjects.BehaviorSubject;

/**
 * Base for screens that show content items, one at a time or in pages. The screen publishes the
 * params of the page it shows on {@link #pageSelectionSubject}; the content fragment whose item
 * matches them hands itself back through {@link #setCurrentFragment}.
 */
public abstract class AbstractContentActivity extends ToolbarActivity {

	/**
	 * A BehaviorSubject replays its latest value, so a fragment that subscribes after a page was
	 * selected still receives that selection.
	 */
	public final BehaviorSubject<ItemParams> pageSelectionSubject = BehaviorSubject.create();

	public abstract void setCurrentFragment(Item item, AbstractContentFragment currentFragment);
}

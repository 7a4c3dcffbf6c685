/*
 * Builds the runner that opens a feed item. Each call to build combines the locale holder and
 * app-link handler fixed at construction with the item, data source key, params and multipage flag
 * into a new ExtendedFeedContentRunner, and nothing is kept between calls.
 */
package ru.pelrorex.modules.feed.extended.config.content;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.ui.items.Item;

public class ExtendedContentRunnerFactory implements IContentRunnerFactory {

	private final ILocaleHolder localeHolder;
	private final IAppLinkHandler appLinkHandler;

	public ExtendedContentRunnerFactory(ILocaleHolder localeHolder, IAppLinkHandler appLinkHandler) {
		this.localeHolder = localeHolder;
		this.appLinkHandler = appLinkHandler;
	}

	@Override
	public IRunner build(Item itemToOpen, String dataSourceKey, ItemParams params, boolean multipage) {
		// The runner's constructor takes params before dataSourceKey, the reverse of build's own
		// parameter order.
		return new ExtendedFeedContentRunner(localeHolder, appLinkHandler, itemToOpen, params, dataSourceKey, multipage);
	}
}

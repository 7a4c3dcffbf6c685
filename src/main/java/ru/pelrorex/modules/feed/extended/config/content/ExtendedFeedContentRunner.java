/*
 * Opens a text feed item by one of three routes when run is given a router: an in-app link through
 * the app-link handler, the item's outer link in a browser, or a ContentActivity started with the
 * stored data source key, params and multipage flag. All state is set once in the constructor, and
 * run takes the first route whose condition holds.
 */
package ru.pelrorex.modules.feed.extended.config.content;

import android.os.Bundle;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.applinks.AppLink;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.LinkUtils;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.ui.activities.ContentActivity;
import ru.pelrorex.modules.feed.ui.items.FeedItem;
import ru.pelrorex.modules.feed.util.FeedHelper;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.utils.text.StringUtils;

import timber.log.Timber;

public class ExtendedFeedContentRunner implements IRunner {

	private final ILocaleHolder localeHolder;
	private final IAppLinkHandler appLinkHandler;
	private final ItemParams params;
	private final boolean multipage;
	private final Item itemToOpen;
	private final String dataSourceKey;

	public ExtendedFeedContentRunner(
			ILocaleHolder localeHolder,
			IAppLinkHandler appLinkHandler,
			Item itemToOpen, ItemParams params,
			String dataSourceKey,
			boolean multipage
	) {
		this.localeHolder = localeHolder;
		this.appLinkHandler = appLinkHandler;
		this.params = params;
		this.multipage = multipage;
		this.itemToOpen = itemToOpen;
		this.dataSourceKey = dataSourceKey;
	}

	@Override
	public void run(IRouter router) {
		// Only items accepted by isTextFeedItem are opened, and the cast to FeedItem below relies
		// on that check.
		if (FeedHelper.isTextFeedItem(itemToOpen)) {
			Feed item = ((FeedItem) itemToOpen).getFeed();
			// A non-empty app link wins over both other routes; the return after handing it over
			// keeps the browser or activity from also opening.
			if (StringUtils.notEmpty(item.getApplink())) {
				AppLink appLink = new AppLink(item.getApplink(), item.getLink());
				// Post id and blog name are attached only for a positive post id, so zero or a
				// negative value leaves the app link without params.
				if (params.getPostId() > 0) {
					Bundle bundle = new Bundle();
					bundle.putLong("params_post_id", params.getPostId());
					bundle.putString("blog_name", item.getBlogName());
					appLink.setParams(bundle);
				}
				appLinkHandler.handleAppLink(appLink);
				return;
			}

			// The browser is used only when a link exists and either there is no content to show
			// or defineAdvertType returns 2. For example, a link with non-empty content and advert
			// type 1 goes to ContentActivity instead.
			boolean hasOuterLink = StringUtils.notEmpty(item.getLink())
					&& (StringUtils.emptyOrNull(item.getContent())
					|| FeedHelper.defineAdvertType(item, localeHolder) == 2);

			if (hasOuterLink) {
				LinkUtils.openInBrowser(router.getContext(), item.getLink());
			} else {
				router.startActivity(ContentActivity.createIntent(router.getContext(), dataSourceKey, params, multipage));
			}
		} else if (!(itemToOpen instanceof StatusItem)) {
			Timber.e("can not open item by %1$s: %2$s can not be cast to %3$s", ExtendedFeedContentRunner.class.getSimpleName(),
					itemToOpen.getClass().getSimpleName(), FeedItem.class.getSimpleName());
		}
	}
}

/*
 * Turns a feed item into an IRunner whose checks wait until a router runs it, so build only
 * captures its arguments. Opening goes in a fixed order: the app link first, then the browser for
 * an outer link, then ContentActivity. An app link wins even when the item also has content or a
 * plain link.
 */
package ru.pelrorex.modules.feed.config.content;

import android.os.Bundle;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.applinks.AppLink;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.LinkUtils;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.ui.activities.ContentActivity;
import ru.pelrorex.modules.feed.ui.items.FeedItem;
import ru.pelrorex.modules.feed.util.FeedHelper;
import ru.pelrorex.modules.utils.text.StringUtils;

import timber.log.Timber;

/**
 * Opens news, articles and blog posts: through their app link when they have one, in the browser
 * when they have only an outer link, else in ContentActivity.
 */
public class FeedContentRunnerFactory implements IContentRunnerFactory {

	private final ILocaleHolder localeHolder;
	private final IAppLinkHandler appLinkHandler;

	public FeedContentRunnerFactory(ILocaleHolder localeHolder, IAppLinkHandler appLinkHandler) {
		this.localeHolder = localeHolder;
		this.appLinkHandler = appLinkHandler;
	}

	@Override
	public IRunner build(Item itemToOpen, String dataSourceKey, ItemParams params, boolean multipage) {
		return router -> run(router, itemToOpen, dataSourceKey, params, multipage);
	}

	private void run(IRouter router, Item itemToOpen, String dataSourceKey, ItemParams params, boolean multipage) {
		// Items that fail FeedHelper.isTextFeedItem are only logged, and nothing opens.
		if (!FeedHelper.isTextFeedItem(itemToOpen)) {
			Timber.e("can not open item by %1$s: %2$s is not a feed item", FeedContentRunnerFactory.class.getSimpleName(),
					itemToOpen.getClass().getSimpleName());
			return;
		}
		Feed item = ((FeedItem) itemToOpen).getFeed();
		if (StringUtils.notEmpty(item.getApplink())) {
			// The feed's plain link travels with its app link.
			AppLink appLink = new AppLink(item.getApplink(), item.getLink());
			// A blog post opened by its app link still needs its post id and blog.
			if (params.getPostId() > 0) {
				// With a postId of 0 or below, the app link is handled with no extra params.
				Bundle bundle = new Bundle();
				bundle.putLong("params_post_id", params.getPostId());
				bundle.putString("blog_name", item.getBlogName());
				appLink.setParams(bundle);
			}
			appLinkHandler.handleAppLink(appLink);
			return;
		}

		// The link opens in the browser when the item has one and either has no content or has a
		// FeedHelper.defineAdvertType of 2. For example, a link with empty content goes to the
		// browser, while a link with content and another advert type opens ContentActivity.
		boolean hasOuterLink = StringUtils.notEmpty(item.getLink())
				&& (StringUtils.emptyOrNull(item.getContent())
				|| FeedHelper.defineAdvertType(item, localeHolder) == 2);

		if (hasOuterLink) {
			LinkUtils.openInBrowser(router.getContext(), item.getLink());
		} else {
			// ContentActivity gets the data source key, params and multipage flag, not the item
			// itself.
			router.startActivity(ContentActivity.createIntent(router.getContext(), dataSourceKey, params, multipage));
		}
	}
}

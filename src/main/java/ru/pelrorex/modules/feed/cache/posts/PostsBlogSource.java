/*
 * Supplies one named blog's posts to the shared feed data source, keyed by blog name rather than
 * by category. It stamps the blog-post doc type both on every post in a fetched page and on a
 * single loaded post, so both paths hand on feeds of the same type.
 */
package ru.pelrorex.modules.feed.cache.posts;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.model.FeedWrapper;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.cache.params.PostsParams;
import ru.pelrorex.modules.feed.legacy.cache.AbstractFeedDataSource;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;

import rx.Observable;

public class PostsBlogSource extends AbstractFeedDataSource<PostsParams> {

	private FeedApi api;

	@Inject
	public PostsBlogSource(FeedApi api, FeedItemBuilder builder, FeedCacheManager cacheManager,
			ShowAdHolder showAdHolder) {
		super(builder, cacheManager, showAdHolder);
		this.api = api;
	}

	@Override
	public String getCacheKey(PostsParams params) {
		// With a null blog name, %s formats as blog_posts_cache_null, so every such request would
		// share that one key.
		return String.format(Locale.US, "blog_posts_cache_%s", params.getBlogName());
	}

	@Override
	public String getPreferencesKey(PostsParams params) {
		// Uses the same blog name as the cache key, so a blog's cache entry and its timestamp
		// entry always pair up.
		return String.format(Locale.US, "key_blog_posts_last_cache_time_%s", params.getBlogName());
	}

	@Override
	public Observable<List<Feed>> getLoadListObservable(PostsParams params) {
		// Fetches one CHUNK_SIZE page at the params offset for the given blog; the feeds are
		// stamped in place and the same list is returned.
		return api.getBlogPostsFeed("blog_posts", params.getBlogName(), FeedApi.CHUNK_SIZE, params.getOffset(), 2)
				.map(FeedWrapper::unwrap)
				.map(feeds -> {
					CollectionUtils.perform(feeds, feed -> feed.setDocTypeId(DocType.BLOG_POST.getId()));
					return feeds;
				});
	}

	@Override
	public Observable<Feed> getLoadItemObservable(PostsParams params) {
		// Forces the blog-post doc type on the loaded post before emitting it.
		return api.getBlogPostContent(params.getId()).map(feed -> {
			feed.setDocTypeId(DocType.BLOG_POST.getId());
			return feed;
		});
	}

}

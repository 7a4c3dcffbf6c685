/*
 * Supplies the popular-posts list of a category to the shared feed data source, with per-category
 * cache and timestamp keys, a paged list request and a single-post request. Its keys use the
 * main_posts prefix, so they stay apart from the all-posts keys for the same category.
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

import rx.Observable;

public class PostsMainSource extends AbstractFeedDataSource<PostsParams> {

	private FeedApi api;

	@Inject
	public PostsMainSource(FeedApi api, FeedItemBuilder builder, FeedCacheManager cacheManager, ShowAdHolder showAdHolder) {
		super(builder, cacheManager, showAdHolder);
		this.api = api;
	}

	@Override
	public String getCacheKey(PostsParams params) {
		// Category 3 gives main_posts_cache_3; the offset is not part of the key, so every page of
		// a category maps to it.
		return String.format(Locale.US, "main_posts_cache_%d", params.getCategoryId());
	}

	@Override
	public String getPreferencesKey(PostsParams params) {
		return String.format(Locale.US, "key_main_posts_last_cache_time_%d", params.getCategoryId());
	}

	@Override
	public Observable<List<Feed>> getLoadListObservable(PostsParams params) {
		// Pulls the category_blog_popular_posts list, one CHUNK_SIZE page from the params offset,
		// unwrapped into Feed objects.
		return api.getFeed("category_blog_popular_posts", params.getCategoryId(), FeedApi.CHUNK_SIZE, params.getOffset(), 2)
				.map(FeedWrapper::unwrap);
	}

	@Override
	public Observable<Feed> getLoadItemObservable(PostsParams params) {
		// The loaded post is marked as a blog post before it is emitted.
		return api.getBlogPostContent(params.getId()).map(feed -> {
			feed.setDocTypeId(DocType.BLOG_POST.getId());
			return feed;
		});
	}
}

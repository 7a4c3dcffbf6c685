/*
 * Supplies the all-posts list of a category to the shared feed data source: per-category cache and
 * timestamp keys, a paged list request, and a single-post request. The base class receives the
 * builder, cache manager and ad holder, while this class adds the keys and the API calls.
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

public class PostsAllSource extends AbstractFeedDataSource<PostsParams> {

	private FeedApi api;

	@Inject
	public PostsAllSource(FeedApi api, FeedItemBuilder builder, FeedCacheManager cacheManager, ShowAdHolder showAdHolder) {
		super(builder, cacheManager, showAdHolder);
		this.api = api;
	}

	@Override
	public String getCacheKey(PostsParams params) {
		// Keyed by category id alone, so category 7 gives all_posts_cache_7 at any offset, and
		// every page of that category shares the one key.
		return String.format(Locale.US, "all_posts_cache_%d", params.getCategoryId());
	}

	@Override
	public String getPreferencesKey(PostsParams params) {
		return String.format(Locale.US, "key_all_posts_last_cache_time_%d", params.getCategoryId());
	}

	@Override
	public Observable<List<Feed>> getLoadListObservable(PostsParams params) {
		// Requests one page of CHUNK_SIZE entries from the category_blog_posts list, starting at
		// the params offset, and unwraps the response into plain Feed objects.
		return api.getFeed("category_blog_posts", params.getCategoryId(), FeedApi.CHUNK_SIZE, params.getOffset(), 2)
				.map(FeedWrapper::unwrap);
	}

	@Override
	public Observable<Feed> getLoadItemObservable(PostsParams params) {
		// The single post is stamped as a blog post, so later stages see that doc type whatever
		// the response carried.
		return api.getBlogPostContent(params.getId()).map(feed -> {
			feed.setDocTypeId(DocType.BLOG_POST.getId());
			return feed;
		});
	}

}

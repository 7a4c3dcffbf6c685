/*
 * Supplies the personal blogs feed to the shared feed data source and turns an empty result into
 * an error. The list request takes only paging from the params, while the cache and timestamp keys
 * still include the category id, so different category ids give separate keys for the same
 * request.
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
import ru.pelrorex.modules.utils.exceptions.NoPersonalFeedException;

import rx.Observable;

public class PostsPersonalSource extends AbstractFeedDataSource<PostsParams> {

	private FeedApi api;

	@Inject
	public PostsPersonalSource(FeedApi api, FeedItemBuilder builder, FeedCacheManager cacheManager, ShowAdHolder showAdHolder) {
		super(builder, cacheManager, showAdHolder);
		this.api = api;
	}

	@Override
	public String getCacheKey(PostsParams params) {
		return String.format(Locale.US, "personal_posts_cache_%d", params.getCategoryId());
	}

	@Override
	public String getPreferencesKey(PostsParams params) {
		return String.format(Locale.US, "key_personal_posts_last_cache_time_%d", params.getCategoryId());
	}

	@Override
	public Observable<List<Feed>> getLoadListObservable(PostsParams params) {
		// Fetches one CHUNK_SIZE page of the blogs personal feed from the params offset; the
		// category id plays no part in the request.
		return api.getPersonalFeed("blogs", FeedApi.CHUNK_SIZE, params.getOffset(), 2)
				.map(FeedWrapper::unwrap)
				.map(feeds -> {
					// An exception thrown inside map reaches subscribers as onError, so an empty
					// or null page ends the stream with NoPersonalFeedException instead of an
					// empty list; this check runs before stamping, so the stamping step only sees
					// a non-empty list.
					if (CollectionUtils.emptyOrNull(feeds)) throw new NoPersonalFeedException();
					return feeds;
				})
				.map(feeds -> {
					// Each returned post gets the blog-post doc type in place.
					CollectionUtils.perform(feeds, feed -> feed.setDocTypeId(DocType.BLOG_POST.getId()));
					return feeds;
				});
	}

	@Override
	public Observable<Feed> getLoadItemObservable(PostsParams params) {
		// A single post is stamped the same way, so it matches the posts from the list.
		return api.getBlogPostContent(params.getId()).map(feed -> {
			feed.setDocTypeId(DocType.BLOG_POST.getId());
			return feed;
		});
	}
}

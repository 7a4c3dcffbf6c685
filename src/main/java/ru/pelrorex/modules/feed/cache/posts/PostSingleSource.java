/*
 * Loads one blog post from the API by id and exposes it through the data-source interface as a
 * single item, a one-element list, or a cloned set of params describing it. Every read goes to the
 * network, the fromCache flags are ignored and update stores nothing.
 */
package ru.pelrorex.modules.feed.cache.posts;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.feed.ui.items.FeedItem;

import rx.Observable;

public class PostSingleSource implements IDataSource<Item, ItemParams> {

	private FeedApi api;
	private FeedItemBuilder itemBuilder;

	@Inject
	public PostSingleSource(FeedApi api, FeedItemBuilder itemBuilder) {
		this.api = api;
		this.itemBuilder = itemBuilder;
	}

	@Override
	public Observable<Item> getItem(ItemParams params, boolean fromCache) {
		// Fetches by the params id whatever fromCache says; the doc type is forced to blog post
		// before the builder turns the Feed into an Item.
		return api.getBlogPostContent(params.getId())
				.compose(RxUtils.applySchedulers())
				.map(feed -> {
					feed.setDocTypeId(DocType.BLOG_POST.getId());
					return itemBuilder.build(feed);
				});
	}

	@Override
	public Observable<List<Item>> getList(ItemParams params, boolean fromCache) {
		// A successful fetch yields a list of exactly one item; a failed fetch passes the error on
		// rather than giving an empty list.
		return getItem(params, fromCache).toList();
	}

	@Override
	public void update(Item item, ItemParams params) {
		// do nothing
	}

	@Override
	public Observable<List<ItemParams>> getAllCachedDataParams(ItemParams params) {
		// The built item must be a FeedItem for the cast; the clone keeps the caller's other
		// params and takes id, doc type and post id from the fetched post.
		return getItem(params, false).cast(FeedItem.class).map(item -> params
				.createClone()
				.setId(item.getId())
				.setDocType(item.getDocType())
				.setPostId(item.getFeed().getPostId()))
				.toList();
	}
}

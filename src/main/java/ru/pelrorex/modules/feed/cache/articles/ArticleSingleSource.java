/*
 * Loads one article by id straight from FeedApi and turns it into a UI Item, with no caching of
 * its own. getItem is the only fetch path: getList and getAllCachedDataParams both reuse it, so
 * each of their calls sends its own request, and update changes nothing.
 */
package ru.pelrorex.modules.feed.cache.articles;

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

public class ArticleSingleSource implements IDataSource<Item, ItemParams> {

    private FeedApi api;
    private FeedItemBuilder itemBuilder;

    @Inject
    public ArticleSingleSource(FeedApi api, FeedItemBuilder itemBuilder) {
        this.api = api;
        this.itemBuilder = itemBuilder;
    }

    @Override
    public Observable<Item> getItem(ItemParams params, boolean forceNet) {
        // forceNet is not read, so every call goes to the API. The MATERIAL doc type is set on the
        // feed before it reaches the builder, so the builder always receives a feed marked as an
        // article.
        return api.getFeedContent("material", params.getId())
                .compose(RxUtils.applySchedulers())
                .map(feed -> {
                    feed.setDocTypeId(DocType.MATERIAL.getId());
                    return itemBuilder.build(feed);
                });
    }

    @Override
    public Observable<List<Item>> getList(ItemParams params, boolean forceNet) {
        // Collects what getItem emits into a list, so one fetched feed gives a one-element list.
        return getItem(params, forceNet).toList();
    }

    @Override
    public Observable<List<ItemParams>> getAllCachedDataParams(ItemParams itemParams) {
        // The params are rebuilt from a fresh fetch rather than from stored data: a clone of the
        // incoming params gets its id, doc type and post id from the built FeedItem. If the
        // builder returns an Item that is not a FeedItem, the cast ends the stream with a
        // ClassCastException.
        return getItem(itemParams, false)
                .cast(FeedItem.class)
                .map(i -> itemParams.createClone()
                        .setId(i.getId())
                        .setDocType(i.getDocType())
                        .setPostId(i.getFeed().getPostId())
                )
                .toList();
    }

    @Override
    public void update(Item item, ItemParams params) {
        //do nothing
    }

}

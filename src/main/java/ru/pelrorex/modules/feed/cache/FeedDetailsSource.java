/*
 * Loads the details of one feed document from FeedApi and turns the response into a list of UI
 * items through FeedDetailsItemsBuilder. Only getList does real work: single-item reads fail,
 * updates are ignored, and no cached params are reported, so nothing is stored locally. The
 * refresh flag is not used.
 */
package ru.pelrorex.modules.feed.cache;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.comments.ui.util.CommentsMerger;
import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.params.DetailsType;
import ru.pelrorex.modules.feed.ui.builders.FeedDetailsItemsBuilder;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;

import rx.Observable;

public class FeedDetailsSource implements IDataSource<Item, ItemParams> {



    private final FeedApi api;
    private final FeedDetailsItemsBuilder itemsBuilder;

    @Inject
    public FeedDetailsSource(FeedApi api, FeedDetailsItemsBuilder itemsBuilder) {
        this.api = api;
        this.itemsBuilder = itemsBuilder;
    }

    @Override
    public Observable<List<Item>> getList(ItemParams params, boolean refresh) {
        // a set post id means the details of a blog post are requested
        boolean postRequest = params.getPostId() > 0;
        // Example: postId 42 with id 7 requests BLOG_POST 42, while postId 0 requests the given
        // doc type with id 7.
        final long id = postRequest ? params.getPostId() : params.getId();
        final DocType docType = postRequest ? DocType.BLOG_POST : params.getDocType();

        // The builder receives the same id and doc type that were requested.
        return api.getFeedDetailsObservable(DetailsType.get(docType), id).compose(RxUtils.applySchedulers())
                .map(feed -> itemsBuilder.build(feed, id, docType));
    }

    @Override
    public Observable<Item> getItem(ItemParams params, boolean refresh) {
        // Always fails on subscription; callers must use getList.
        return Observable.error(new IllegalStateException("Wrong data format requested, use getList(params, reload)"));
    }

    @Override
    public void update(Item item, ItemParams params) {

    }

    @Override
    public Observable<List<ItemParams>> getAllCachedDataParams(ItemParams findParams) {
        return Observable.just(CollectionUtils.emptyList());
    }

    public void setCommentsMerger(CommentsMerger commentsMerger) {
        // Passed straight to the builder, so it applies to items built by later getList calls.
        itemsBuilder.setCommentsMerger(commentsMerger);
    }

}

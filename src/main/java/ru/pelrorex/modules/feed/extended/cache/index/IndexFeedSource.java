/*
 * Supplies the index feed for a category by combining network data with a per-category cache kept
 * by IndexFeedCacheManager. getList loads page sections from ExtendedFeedApi and flattens them
 * into documents. When ads are off it drops advert documents, then caches the result, builds UI
 * items and zips them with an optional recommender supertop that takes the first feed slot.
 * getItem fetches one document by type and id, with a similar cache fallback.
 * getAllCachedDataParams turns the cached list into per-item params. Whether the network or the
 * cache is tried first depends on forceUpdate and on cache expiry.
 */
package ru.pelrorex.modules.feed.extended.cache.index;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.config.remoteconfig.ab.SupertopRemoteConfig;
import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsLogger;
import ru.pelrorex.modules.core.util.rx.RxExtensionsKt;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.util.ContentOptionNames;
import ru.pelrorex.modules.feed.cache.params.FeedParams;
import ru.pelrorex.modules.feed.extended.api.ExtendedFeedApi;
import ru.pelrorex.modules.feed.extended.api.model.IndexPageSection;
import ru.pelrorex.modules.feed.extended.ui.builders.IndexItemBuilder;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRepository;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.feed.ui.items.FeedItem;
import ru.pelrorex.modules.feed.ui.items.sections.SectionTitleItem;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.Emitter;
import rx.Observable;

import timber.log.Timber;

public class IndexFeedSource implements IDataSource<Item, FeedParams> {

    private ExtendedFeedApi extendedFeedApi;
    private FeedApi feedApi;
    private IndexFeedCacheManager cacheManager;
    private IndexItemBuilder indexItemsBuilder;
    private FeedItemBuilder feedBuilder;
    private ShowAdHolder showAd;
    /**
     * Wrapped in Lazy so the repository is only obtained when getRecommenderSupertop actually
     * needs it, that is, when shouldUseRecommenderSupertop holds.
     */
    private Lazy<RecommenderRepository> recommenderRepository;
    private SupertopRemoteConfig supertopRemoteConfig;

    @Inject
    public IndexFeedSource(ExtendedFeedApi extendedFeedApi, FeedApi feedApi,
                           IndexItemBuilder indexItemsBuilder, IndexFeedCacheManager cacheManager,
                           FeedItemBuilder feedBuilder, ShowAdHolder showAd,
                           Lazy<RecommenderRepository> recommenderRepository, SupertopRemoteConfig supertopRemoteConfig) {

        this.extendedFeedApi = extendedFeedApi;
        this.feedApi = feedApi;
        this.cacheManager = cacheManager;
        this.indexItemsBuilder = indexItemsBuilder;
        this.feedBuilder = feedBuilder;
        this.showAd = showAd;
        this.recommenderRepository = recommenderRepository;
        this.supertopRemoteConfig = supertopRemoteConfig;
    }

    /**
     * When forceUpdate is set or the category cache has expired, the API result is used and the
     * cache is read only if the API fails. Otherwise the fresh cache is used and the API is
     * queried only if the cache is empty.
     */
    @Override
    public Observable<List<Item>> getList(FeedParams params, boolean forceUpdate) {
        Observable<List<IndexPageSection>> indexFeedSections = getIndexFeedSections(params);
        Observable<FeedItem> recommenderSupertop = getRecommenderSupertop(params);

        // zip emits only when both sources emit; getRecommenderSupertop always yields exactly one
        // FeedItem (EMPTY when unused or failed), so the recommender side cannot block or fail the
        // list.
        Observable<List<Item>> apiObservable = Observable.zip(indexFeedSections
                        .flatMapIterable(sections -> sections)
                        .flatMap(section -> Observable.from(section.unwrap()))
                        .toList()
                        .map(docs -> filterAds(docs))
                        .doOnNext(docs -> cacheManager.cache(docs, params.getCategoryId()))
                        .map(indexItemsBuilder::build),
                recommenderSupertop,
                (items, feed) -> {
                    // Mutates the built list in place; an EMPTY supertop leaves it unchanged.
                    replaceSupertop(items, feed);
                    return items;
                });
        Observable<List<Item>> cacheObservable = cacheManager.readFromCache(params.getCategoryId())
                .map(indexItemsBuilder::build);

        if (forceUpdate || cacheManager.expired(params.getCategoryId())) {
            return apiObservable
                    .compose(RxUtils.applySchedulers())
                    .onErrorResumeNext(error -> {
                        CrashlyticsLogger.logException(error);
                        return cacheObservable
                                .compose(RxUtils.transformEmptyList())
                                .switchIfEmpty(Observable.error(error));
                    });
        } else {
            // Fresh cache path: the API is subscribed only when the cache stream completes without
            // emitting.
            return cacheObservable
                    .compose(RxUtils.transformEmptyList())
                    .switchIfEmpty(apiObservable)
                    .compose(RxUtils.applySchedulers());
        }
    }

    /**
     * A non-empty category link takes precedence over the category id; the id endpoint returns a
     * Retrofit Response, so its body is unwrapped.
     */
    private Observable<List<IndexPageSection>> getIndexFeedSections(FeedParams params) {
        return !StringUtils.emptyOrNull(params.getCategoryLink())
                ? extendedFeedApi.getIndexFeedSections(params.getCategoryLink())
                : extendedFeedApi.getIndexFeedSections(params.getCategoryId()).map(Response::body);
    }

    /**
     * Recommender failures are logged and replaced by FeedItem.EMPTY rather than propagated, so a
     * failed supertop load never fails the whole index list.
     */
    private Observable<FeedItem> getRecommenderSupertop(FeedParams params) {
        if (shouldUseRecommenderSupertop(params)) {
            return RxExtensionsKt.toRx1(
                    recommenderRepository.get().loadSupertop()
                            .map(item -> (FeedItem) feedBuilder.build(item))
                            .doOnSuccess(feed -> feed.setRecommendation(true))
                            .onErrorReturn(error -> {
                                Timber.e(error);
                                return FeedItem.EMPTY;
                            }),
                    Emitter.BackpressureMode.NONE
            );
        }
        return Observable.just(FeedItem.EMPTY);
    }

    /**
     * Only the ALL category, and only when the remote config places the user in group NEW, uses
     * the recommender supertop.
     */
    private boolean shouldUseRecommenderSupertop(FeedParams params) {
        return params.getCategoryId() == Categories.ALL.id
                && supertopRemoteConfig.getOption() == SupertopRemoteConfig.Group.NEW;
    }

    /**
     * The first FeedItem is replaced by the new supertop; after that, the first later FeedItem
     * whose feed id equals the new supertop's id is removed and the loop stops. A SectionTitleItem
     * before any FeedItem aborts without replacing. Example: [A, B, C] with the new supertop's id
     * equal to C's gives [New, B].
     */
    private void replaceSupertop(List<Item> items, FeedItem newSupertop) {
        if (newSupertop == FeedItem.EMPTY) {
            return;
        }

        boolean supertopFound = false;
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (item instanceof FeedItem) {
                FeedItem feedItem = (FeedItem) item;
                if (!supertopFound) {
                    items.set(i, newSupertop);
                    supertopFound = true;
                } else if (feedItem.getFeed().getId() == newSupertop.getId()) {
                    items.remove(i);
                    break;
                }
            } else if (item instanceof SectionTitleItem) {
                if (!supertopFound) {
                    break;
                }
            }
        }
    }

    /**
     * With ads shown the input list is returned as is. Otherwise blog posts, news and materials
     * are kept only if they are Feed instances without an advert content option; every other doc
     * type is kept.
     */
    private List<? extends DocTypable> filterAds(List<? extends DocTypable> docs) {
        if (showAd.get()) {
            return docs;
        }
        List<DocTypable> filtered = new ArrayList<>();
        for (DocTypable doc : docs) {
            switch (doc.getDocType()) {
                case BLOG_POST:
                case NEWS:
                case MATERIAL:
                    if (doc instanceof Feed && !ContentOptionNames.isAdvert(((Feed) doc).getContentOption().getName())) {
                        filtered.add(doc);
                    }
                    break;
                default:
                    filtered.add(doc);
            }
        }
        return filtered;
    }

    @Override
    public Observable<Item> getItem(FeedParams params, boolean forceUpdate) {
        // Blog posts are fetched by post id from their own endpoint, other types by type name and
        // id; in both branches the doc type id is stamped on the response before it is cached and
        // built.
        Observable<Item> apiObservable;
        if (params.getDocType() == DocType.BLOG_POST) {
            apiObservable = feedApi.getBlogPostContent(params.getPostId())
                    .map(item -> {
                        item.setDocTypeId(params.getDocType().getId());
                        return item;
                    })
                    .doOnNext(doc -> cacheManager.cacheSingle(doc, params.getCategoryId()))
                    .map(feed -> feedBuilder.build(feed));
        } else {
            apiObservable = feedApi.getFeedContent(params.getDocType().getTypeName(), params.getId())
                    .map(item -> {
                        item.setDocTypeId(params.getDocType().getId());
                        return item;
                    })
                    .doOnNext(doc -> cacheManager.cacheSingle(doc, params.getCategoryId()))
                    .map(feed -> feedBuilder.build(feed));
        }
        // Builds the cached document through the list builder with a one-element list and takes
        // its single result.
        Observable<Item> cacheObservable = cacheManager.readSingleFromCache(params.getCategoryId(), params.getId())
                .map(doc -> indexItemsBuilder.build(Arrays.asList(doc)))
                .map(items -> items.get(0));

        if (forceUpdate || cacheManager.expired(params.getCategoryId())) {
            return apiObservable
                    .compose(RxUtils.applySchedulers())
                    .onErrorResumeNext(error ->
                            cacheObservable
                                    .compose(RxUtils.transformEmptyList())
                                    .switchIfEmpty(Observable.error(error)));
        } else {
            // The API is tried first and the cache only if the API completes without emitting;
            // first() errors when neither emits, and an API error ends the stream without
            // consulting the cache.
            return Observable.concat(apiObservable, cacheObservable)
                    .first()
                    .compose(RxUtils.applySchedulers());
        }
    }

    @Override
    public void update(Item data, FeedParams params) {

    }

    /**
     * Rebuilds items from the category cache, keeps swipeable FeedItems and gives each a clone of
     * params carrying its id, doc type and post id, the fields getItem reads.
     */
    @Override
    public Observable<List<FeedParams>> getAllCachedDataParams(FeedParams params) {
        return cacheManager.readFromCache(params.getCategoryId())
                .map(indexItemsBuilder::build)
                .flatMapIterable(items -> items)
                .filter(item -> item.isSwipeable() && item instanceof FeedItem)
                .cast(FeedItem.class)
                .map(feedItem -> {
                    FeedParams result = params.createClone();
                    result.setId(feedItem.getId());
                    result.setDocType(feedItem.getDocType());
                    result.setPostId(feedItem.getFeed().getPostId());
                    return result;
                })
                .toList();
    }
}

/*
 * Loads the personal feed page by page, and single feed elements, by combining network APIs with a
 * local cache. loadPersonalFeed fetches 25 docs after a cursor, caches the raw response and
 * converts it to PersonalFeedInfo. When fromCacheOnly is true or the cache has expired it tries
 * the network first; otherwise it tries the cache first. getItem resolves one element by doc type:
 * news, material and blog posts come from FeedApi, and statuses come from StatusApi together with
 * the friends list. getAllCachedDataParams turns cached element metadata into params for swipeable
 * items.
 */
package ru.pelrorex.modules.feed.extended.repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.api.sources.ItemsDataSource;
import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.extended.api.ExtendedFeedApi;
import ru.pelrorex.modules.feed.extended.api.model.personalfeed.PersonalFeedResponse;
import ru.pelrorex.modules.feed.extended.cache.params.PersonalFeedParams;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedCacheManager;
import ru.pelrorex.modules.feed.extended.entities.personalfeed.PersonalFeedInfo;
import ru.pelrorex.modules.feed.extended.entities.personalfeed.PersonalFeedState;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.feed.util.FeedHelper;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.statuses.api.model.Status;
import ru.pelrorex.modules.statuses.api.model.wrappers.StatusWrapper;
import ru.pelrorex.modules.statuses.api.services.StatusApi;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.ui.builder.StatusItemBuilder;
import ru.pelrorex.modules.utils.exceptions.StatusNotFoundException;

import rx.Observable;

public class PersonalFeedSource extends ItemsDataSource<Item, PersonalFeedParams> {
    private final FeedApi feedApi;
    private final StatusApi statusApi;
    private final ExtendedFeedApi extendedFeedApi;
    private final FeedItemBuilder feedBuilder;
    private final StatusItemBuilder statusItemBuilder;
    private final StatusFriendsManager friendsManager;
    private final PersonalFeedCacheManager cacheManager;

    @Inject
    public PersonalFeedSource(FeedApi feedApi,
                              StatusApi statusApi,
                              ExtendedFeedApi extendedFeedApi,
                              FeedItemBuilder feedBuilder,
                              StatusItemBuilder statusItemBuilder,
                              StatusFriendsManager friendsManager,
                              PersonalFeedCacheManager cacheManager) {
        this.feedApi = feedApi;
        this.statusApi = statusApi;
        this.cacheManager = cacheManager;
        this.feedBuilder = feedBuilder;
        this.friendsManager = friendsManager;
        this.extendedFeedApi = extendedFeedApi;
        this.statusItemBuilder = statusItemBuilder;
    }

    public Observable<PersonalFeedInfo> loadPersonalFeed(PersonalFeedParams params, boolean fromCacheOnly) {
        // The answer is cached under the key its request was sent with, as the shared params' cursor may move before it comes.
        String fromObjectId = params.getFromObjectId(), fromObjectType = params.getFromObjectType();
        long fromObjectTimestamp = params.getFromObjectTimestamp();
        // The page size is fixed at 25. The raw response is cached before it is converted, and
        // fromCacheOnly is passed through to the cache call.
        Observable<PersonalFeedInfo> fromNetwork = extendedFeedApi.getPersonalFeed(25, fromObjectId, fromObjectType, fromObjectTimestamp)
                .doOnNext(personalFeed -> cacheManager.cache(fromObjectId, fromObjectType, fromObjectTimestamp, personalFeed, fromCacheOnly))
                .map(this::createPersonalFeedInfo);

        // The cache read uses the params as they stand at call time. A null response maps to a
        // null PersonalFeedInfo.
        Observable<PersonalFeedInfo> fromCache = cacheManager.readFromCache(params.getFromObjectId(), params.getFromObjectType(), params.getFromObjectTimestamp())
                .map(this::createPersonalFeedInfo);

        // Network-first branch: on any network error the cached page is read instead, and if that
        // stream ends without an item, switchIfEmpty re-raises the original network error.
        if (fromCacheOnly || cacheManager.expired()) {
            return fromNetwork
                    .compose(RxUtils.applySchedulers())
                    .onErrorResumeNext(throwable -> fromCache
                            .compose(RxUtils.transformNullObject())
                            .switchIfEmpty(Observable.error(throwable))
                    );
        } else {
            // Cache-first branch: concat subscribes to the network only after the cache completes.
            // first stops at the first non-null result, so a usable cached page means no network
            // request. If neither source gives one, first fails with NoSuchElementException, and a
            // cache error fails the call without trying the network.
            return Observable
                    .concat(fromCache, fromNetwork)
                    .first(result -> result != null)
                    .compose(RxUtils.applySchedulers());
        }
    }

    private PersonalFeedInfo createPersonalFeedInfo(PersonalFeedResponse response) {
        // A null response, for example from an empty cache read, becomes null, which the
        // first(result != null) filter skips.
        if (response == null) return null;
        List<DocTypable> docs = response.getDocs();
        List<Item> results = new ArrayList<>();
        if (CollectionUtils.notEmpty(docs)) {
            for (DocTypable aDoc : docs) {
                // Material, poll and video docs are dropped before building. Docs of any other
                // class, or those that build turns into null, are skipped too, so results can be
                // shorter than docs.
                if (aDoc.getDocType() != DocType.MATERIAL && aDoc.getDocType() != DocType.POLL && aDoc.getDocType() != DocType.VIDEO) {
                    Item item = build(aDoc);
                    if (item != null) {
                        results.add(item);
                    }
                }
            }
        }

        // The built items are paired with a state made from the response's last value and its
        // state name, which fromName parses.
        PersonalFeedState.Status status = PersonalFeedState.Status.fromName(response.getState());
        PersonalFeedState resultState = new PersonalFeedState(response.getLast(), status);

        return new PersonalFeedInfo(results, resultState);
    }

    private Item build(DocTypable aDoc) {
        if (aDoc instanceof Feed) {
            Feed feed = (Feed) aDoc;
            if (feed.getDocType() == DocType.MATERIAL || feed.getDocType() == DocType.VIDEO) {
                return null;
            }
            // A blog post with postId 0 takes its own id, so id 512 with postId 0 becomes postId
            // 512. This changes the doc object itself.
            if (feed.getDocTypeId() == DocType.BLOG_POST.getId() && feed.getPostId() == 0) {
                feed.setPostId(feed.getId());
            }
            // List entries are built with buildPersonal, while getItem builds text items with
            // build.
            return feedBuilder.buildPersonal(feed);
        } else if (aDoc instanceof Status) {
            Status status = (Status) aDoc;
            return statusItemBuilder.build(status);
        } else {
            return null;
        }
    }

    @Override
    public Observable<Item> getItem(PersonalFeedParams params, boolean fromCacheOnly) {
        // Nothing is read until subscription. The cached element goes through build, so a cached
        // material or video Feed becomes null here.
        Observable<Item> cachedObservable = cacheManager
                .readElementFromCache(params.getDocType(), params.getId())
                .map(this::build);
        Observable<Item> networkObservable;

        if (FeedHelper.isTextFeedItem(params.getDocType())) {
            // Starts empty, so a text doc type that the switch does not match emits no item rather
            // than an error.
            Observable<Feed> feedObservable = Observable.empty();

            switch (params.getDocType()) {
                case NEWS:
                    feedObservable = feedApi.getFeedContent("news", params.getId())
                            .map(feed -> {
                                // The fetched feed is tagged with the requested type's id before
                                // building. Material and blog posts below are tagged the same way.
                                feed.setDocTypeId(DocType.NEWS.getId());
                                return feed;
                            });
                    break;
                case MATERIAL:
                    feedObservable = feedApi.getFeedContent("material", params.getId())
                            .map(feed -> {
                                feed.setDocTypeId(DocType.MATERIAL.getId());
                                return feed;
                            });
                    break;
                case BLOG_POST:
                    feedObservable = feedApi.getBlogPostContent(params.getId())
                            .map(feed -> {
                                feed.setDocTypeId(DocType.BLOG_POST.getId());
                                return feed;
                            });
                    break;
            }

            networkObservable = feedObservable.map(feedBuilder::build);
        } else if (params.getDocType() == DocType.STATUS) {
            // zip emits only after both the status and the friends list have emitted. The friends
            // value is discarded, and an error from either fails the call.
            Observable<Set<Long>> friendsList = friendsManager.obtainFriendsList();
            networkObservable = Observable
                    .zip(
                            statusApi.getStatus(params.getId())
                                    .map(StatusWrapper::getStatus)
                                    .map(status -> {
                                        // A status flagged as an error becomes
                                        // StatusNotFoundException rather than an item.
                                        if (status.isError()) {
                                            throw new StatusNotFoundException();
                                        }
                                        return status;
                                    }),
                            friendsList,
                            (status, friends) -> status
                    )
                    .map(statusItemBuilder::build);
        } else {
            // Any other doc type fails with IllegalStateException naming the type.
            networkObservable = Observable.error(new IllegalStateException("can not load personal feed content, " +
                    "wrong doc type specified: " + params.getDocType().getTypeName()));
        }
        // When fromCacheOnly is true, the cache is skipped entirely and only the network is used.
        if (fromCacheOnly) {
            return networkObservable.compose(RxUtils.applySchedulers());
        }
        // Otherwise a non-null cached item is used and the network is skipped. On any error the
        // cache is read again, and if that read ends empty the original error is re-raised.
        return cachedObservable
                .flatMap(item -> item != null ? Observable.just(item) : networkObservable)
                .onErrorResumeNext(throwable -> cachedObservable
                        .compose(RxUtils.transformNullObject())
                        .switchIfEmpty(Observable.error(throwable))
                )
                .compose(RxUtils.applySchedulers());
    }

    @Override
    public Observable<List<Item>> getList(PersonalFeedParams params, boolean fromCacheOnly) {
        return Observable.error(new IllegalStateException("Not used in this implementation"));
    }

    @Override
    public Observable<List<PersonalFeedParams>> getAllCachedDataParams(PersonalFeedParams params) {
        // Each cached element's metadata becomes a clone of the given params with its id, postId
        // and doc type replaced. Statuses and non-swipeable elements are skipped, and toList emits
        // a single list, which is empty if nothing matches.
        return cacheManager
                .readAllElementsMetaFromCache()
                .flatMapIterable(element -> element)
                .filter(element -> element.getElementDocTypeId() != DocType.STATUS.getId() && element.isSwipeable())
                .map(element -> {
                    PersonalFeedParams newParams = params.createClone();
                    newParams.setId(element.getElementId());
                    newParams.setPostId(element.getPostId());
                    newParams.setDocType(DocType.Companion.byId(element.getElementDocTypeId()));
                    return newParams;
                })
                .toList();
    }

    @Override
    public void update(Item item, PersonalFeedParams params) {

    }

    public void clearCache() {
        cacheManager.clearCache();
    }
}

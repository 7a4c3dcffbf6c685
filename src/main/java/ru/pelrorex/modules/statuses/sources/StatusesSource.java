/*
 * Serves status feeds and single statuses by combining StatusApi calls with a StatusCache table,
 * where rows are grouped under a key derived from the params. The list and item readers fetch from
 * the network and, unless refresh is set, fall back to cached rows when the network fails or gives
 * nothing usable. Their results are zipped with the friends list from StatusFriendsManager, built
 * into items by StatusItemBuilder and put on RxUtils schedulers. Other methods copy rate counters
 * into cached rows, delete single rows or a whole feed, cache a newly sent status under three feed
 * keys and purge day-old rows.
 */
package ru.pelrorex.modules.statuses.sources;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.items.RateableItem;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.statuses.api.StatusType;
import ru.pelrorex.modules.statuses.api.model.Status;
import ru.pelrorex.modules.statuses.api.model.wrappers.StatusWrapper;
import ru.pelrorex.modules.statuses.api.services.StatusApi;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.db.StatusCacheMapper;
import ru.pelrorex.modules.statuses.ui.builder.StatusItemBuilder;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.storage.SportsDatabase;
import ru.pelrorex.modules.storage.model.statuses.StatusCache;
import ru.pelrorex.modules.storage.model.statuses.StatusCache_Table;
import ru.pelrorex.modules.utils.exceptions.NoPersonalStatusesException;
import ru.pelrorex.modules.utils.exceptions.StatusNotFoundException;

import rx.Observable;

import timber.log.Timber;

public class StatusesSource implements IDataSource<StatusItem, StatusParams> {

    private StatusApi api;
    private ApplicationConfig config;
    private StatusCacheMapper mapper;
    private StatusFriendsManager friendsManager;
    private StatusItemBuilder statusItemBuilder;

    @Inject
    public StatusesSource(StatusApi api, ApplicationConfig config, StatusCacheMapper mapper,
                          StatusItemBuilder statusItemBuilder, StatusFriendsManager friendsManager) {
        this.api = api;
        this.config = config;
        this.mapper = mapper;
        this.friendsManager = friendsManager;
        this.statusItemBuilder = statusItemBuilder;
    }

    /**
     * Picks the tagged or untagged API call by tagId, passing lastStatusId as the paging cursor
     * and the lowercased type name as the feed type. A non-zero error code, or an empty MY feed,
     * raises an error instead of a list. Each accepted list is written to the cache before going
     * downstream, replacing the key's rows when refresh is true.
     */
    @SuppressWarnings("unchecked")
    public Observable<List<Item>> getListStatuses(StatusParams params, boolean refresh) {
        String key = getCacheKey(params);

        Observable<List<Status>> response = (params.getTagId() > 0 ?
                api.getStatuses(params.getTagId(), params.getType().name().toLowerCase(), params.getLastStatusId()) :
                api.getStatuses(params.getLastStatusId(), params.getType().name().toLowerCase()))
                .map(listStatusWrapper -> {
                    if (listStatusWrapper.getError() != 0) {
                        throw new IllegalStateException("Error loading statuses");
                    }

                    if (CollectionUtils.emptyOrNull(listStatusWrapper.getStatuses()) && params.getType() == StatusType.MY) {
                        throw new NoPersonalStatusesException();
                    }

                    return listStatusWrapper.getStatuses();
                })
                .doOnNext(r -> saveListToDB(key, r, refresh));

        final Observable<Set<Long>> friendIdsObservable = friendsManager.obtainFriendsList();

        // A refresh uses only the network; any error reaches the subscriber and the cache is not
        // consulted.
        if (refresh) {
            return Observable.zip(response, friendIdsObservable, StatusesSource::keepStatuses)
                    .map(statusItemBuilder::build)
                    .compose(RxUtils.applySchedulers());
        }

        // Built lazily from just(key), so the query runs on each subscription. Because concat
        // subscribes to it only after the network call completes, it also sees rows just saved by
        // doOnNext.
        Observable<List<Status>> dbResponse = Observable.just(key)
                .map(k -> readListFromDB(k, params.getCount(), params.getOffset()));

        // first(notEmpty) takes the network list when it is non-empty and otherwise the cached
        // page. If the network fails, the cached page is tried and the original error is re-raised
        // when that yields nothing. If neither source gives a non-empty list, first ends with an
        // error.
        return Observable.zip(
                Observable.concat(response, dbResponse)
                        .onErrorResumeNext(e -> dbResponse
                                .compose(RxUtils.transformEmptyList())
                                .switchIfEmpty(Observable.error(e)))
                        .first(CollectionUtils::notEmpty),
                friendIdsObservable,
                StatusesSource::keepStatusesFallback)
                .map(statusItemBuilder::build)
                .compose(RxUtils.applySchedulers());
    }

    /**
     * Zip combiners that ignore the friends set and pass the statuses through unchanged; zip still
     * waits for obtainFriendsList to emit and fails if it fails.
     */
    static List<Status> keepStatuses(List<Status> statuses, Set<Long> friends) {
        return statuses;
    }

    static List<Status> keepStatusesFallback(List<Status> statuses, Set<Long> friends) {
        return statuses;
    }

    @Override
    public Observable<StatusItem> getItem(StatusParams params, boolean refresh) {
        String key = getCacheKey(params);

        final Observable<Set<Long>> friendIdsObservable = friendsManager.obtainFriendsList();
        // Every network status goes through checkNotErrorAndReturn, which turns an error status
        // into StatusNotFoundException.
        Observable<Status> response = api.getStatus(params.getId())
                .map(StatusWrapper::getStatus)
                .map(status -> checkNotErrorAndReturn(params, status));

        if (refresh) {
            return Observable.zip(response, friendIdsObservable, StatusesSource::keepStatus)
                    .map(statusItemBuilder::build)
                    .compose(RxUtils.applySchedulers());
        }

        Observable<Status> dbResponse = Observable.just(key)
                .map(k -> readItemFromDB(k, params.getId()));

        // The cached row is used when the network call fails; filter drops the null that
        // readItemFromDB returns when no row matches the key and id.
        return Observable.zip(
                Observable.concat(response, dbResponse)
                        .onErrorResumeNext(e -> dbResponse
                                .compose(RxUtils.transformNullObject())
                                .switchIfEmpty(Observable.error(e)))
                        .filter(Objects::nonNull),
                friendIdsObservable, StatusesSource::keepStatusFallback)
                .map(statusItemBuilder::build)
                .compose(RxUtils.applySchedulers());
    }

    /**
     * Same pass-through combiners as keepStatuses, for a single status.
     */
    static Status keepStatus(Status status, Set<Long> friends) {
        return status;
    }

    static Status keepStatusFallback(Status status, Set<Long> friends) {
        return status;
    }

    public Status checkNotErrorAndReturn(StatusParams params, Status status) {
        checkNotError(params, status);
        return status;
    }

    /**
     * remove applies no scheduler, so its delete runs synchronously here before the throw; the
     * cache fallback in getItem then finds no row for this id.
     */
    private Status checkNotError(StatusParams params, Status status) {
        if (status.isError()) {
            remove(params).subscribe(removed -> {
            }, Throwable::printStackTrace);
            throw new StatusNotFoundException();
        }

        return status;
    }

    /**
     * Copies the item's current counters into its cached row, if one exists under this key and id.
     * Nothing moves the work to another scheduler, so the read and save run on the calling thread.
     */
    @Override
    public void update(StatusItem item, StatusParams params) {
        String key = getCacheKey(params);

        Observable.fromCallable(() -> readCacheFromDB(key, params.getId()))
                .filter(cache -> cache != null)
                .map(statusCache -> applyRates(item, statusCache))
                .subscribe(statusCache -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Overwrites the cached counters with the item's values and saves immediately; rateFuuu is
     * stored as rateMinus.
     */
    static StatusCache applyRates(StatusItem item, StatusCache cache) {
        cache.setRate(item.getRate().getRateAfter());
        cache.setRatePlus(item.getRate().getRatePlus());
        cache.setRateMinus(item.getRate().getRateFuuu());
        cache.setRepostsCount(item.getRepostCount());
        cache.setCommentsCount(item.getCommentsCount());

        cache.save();
        return cache;
    }

    /**
     * Throws ClassCastException for any RateableItem that is not a StatusItem.
     */
    public void update(RateableItem item, StatusParams params) {
        update((StatusItem) item, params);
    }

    /**
     * Nothing is deleted until the result is subscribed. On subscription, the row with the params'
     * id under its cache key is removed and the same params object is emitted.
     */
    public Observable<StatusParams> remove(StatusParams params) {
        return Observable.fromCallable(() -> getCacheKey(params))
                .map(key -> deleteCachedItem(params, key))
                .map(s -> keepParams(params, s));
    }

    static StatusParams keepParams(StatusParams params, String key) {
        return params;
    }

    static String deleteCachedItem(StatusParams params, String key) {
        new Delete().from(StatusCache.class)
                .where(StatusCache_Table.key.eq(key))
                .and(StatusCache_Table.id.eq(params.getId()))
                .execute();

        return key;
    }

    /**
     * Tagged feeds share one key per tag regardless of type: tagId 7 gives "tag_7", while tagId 0
     * with type NEW gives "NEW".
     */
    private String getCacheKey(StatusParams params) {
        return params.getTagId() > 0 ? "tag_" + params.getTagId() : params.getType().name();
    }

    /**
     * Emits the ids of the rows read for the params' key, newest first, as a boxed Long array,
     * using the -1 count and offset this class passes for whole-key reads.
     */
    public Observable<Long[]> getCachedIds(StatusParams params) {
        return Observable.just(getCacheKey(params))
                .map(key -> readCachedListFromDB(key, -1, -1))
                .map(caches -> CollectionUtils.convert(caches, StatusCache::getId))
                .map(CollectionUtils::toArray)
                .map(CollectionUtils::box)
                .compose(RxUtils.applySchedulers());
    }

    /**
     * Returns an empty list rather than null when nothing is cached, so concat and first treat it
     * as an ordinary empty result.
     */
    private List<Status> readListFromDB(String key, int count, int offset) {
        final List<StatusCache> caches = readCachedListFromDB(key, count, offset);
        return CollectionUtils.notEmpty(caches) ? mapper.map(caches) : CollectionUtils.emptyList();
    }

    /**
     * Orders by timestamp descending, so offset and count page from the newest row; count 24 with
     * offset 48 returns rows 49 to 72.
     */
    private List<StatusCache> readCachedListFromDB(String key, int count, int offset) {
        Where<StatusCache> where = new Select().from(StatusCache.class)
                .where(StatusCache_Table.key.eq(key));

        where.orderBy(StatusCache_Table.timestamp, false);
        where.offset(offset);
        where.limit(count);

        return where.queryList();
    }

    private Status readItemFromDB(String key, long statusId) {
        final StatusCache cache = readCacheFromDB(key, statusId);
        return cache != null ? mapper.map(cache) : null;
    }

    private StatusCache readCacheFromDB(String key, long statusId) {
        Where<StatusCache> where = new Select().from(StatusCache.class)
                .where(StatusCache_Table.key.eq(key));

        where.and(StatusCache_Table.id.eq(statusId));

        return where.querySingle();
    }

    @Override
    public Observable<List<StatusParams>> getAllCachedDataParams(final StatusParams params) {
        String key = getCacheKey(params);
        return Observable.fromCallable(() -> readCachedListFromDB(key, -1, -1))
                .flatMapIterable(StatusesSource::toIterable)
                .map(cache -> {
                    StatusParams clone = params.createClone();
                    clone.withId(cache.getId());
                    clone.setDocType(DocType.STATUS);
                    return clone;
                })
                .toList();
    }

    static Iterable<StatusCache> toIterable(List<StatusCache> list) {
        return list;
    }

    private void saveListToDB(String key, List<Status> list, boolean clearCache) {
        // Runs the delete or filter and all inserts in one database transaction.
        FlowManager.getDatabase(SportsDatabase.class)
                .executeTransaction(dbW -> saveListToDBInTransaction(clearCache, key, list, dbW));
    }

    /**
     * On refresh every row under the key is deleted first, so the cache holds just the fresh page.
     * Otherwise, statuses already cached under the key are skipped and their existing rows are
     * kept. For example, with cached ids 1 and 2 and incoming ids 2 and 3, only 3 is saved.
     */
    private void saveListToDBInTransaction(boolean clearCache, String key, List<Status> list, DatabaseWrapper dbW) {
        if (clearCache) {
            new Delete().from(StatusCache.class)
                    .where(StatusCache_Table.key.eq(key))
                    .execute();
        } else {
            final List<StatusCache> cached = readCachedListFromDB(key, -1, -1);
            list = CollectionUtils.filter(list, s -> CollectionUtils.find(cached, c -> c.getId() == s.getId()) == null);
        }

        CollectionUtils.perform(list, s -> mapper.map(key, s).save());
    }

    /**
     * The returned status is stored under the MY, NEW and NEW_TAG keys before being built into an
     * item, so those cached feeds include it without a reload.
     */
    public Observable<StatusItem> addNewStatus(String text, long createdAttachmentId) {
        final String personalFeedCacheKey = StatusType.MY.name();
        final String typeFeedCacheKey = StatusType.NEW.name();
        final String tagFeedCacheKey = StatusType.NEW_TAG.name();

        return api.sendStatus(text, createdAttachmentId, 2, config.getStatusesAppType())
                .map(StatusWrapper::getStatus)
                .map(status -> saveNewStatusAndReturn(personalFeedCacheKey, typeFeedCacheKey, tagFeedCacheKey, status))
                .map(statusItemBuilder::build)
                .compose(RxUtils.applySchedulers());
    }

    public Status saveNewStatusAndReturn(String personalFeedCacheKey, String typeFeedCacheKey, String tagFeedCacheKey, Status status) {
        saveNewStatus(personalFeedCacheKey, typeFeedCacheKey, tagFeedCacheKey, status);
        return status;
    }

    private Status saveNewStatus(String personalFeedCacheKey, String typeFeedCacheKey, String tagFeedCacheKey, Status status) {
        mapper.map(personalFeedCacheKey, status).save();
        mapper.map(typeFeedCacheKey, status).save();
        mapper.map(tagFeedCacheKey, status).save();
        return status;
    }

    /**
     * The cutoff is one day before now, inclusive: with now at 100,000,000 ms the cutoff is
     * 13,600,000, and a row inserted exactly then is deleted. Rows under the key
     * "personal_feed_cache" are excluded. Deleted rows are collected only so their count can be
     * logged.
     */
    public void clearExpiredCache() {
        Observable.fromCallable(() -> {
            final List<StatusCache> old = new ArrayList<>();
            final long expirationTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
            FlowManager.getDatabase(SportsDatabase.class)
                    .executeTransaction(dbW -> CollectionUtils.perform(new Select().from(StatusCache.class)
                                    .where(StatusCache_Table.key.notEq("personal_feed_cache"))
                                    .queryList(),
                            statusCache -> {
                                if (statusCache.getInsertionTimestamp() <= expirationTime) {
                                    statusCache.delete();
                                    old.add(statusCache);
                                }
                            }));

            return old;
        })
                .compose(RxUtils.applySchedulers())
                .subscribe(old -> {
                    if (CollectionUtils.notEmpty(old)) {
                        Timber.d("removed %d expired status items from cache", old.size());
                    } else {
                        Timber.d("statuses cache is up to date.");
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Static and synchronous: deletes on the calling thread, with no Observable involved.
     */
    public static void clearUserCache() {
        // remove statuses from personal feed
        String key = StatusType.MY.name();

        new Delete().from(StatusCache.class)
                .where(StatusCache_Table.key.eq(key))
                .execute();
    }

    @Override
    public Observable<List<StatusItem>> getList(StatusParams params, boolean refresh) {
        return null;
    }
}

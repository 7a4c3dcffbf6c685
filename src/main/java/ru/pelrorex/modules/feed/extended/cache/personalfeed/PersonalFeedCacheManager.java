package ru.pelrorex.modules.feed.extended.cache.personalfeed;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.core.user.PreferencesAdapter;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.db.FeedCacheMapper;
import ru.pelrorex.modules.feed.extended.api.model.personalfeed.PersonalFeedLastObjectInfo;
import ru.pelrorex.modules.feed.extended.api.model.personalfeed.PersonalFeedResponse;
import ru.pelrorex.modules.feed.extended.entities.personalfeed.PersonalFeedState;
import ru.pelrorex.modules.feed.util.FeedHelper;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.statuses.api.model.Status;
import ru.pelrorex.modules.statuses.db.StatusCacheMapper;
import ru.pelrorex.modules.storage.model.feed.FeedCache;
import ru.pelrorex.modules.storage.model.feed.FeedCache_Table;
import ru.pelrorex.modules.storage.model.personalfeed.PersonalFeedChunkCache;
import ru.pelrorex.modules.storage.model.personalfeed.PersonalFeedChunkCache_Table;
import ru.pelrorex.modules.storage.model.personalfeed.PersonalFeedElementMeta;
import ru.pelrorex.modules.storage.model.personalfeed.PersonalFeedElementMeta_Table;
import ru.pelrorex.modules.storage.model.statuses.StatusCache;
import ru.pelrorex.modules.storage.model.statuses.StatusCache_Table;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.Observable;

/**
 * Класс для управления кэшом моей ленты
 */
public class PersonalFeedCacheManager {
    /**
     * The preference key is stored md5-hashed; cache, expired and markAsExpired all hash it the
     * same way and must stay in step.
     */
    private static final String KEY_LAST_CACHE_TIME = "key_personal_feed_last_cache_time";
    /**
     * Кэш моей ленты считается устаревшим через 1 минуту. Никаких запросов и проверок, просто определенное время,
     * после которого можно считать, что кэш устарел.
     */
    private static final int CACHE_EXPIRATION_MILLIS = 1000 * 60;
    private static final String PERSONAL_FEED_CACHE_KEY = "personal_feed_cache";
    private FeedCacheMapper feedCacheMapper;
    private StatusCacheMapper statusCacheMapper;
    private PersonalFeedChunkCacheMapper chunkCacheMapper;
    private PreferencesAdapter prefs;

    /**
     * Preferences come from the default store for the context, the same store used by the static
     * markAsExpired.
     */
    @Inject
    public PersonalFeedCacheManager(
            Context context,
            FeedCacheMapper feedCacheMapper,
            StatusCacheMapper statusCacheMapper,
            PersonalFeedChunkCacheMapper chunkCacheMapper) {
        this.feedCacheMapper = feedCacheMapper;
        this.chunkCacheMapper = chunkCacheMapper;
        this.statusCacheMapper = statusCacheMapper;
        prefs = PreferencesAdapter.forDefault(context);
    }

    /**
     * Кэш моей ленты. Сохраняет новую пачку элементов ленты в кэш моей ленты.
     * <p>
     * Метод делает следующее:
     * <ol>
     * <li>проверяет, отличен ли статус пачки от {@link PersonalFeedState} {@code OK}: если да, кэширование не происходит</li>
     * <li>если очистка принудительная, либо кэш устарел и запрос, для которого получен кэшируемый ответ,
     * был с оффсетами 0, то кэш полностью очищается;</li>
     * <li>перебираются все элементы ленты, полученные в ответе</li>
     * <li>извлекаются метаданные элементов каждого в формате {@link PersonalFeedElementMeta}, созданные
     * метаданные записываются в {@code List<PersonalFeedElementMeta>}</li>
     * <li>сами элементы кэшируются: сохраняются в один из типоспецифичных кэшей (см.
     * {@link PersonalFeedCacheManager#readFromCache(String, String, long)})</li>
     * <li>создается новая сущность чанка, сохраняется в БД в таблицу {@code PersonalFeedChunkCache}</li>
     * <li>все метаданные элементов из шага 4 привязываются к сохраненному чанку (ставятся id чанка и все это сохраняется
     * в БД в таблицу {@code PersonalFeedElementMeta}).</li>
     * </ol>
     *
     * @param fromObjectId        id ленты, от которой смотрится моя, обычно пустая строка
     * @param fromObjectType      тип ленты, от которой смотрится моя, обычно пустая строка
     * @param fromObjectTimestamp таймстамп ленты, от которой смотрится моя, обычно нулевой.
     */
    public void cache(String fromObjectId, String fromObjectType, long fromObjectTimestamp, PersonalFeedResponse response, boolean force) {
        // Only responses whose state parses to OK are cached; any other state leaves the existing
        // cache untouched and does not refresh the timestamp.
        PersonalFeedState.Status responseStatus = PersonalFeedState.Status.fromName(response.getState());
        if (responseStatus != PersonalFeedState.Status.OK) return;

        // A forced call always clears. Otherwise the cache is cleared only when it is stale and
        // the request is for the first page (all offsets at defaults), so later pages are appended
        // to the chunks they follow instead of wiping them.
        if (force || (expired()
                && fromObjectId.equals("") && fromObjectType.equals("") && fromObjectTimestamp == 0L)) {
            clearCache();
        }

        List<PersonalFeedElementMeta> metaList = new ArrayList<>();
        for (DocTypable docTypable : response.getDocs()) {
            // формируем метаданные и раскладываем элементы в типоспецифичные кэши
            DocType docType = docTypable.getDocType();
            // не-ленточные типы не кэшируются
            if (docType == DocType.MATERIAL
                    || docType == DocType.POLL
                    || docType == DocType.VIDEO) {
                continue;
            }

            // Only Feed and Status items get metadata and storage; any other DocTypable is skipped
            // silently.
            if (docTypable instanceof Feed) {
                Feed item = (Feed) docTypable;

                PersonalFeedElementMeta meta = new PersonalFeedElementMeta();
                meta.setElementDocTypeId(item.getDocTypeId());
                meta.setPostId(item.getPostId());
                meta.setElementId(item.getId());
                // свайпабельность определяется наличием основного текста
                meta.setSwipeable(StringUtils.notEmpty(item.getContent()));
                metaList.add(meta);

                // Items are saved under the shared personal feed key, which clearCache later uses
                // to find and delete them.
                feedCacheMapper.map(PERSONAL_FEED_CACHE_KEY, item).save();
            } else if (docTypable instanceof Status) {
                Status item = (Status) docTypable;

                PersonalFeedElementMeta meta = new PersonalFeedElementMeta();
                // Status items carry no postId and are never swipeable.
                meta.setElementDocTypeId(item.getDocTypeId());
                meta.setElementId(item.getId());
                meta.setSwipeable(false);
                metaList.add(meta);

                statusCacheMapper.map(PERSONAL_FEED_CACHE_KEY, item).save();
            }
        }

        // The chunk is written after all items are saved, so each meta can point at the chunk's
        // generated id.
        addNewChunk(fromObjectId, fromObjectType, fromObjectTimestamp, response, metaList);

        // The timestamp is refreshed only after a successful write; a non-OK response keeps the
        // old time, so the cache can still expire.
        prefs.put(StringUtils.md5(KEY_LAST_CACHE_TIME), System.currentTimeMillis());
    }

    private void addNewChunk(String fromObjectId,
                             String fromObjectType,
                             long fromObjectTimestamp,
                             PersonalFeedResponse response,
                             List<PersonalFeedElementMeta> metaList) {
        // Each chunk is keyed by the offsets of the request and records the response's last
        // object, which readFromCache turns back into the next-page cursor.
        PersonalFeedChunkCache chunk = chunkCacheMapper.map(fromObjectId,
                fromObjectType,
                fromObjectTimestamp,
                response.getLast());
        chunk.save();
        // Metas are saved only after chunk.save() so that chunk.getId() holds the assigned id.
        CollectionUtils.perform(metaList, meta -> {
            meta.setParentChunkId(chunk.getId());
            meta.save();
        });
    }

    /**
     * Кэш моей ленты. Читает из кэша указанную пачку.
     * <p>
     * Метод делает следующее:
     * <ol>
     * <li>находит в БД в таблице {@code PersonalFeedChunkCache} строку, удовлетворяющую условиям</li>
     * <li>читает все метаданные, привязанные к найденному куску, перебирает их и для каждой строки из БД
     * читает соответствующий элемент ленты из кеша нужного типа</li>
     * <li>формирует из этого модельку {@link PersonalFeedResponse} и возвращает подписчику</li>
     * </ol>
     *
     * @param fromObjectId        id ленты, от которой смотрится моя, обычно пустая строка
     * @param fromObjectType      тип ленты, от которой смотрится моя, обычно пустая строка
     * @param fromObjectTimestamp таймстамп ленты, от которой смотрится моя, обычно нулевой.
     */
    public Observable<PersonalFeedResponse> readFromCache(String fromObjectId,
                                                          String fromObjectType,
                                                          long fromObjectTimestamp) {
        // Emits null when no chunk matches the exact offsets, so subscribers must handle a missing
        // page.
        return Observable.fromCallable(() -> {
            PersonalFeedChunkCache chunk = new Select()
                    .from(PersonalFeedChunkCache.class)
                    .where(PersonalFeedChunkCache_Table.fromObjectId.eq(fromObjectId))
                    .and(PersonalFeedChunkCache_Table.fromObjectType.eq(fromObjectType))
                    .and(PersonalFeedChunkCache_Table.fromObjectTimestamp.eq(fromObjectTimestamp))
                    .querySingle();
            if (chunk == null) return null;

            List<DocTypable> items = new ArrayList<>();
            // Items whose cached row is gone or whose type can no longer be read are dropped; the
            // page keeps the remaining items in meta order.
            for (PersonalFeedElementMeta meta : chunk.getMeta()) {
                DocTypable item = readDocTypableCache(meta);
                if (item != null) items.add(item);
            }
            PersonalFeedLastObjectInfo lastObjectInfo = chunkCacheMapper.map(chunk);
            // A cached page is always reported with state OK, since only OK responses are ever
            // written.
            return new PersonalFeedResponse(PersonalFeedState.Status.OK.name, items, lastObjectInfo);
        });
    }

    public Observable<List<PersonalFeedElementMeta>> readAllElementsMetaFromCache() {
        return Observable.fromCallable(() -> new Select().from(PersonalFeedElementMeta.class).queryList());
    }

    /**
     * Читает DocTypable из типоспецифичных таблиц кэша
     *
     * @param docType   тип элемента
     * @param elementId идентификатор элемента внутри своей таблицы
     * @return DocTypable из кэша
     */
    public Observable<DocTypable> readElementFromCache(DocType docType, long elementId) {
        // Looks the element up by its doc type id and element id; a miss emits null.
        return Observable.fromCallable(() -> {
            PersonalFeedElementMeta meta = new Select().from(PersonalFeedElementMeta.class)
                    .where(PersonalFeedElementMeta_Table.elementDocTypeId.eq(docType.getId()))
                    .and(PersonalFeedElementMeta_Table.elementId.eq(elementId))
                    .querySingle();
            if (meta == null) return null;

            return readDocTypableCache(meta);
        });
    }

    /**
     * Хелпер для вычитывания сущностей из кэша. Читает DocTypable из типоспецифичных таблиц кэша
     * и при возможности оборачивает в нужную модель.
     *
     * @param meta метаданные, полученные при запросе из кэша
     * @return DocTypable из кэша
     */
    private DocTypable readDocTypableCache(PersonalFeedElementMeta meta) {
        long elementId = meta.getElementId();
        DocType docType = DocType.Companion.byId(meta.getElementDocTypeId());
        // Text feed types are read from the feed cache and statuses from the status cache; any
        // other type yields null.
        if (FeedHelper.isTextFeedItem(docType)) {
            FeedCache cache = readFeedCache(elementId);
            if (cache == null) return null;
            return feedCacheMapper.map(cache);
        } else if (docType == DocType.STATUS) {
            // The status row is not checked for null before mapping, unlike the feed branch.
            StatusCache cache = readStatusCache(elementId);
            return statusCacheMapper.map(cache);
        } else {
            return null;
        }
    }

    private List<FeedCache> readFeedCache() {
        return new Select().from(FeedCache.class)
                .where(FeedCache_Table.key.eq(PERSONAL_FEED_CACHE_KEY))
                .queryList();
    }

    private FeedCache readFeedCache(long id) {
        return new Select().from(FeedCache.class)
                .where(FeedCache_Table.key.eq(PERSONAL_FEED_CACHE_KEY))
                .and(FeedCache_Table.id.eq(id))
                .querySingle();
    }

    private List<StatusCache> readStatusesCache() {
        return new Select().from(StatusCache.class)
                .where(StatusCache_Table.key.eq(PERSONAL_FEED_CACHE_KEY))
                .queryList();
    }

    private StatusCache readStatusCache(long id) {
        return new Select().from(StatusCache.class)
                .where(StatusCache_Table.key.eq(PERSONAL_FEED_CACHE_KEY))
                .and(StatusCache_Table.id.eq(id))
                .querySingle();
    }

    /**
     * The cache counts as expired once a minute has passed since the last write. For example, if
     * the last write was at 10 000 ms, it is expired from 70 000 ms on. A missing preference
     * defaults to 0, which always reads as expired.
     */
    public boolean expired() {
        long lastCacheTimeStamp = prefs.get(StringUtils.md5(KEY_LAST_CACHE_TIME), 0L);
        return System.currentTimeMillis() - lastCacheTimeStamp >= CACHE_EXPIRATION_MILLIS;
    }

    /**
     * Deletes every chunk, then the feed and status rows under the personal feed key. Element
     * metas are not deleted here directly.
     */
    public void clearCache() {
        CollectionUtils.perform(new Select().from(PersonalFeedChunkCache.class).queryList(), BaseModel::delete);
        CollectionUtils.perform(readFeedCache(), BaseModel::delete);
        CollectionUtils.perform(readStatusesCache(), BaseModel::delete);
    }

    /**
     * Resets the timestamp to 0, so the next first-page cache call will clear the old cache.
     */
    public static void markAsExpired(Context context) {
        PreferencesAdapter prefs = PreferencesAdapter.forDefault(context);
        prefs.put(StringUtils.md5(KEY_LAST_CACHE_TIME), 0L);
    }
}

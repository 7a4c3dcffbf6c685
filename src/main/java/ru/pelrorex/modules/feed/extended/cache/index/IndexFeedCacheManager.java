/*
 * Caches the mixed items of an index feed section in several DBFlow tables keyed by
 * "index_cache_<id>" and rebuilds the list from those tables. cache() first deletes every row for
 * the key in one transaction, then saves each item according to its doc type, and finally records
 * the write time in preferences; expired() compares that time against a five minute limit.
 * readFromCache() zips five table reads into a fixed type order, then re-inserts section titles
 * and buttons at the list positions saved during caching. cacheSingle() and readSingleFromCache()
 * each touch one feed row, found by key and id.
 */
package ru.pelrorex.modules.feed.extended.cache.index;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;
import ru.pelrorex.modules.core.user.PreferencesAdapter;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.model.poll.Poll;
import ru.pelrorex.modules.feed.db.FeedCacheMapper;
import ru.pelrorex.modules.feed.entities.SectionButton;
import ru.pelrorex.modules.feed.entities.SectionTitle;
import ru.pelrorex.modules.feed.extended.api.model.Trend;
import ru.pelrorex.modules.feed.extended.db.IndexVideoGalleryCacheMapper;
import ru.pelrorex.modules.feed.extended.db.MatchesBlockCacheMapper;
import ru.pelrorex.modules.feed.extended.db.PollCacheMapper;
import ru.pelrorex.modules.feed.extended.db.TrendCacheMapper;
import ru.pelrorex.modules.feed.extended.entities.IndexVideoGallery;
import ru.pelrorex.modules.feed.extended.entities.MatchesBlock;
import ru.pelrorex.modules.feed.repositories.PollsRepository;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.SportsDatabase;
import ru.pelrorex.modules.storage.model.IndexVideoGalleryCache;
import ru.pelrorex.modules.storage.model.IndexVideoGalleryCache_Table;
import ru.pelrorex.modules.storage.model.SectionButtonCache;
import ru.pelrorex.modules.storage.model.SectionButtonCache_Table;
import ru.pelrorex.modules.storage.model.SectionTitleCache;
import ru.pelrorex.modules.storage.model.SectionTitleCache_Table;
import ru.pelrorex.modules.storage.model.TrendCache;
import ru.pelrorex.modules.storage.model.TrendCache_Table;
import ru.pelrorex.modules.storage.model.feed.FeedCache;
import ru.pelrorex.modules.storage.model.feed.FeedCache_Table;
import ru.pelrorex.modules.storage.model.match.MatchesBlockCache;
import ru.pelrorex.modules.storage.model.match.MatchesBlockCache_Table;
import ru.pelrorex.modules.storage.model.polls.PollCache;
import ru.pelrorex.modules.storage.model.polls.PollCache_Table;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.Observable;

public class IndexFeedCacheManager {

    /**
     * Both formats take the section id, and every String.format call uses Locale.US so the digits
     * stay ASCII on any device locale; otherwise keys written and keys read might not match.
     */
    private static final String KEY_INDEX_CACHE = "index_cache_%d";
    private static final String KEY_INDEX_LAST_CACHE_TIME = "key_index_last_cache_time_%d";
    private static final long EXPIRE_TIME_LIMIT = TimeUnit.MINUTES.toMillis(5); // кеш главной будет доступен 5 минут

    /**
     * Holds one last-write timestamp per section under the key built by getPrefsKey, and expired()
     * reads it.
     */
    private PreferencesAdapter prefs;
    private FeedCacheMapper feedMapper;
    private PollCacheMapper pollsMapper;
    private TrendCacheMapper trendsMapper;
    private IndexVideoGalleryCacheMapper videoGalleryMapper;
    private MatchesBlockCacheMapper matchesBlockMapper;
    private PollsRepository pollsRepository;

    @Inject
    public IndexFeedCacheManager(Context ctx,
                                 FeedCacheMapper feedMapper,
                                 PollCacheMapper pollsMapper,
                                 TrendCacheMapper trendsMapper,
                                 MatchesBlockCacheMapper matchesBlockMapper,
                                 IndexVideoGalleryCacheMapper videoGalleryMapper,
                                 PollsRepository pollsRepository) {
        prefs = PreferencesAdapter.forDefault(ctx);
        this.feedMapper = feedMapper;
        this.pollsMapper = pollsMapper;
        this.trendsMapper = trendsMapper;
        this.videoGalleryMapper = videoGalleryMapper;
        this.matchesBlockMapper = matchesBlockMapper;
        this.pollsRepository = pollsRepository;
    }

    /**
     * Replaces the whole cached section. clearCache must run first because each type here is added
     * with save(), so rows from the previous list would otherwise come back alongside the new
     * ones. An item whose class does not match its doc type, or whose doc type has no case here,
     * is skipped without error.
     */
    public void cache(List<? extends DocTypable> list, long sectionId) {
        String key = String.format(Locale.US, KEY_INDEX_CACHE, sectionId);
        clearCache(key);
        for (int i = 0; i < list.size(); i++) {
            DocTypable docTypable = list.get(i);
            switch (docTypable.getDocType()) {
                case MATERIAL:
                case BLOG_POST:
                case NEWS: {
                    if (docTypable instanceof Feed) cacheFeed(key, (Feed) docTypable);
                    break;
                }
                case VIDEO:
                    if (docTypable instanceof IndexVideoGallery) {
                        cacheVideos(key, (IndexVideoGallery) docTypable);
                    }
                    break;
                case MATCH: {
                    if (docTypable instanceof MatchesBlock) cacheMatchesBlock(key, ((MatchesBlock) docTypable));
                    break;
                }
                case TREND:
                    if (docTypable instanceof Trend) cacheTrend(key, ((Trend) docTypable));
                    break;
                case POLL:
                    // Polls go to PollsRepository without the section key, so that repository
                    // decides how they are stored, while readPolls and clearCache work on
                    // PollCache rows by this key.
                    if (docTypable instanceof Poll) cachePoll(((Poll) docTypable));
                    break;
                case SECTION_TITLE:
                    // Titles and buttons are the only rows that store their index in the input
                    // list, and appendSectionTitlesAndButtons uses that index to put them back.
                    if (docTypable instanceof SectionTitle) cacheSectionTitle(key, (SectionTitle) docTypable, i);
                    break;
                case SECTION_BUTTON:
                    if (docTypable instanceof SectionButton) cacheSectionButton(key, (SectionButton) docTypable, i);
                    break;
            }
        }
        // The timestamp is written only after every row is saved, so if a save throws, the section
        // stays expired.
        prefs.put(getPrefsKey(sectionId), System.currentTimeMillis());
    }

    /**
     * Кеширует конкретную секцию кеша
     *
     * @param feed         фид, который нужно закешировать
     * @param currentIndex значение О_х в индексной ленте, которое требуется залить в БД
     */
    public void cacheSingle(Feed feed, long currentIndex) {
        // The key uses the same format as cache(), so currentIndex addresses the section cached
        // under that number; the timestamp is refreshed even when no row matched and nothing was
        // written.
        String key = String.format(Locale.US, KEY_INDEX_CACHE, currentIndex);
        saveOrUpdateSingle(key, feed);
        prefs.put(getPrefsKey(currentIndex), System.currentTimeMillis());
    }

    /**
     * Update only: if no row with this key and this feed id exists, nothing is saved. The new
     * mapped row takes over the stored orderId before update().
     */
    @SuppressWarnings("unchecked")
    private void saveOrUpdateSingle(String key, Feed feed) {
        Where<FeedCache> where = new Select().from(FeedCache.class).where(FeedCache_Table.key.eq(key));
        where.and(FeedCache_Table.id.eq(feed.getId()));
        FeedCache firstCache = where.querySingle();
        if (firstCache != null) {
            FeedCache cache = feedMapper.map(key, feed);
            cache.setOrderId(firstCache.getOrderId());
            cache.update();
        }
    }

    private void cacheFeed(String key, Feed feed) {
        FeedCache cache = feedMapper.map(key, feed);
        cache.save();
    }

    private void cachePoll(Poll poll) {
        pollsRepository.cachePoll(poll);
    }

    private void cacheTrend(String key, Trend trend) {
        TrendCache trendCache = trendsMapper.map(key, trend);
        trendCache.save();
    }

    private void cacheVideos(String key, IndexVideoGallery videoGallery) {
        IndexVideoGalleryCache cache = videoGalleryMapper.map(key, videoGallery);
        cache.save();
    }

    private void cacheMatchesBlock(String key, MatchesBlock matchesBlock) {
        MatchesBlockCache cache = matchesBlockMapper.map(key, matchesBlock);
        cache.save();
    }

    private void cacheSectionTitle(String key, SectionTitle sectionTitle, int indexInList) {
        SectionTitleCache cache = new SectionTitleCache(key, sectionTitle.getDocTypeId(), sectionTitle.getTitle(), indexInList);
        cache.save();
    }

    private void cacheSectionButton(String key, SectionButton sectionButton, int indexInList) {
        SectionButtonCache cache = new SectionButtonCache(key, sectionButton.getButtonTitle(), sectionButton.getButtonParams(), indexInList);
        cache.save();
    }

    /**
     * Each of the five sources emits one list, and zip combines them once all five have emitted,
     * so a failure in any single query fails the whole read.
     */
    public Observable<List<? extends DocTypable>> readFromCache(long sectionId) {
        String key = String.format(Locale.US, KEY_INDEX_CACHE, sectionId);
        return Observable.zip(
                readMatchesBlocks(key),
                readFeed(key),
                readVideoGalleries(key),
                readTrends(key),
                readPolls(key),
                (matchesBlocks, feeds, videoGalleries, trends, polls) -> {
                    List<DocTypable> list = new ArrayList<>();
                    list.addAll(matchesBlocks);
                    list.addAll(feeds);
                    // Video galleries go just before the first blog post, or after all feeds when
                    // there is none. For example, matches [M], feeds [N1, B1, N2] with B1 a blog
                    // post, and galleries [V] give [M, N1, V, B1, N2] followed by trends and then
                    // polls.
                    int blogPostIndex = CollectionUtils.indexOf(list, (DocTypable input) -> input.getDocType() == DocType.BLOG_POST);
                    if (blogPostIndex != -1) {
                        list.addAll(blogPostIndex, videoGalleries);
                    } else {
                        list.addAll(videoGalleries);
                    }
                    list.addAll(trends);
                    list.addAll(polls);
                    return list;
                }).map(docs -> appendSectionTitlesAndButtons(key, docs));
    }

    /**
     * Each read puts its query inside fromCallable, so the database is only queried on
     * subscription, on whatever scheduler the caller subscribes with.
     */
    private Observable<List<? extends DocTypable>> readMatchesBlocks(String key) {
        return Observable.fromCallable(() -> readMatchesBlocksCache(key))
                .map(matchesBlockMapper::map);
    }

    private Observable<List<? extends DocTypable>> readFeed(String key) {
        return Observable.fromCallable(() -> readFeedCache(key))
                .map(feedMapper::map);
    }

    private Observable<List<? extends DocTypable>> readTrends(String key) {
        return Observable.fromCallable(() -> readTrendsCache(key))
                .map(trendsMapper::map);
    }

    private Observable<List<? extends DocTypable>> readPolls(String key) {
        return Observable.fromCallable(() -> readPollsCache(key))
                .map(pollsMapper::map);
    }

    private Observable<List<? extends DocTypable>> readVideoGalleries(String key) {
        return Observable.fromCallable(() -> readVideoGalleryCache(key))
                .map(videoGalleryMapper::map);
    }

    private List<IndexVideoGalleryCache> readVideoGalleryCache(String key) {
        return new Select().from(IndexVideoGalleryCache.class).where(IndexVideoGalleryCache_Table.key.eq(key)).queryList();
    }

    private List<MatchesBlockCache> readMatchesBlocksCache(String key) {
        return new Select().from(MatchesBlockCache.class).where(MatchesBlockCache_Table.key.eq(key)).queryList();
    }

    private List<PollCache> readPollsCache(String key) {
        return new Select().from(PollCache.class).where(PollCache_Table.key.eq(key)).queryList();
    }

    private List<FeedCache> readFeedCache(String key) {
        return new Select().from(FeedCache.class).where(FeedCache_Table.key.eq(key)).queryList();
    }

    /**
     * Читает закешированный фид
     *
     * @param oxValue   значение О_х
     * @param sectionId идентификатор закешированного фида
     * @return закешированный фид, если такой есть
     */
    public Observable<? extends DocTypable> readSingleFromCache(long oxValue, long sectionId) {
        // Looks up the row whose key is built from oxValue and whose id equals sectionId; when
        // none exists, querySingle yields null and that null is passed to feedMapper.map.
        String key = String.format(Locale.US, KEY_INDEX_CACHE, oxValue);
        return Observable.fromCallable(() -> {
            Where<FeedCache> where = new Select().from(FeedCache.class).where(FeedCache_Table.key.eq(key));
            where.and(FeedCache_Table.id.eq(sectionId));
            return where.querySingle();
        }).map(feedMapper::map);
    }

    private List<TrendCache> readTrendsCache(String key) {
        return new Select().from(TrendCache.class).where(TrendCache_Table.key.eq(key)).queryList();
    }

    /**
     * Walks output positions 0 to resultSize minus 1. At each position it emits a stored title or
     * button whose positionInList equals that position, or else the next doc from the queue. For
     * example, docs [A, B] with a title at 0 and a button at 3 give resultSize 4 and the output
     * [title, A, B, button].
     */
    private List<DocTypable> appendSectionTitlesAndButtons(String key, List<? extends DocTypable> docs) {
        // With no docs the result is empty, even when titles or buttons are stored for the key.
        if (CollectionUtils.emptyOrNull(docs)) return CollectionUtils.emptyList();
        Queue<DocTypable> queue = new ArrayDeque<>(docs);
        List<SectionTitleCache> sectionTitles = new Select().from(SectionTitleCache.class).where(SectionTitleCache_Table.key.eq(key)).queryList();
        List<SectionButtonCache> sectionButtons = new Select().from(SectionButtonCache.class).where(SectionButtonCache_Table.key.eq(key)).queryList();
        int resultSize = docs.size() + sectionTitles.size() + sectionButtons.size();
        List<DocTypable> result = new ArrayList<>(resultSize);
        for (int i = 0; i < resultSize; i++) {
            SectionTitleCache title = CollectionUtils.binarySeacrh(sectionTitles, i, null, SectionTitleCache::getPositionInList);
            SectionButtonCache button = CollectionUtils.binarySeacrh(sectionButtons, i, null, SectionButtonCache::getPositionInList);
            if (title != null) result.add(new SectionTitle(title));
            if (button != null) result.add(new SectionButton(button));
            if (title == null && button == null && !queue.isEmpty()) {
                //каждой секции в бд может соответствовать только один элемент (фид/тред/опрос)
                result.add(queue.poll());
            }
        }
        return result;
    }

    /**
     * For example, id 7 formats to key_index_last_cache_time_7, which is then passed through
     * StringUtils.md5. cache, cacheSingle and expired all build the key here, so they find the
     * same timestamp.
     */
    private String getPrefsKey(long id) {
        String prefsKey = String.format(Locale.US, KEY_INDEX_LAST_CACHE_TIME, id);
        return StringUtils.md5(prefsKey);
    }

    /**
     * A section that was never cached reads 0L and so counts as expired. Otherwise it expires
     * 300000 ms after the last write: a section cached at 1000 ms is expired from 301000 ms on.
     */
    boolean expired(long id) {
        long lastCacheTime = prefs.get(getPrefsKey(id), 0L);
        return System.currentTimeMillis() - lastCacheTime >= EXPIRE_TIME_LIMIT;
    }

    /**
     * Deletes rows for this key from all seven cache tables inside a single executeTransaction
     * call on SportsDatabase.
     */
    private void clearCache(String key) {
        FlowManager.getDatabase(SportsDatabase.class).executeTransaction(dw -> {
            new Delete().from(FeedCache.class).where(FeedCache_Table.key.eq(key)).execute();
            new Delete().from(PollCache.class).where(PollCache_Table.key.eq(key)).execute();
            new Delete().from(TrendCache.class).where(TrendCache_Table.key.eq(key)).execute();
            new Delete().from(IndexVideoGalleryCache.class).where(IndexVideoGalleryCache_Table.key.eq(key)).execute();
            new Delete().from(MatchesBlockCache.class).where(MatchesBlockCache_Table.key.eq(key)).execute();
            new Delete().from(SectionTitleCache.class).where(SectionTitleCache_Table.key.eq(key)).execute();
            new Delete().from(SectionButtonCache.class).where(SectionButtonCache_Table.key.eq(key)).execute();
        });
    }
}

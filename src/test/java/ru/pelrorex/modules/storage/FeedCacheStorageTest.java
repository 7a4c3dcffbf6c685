/*
 * Saves FeedCache and BookmarkCache rows through their DBFlow models and reads them back with
 * DBFlow queries, on Robolectric's application. initDatabase runs before every test, so
 * FlowManager has a database for that test's application before any model is saved. The feed test
 * checks filtering by category, newest-first order on postedTime and the round trip of each row's
 * author list; the bookmark test loads every row unordered and puts them in order with the model's
 * own comparator.
 */
package ru.pelrorex.modules.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.pelrorex.modules.storage.model.feed.BookmarkCache;
import ru.pelrorex.modules.storage.model.feed.FeedCache;
import ru.pelrorex.modules.storage.model.feed.FeedCache_Table;

/** Feed and bookmark rows go into SportsDatabase through their models and come back through queries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedCacheStorageTest {

    @Before
    public void initDatabase() {
        // Robolectric creates a new application for each test, so DBFlow is set up again for each
        // one.
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
    }

    @Test
    public void feedRowsOfACategoryComeBackNewestFirstWithTheirAuthors() {
        // One of the names holds a comma and a space, so the round trip asserted below shows that
        // a name with a comma comes back whole, and the second row shows that an empty list comes
        // back empty.
        saveFeed(1, 5, 100, Arrays.asList("Ann Lee", "Bo, Jr."));
        saveFeed(2, 5, 300, Collections.emptyList());
        saveFeed(3, 6, 200, Collections.singletonList("Other"));

        // The second orderBy argument is false, which makes the order descending on postedTime.
        List<FeedCache> rows = SQLite.select().from(FeedCache.class)
                .where(FeedCache_Table.categoryId.eq(5L))
                .orderBy(FeedCache_Table.postedTime, false)
                .queryList();

        // Row 3 is in category 6 and is filtered out; row 2 (postedTime 300) comes before row 1
        // (postedTime 100).
        assertEquals(2, rows.size());
        assertEquals(2, rows.get(0).getId());
        assertEquals(Collections.emptyList(), rows.get(0).getAuthors());
        assertEquals(1, rows.get(1).getId());
        assertEquals(Arrays.asList("Ann Lee", "Bo, Jr."), rows.get(1).getAuthors());
        // The two rows must end up with different orderId values, although neither helper sets
        // one.
        assertNotEquals(rows.get(0).getOrderId(), rows.get(1).getOrderId());
    }

    @Test
    public void bookmarksSortNewestFirst() {
        saveBookmark(10, 1_000);
        saveBookmark(11, 3_000);
        saveBookmark(12, 2_000);

        // Copied into an ArrayList so that the sort works on a list this test owns.
        List<BookmarkCache> bookmarks = new ArrayList<>(SQLite.select().from(BookmarkCache.class).queryList());
        // COMPARATOR must order by bookmarkTime descending: 3000, 2000, 1000 gives ids 11, 12, 10.
        Collections.sort(bookmarks, BookmarkCache.COMPARATOR);

        assertEquals(3, bookmarks.size());
        assertEquals(11, bookmarks.get(0).getId());
        assertEquals(12, bookmarks.get(1).getId());
        assertEquals(10, bookmarks.get(2).getId());
    }

    /**
     * Sets only the id, category, time and authors that the queries read, plus a title numbered by
     * id.
     */
    private static void saveFeed(long id, long categoryId, long postedTime, List<String> authors) {
        FeedCache feed = new FeedCache();
        feed.setId(id);
        feed.setCategoryId(categoryId);
        feed.setPostedTime(postedTime);
        feed.setTitle("Новость " + id);
        feed.setAuthors(authors);
        feed.save();
    }

    private static void saveBookmark(long id, long bookmarkTime) {
        BookmarkCache bookmark = new BookmarkCache();
        bookmark.setId(id);
        bookmark.setBookmarkTime(bookmarkTime);
        bookmark.setTitle("Закладка " + id);
        bookmark.save();
    }
}

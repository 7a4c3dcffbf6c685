/*
 * Round-trips Status objects through StatusCacheMapper and the DBFlow status_cache table under
 * Robolectric. map(key, status) builds a row that the test saves, read fetches it back by feed key
 * and status id, and map(cache) rebuilds a Status from it. DBFlow is initialised before every
 * test. The first test covers the flags, text, author, time, rating and tags with nothing
 * attached. The second adds a share attachment and a reposted original status and checks that both
 * come back.
 */
package ru.pelrorex.modules.statuses.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.statuses.api.model.Status;
import ru.pelrorex.modules.statuses.api.model.StatusShareInfo;
import ru.pelrorex.modules.storage.model.statuses.StatusCache;
import ru.pelrorex.modules.storage.model.statuses.StatusCache_Table;

/** A status feed is kept in status_cache and read back from it when the network fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusCacheMapperTest {

    /**
     * One mapper converts in both directions: from a status to a row and from a row back to a
     * status.
     */
    private final StatusCacheMapper mapper = new StatusCacheMapper();

    @Before
    public void setUp() {
        // DBFlow needs FlowManager.init before any table is saved to or queried.
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
    }

    /**
     * A fixed sample: tags 15 and 208, canShare 1, a text with a brief and truncated flag 1,
     * author id 7, created at 1700000000 seconds, and rating values 3, 5, 2, whose third is read
     * back as minus.
     */
    private static Status status(long id) {
        Status status = new Status();
        status.setId(id);
        status.setTags(new long[]{15, 208});
        status.setCanShare(1);
        status.setText(new Status.Text("full text", "", "brief", 1));
        status.setAuthor(new Status.Author(7, "Автор", "/avatar.png", "m", "/profile/7/", 120));
        status.setCreateTime(new Status.Time(1700000000L));
        status.setRateInfo(new Status.RateInfo(3, 5, 2));
        return status;
    }

    /**
     * Matches on both key and id, so the same status kept for two feeds is two rows; querySingle
     * gives null when none matches.
     */
    private StatusCache read(String key, long id) {
        return new Select().from(StatusCache.class)
                .where(StatusCache_Table.key.eq(key))
                .and(StatusCache_Table.id.eq(id))
                .querySingle();
    }

    @Test
    public void aPlainStatusComesBackFromItsFeedWithFlagsAndNoAttachmentOrRepost() {
        mapper.map("TOP", status(1)).save();

        StatusCache cache = read("TOP", 1);
        assertNotNull(cache);
        // The same id under another key is absent, which shows that rows are kept per feed key.
        assertNull(read("NEW", 1));

        Status back = mapper.map(cache);
        assertEquals(1, back.getCanShare());
        // The truncated flag was stored as the int 1 and comes back as true.
        assertTrue(back.getText().isTruncated());
        assertEquals("brief", back.getText().getBrief());
        assertEquals("Автор", back.getAuthor().getName());
        assertEquals(1700000000L, back.getCreateTime().getTimestamp());
        assertEquals(2, back.getRateInfo().getMinus());
        // The tags array comes back with its values in the same order.
        assertArrayEquals(new long[]{15, 208}, back.getTags());
        // Attach id 0 and original id 0 mean no attachment and no repost.
        assertNull(back.getShareInfo());
        assertNull(back.getOriginalInfo());
    }

    @Test
    public void anAttachmentAndTheRepostedOriginalAreKeptWithTheStatus() {
        Status status = status(2);
        status.setCanShare(0);
        // Both flags are set to 0 here, and the read-back below must show them as false.
        status.getText().setTruncated(0);
        StatusShareInfo shareInfo = new StatusShareInfo();
        shareInfo.setId(31);
        shareInfo.setType("news");
        shareInfo.setTitle("Новость");
        StatusShareInfo.Image image = new StatusShareInfo.Image();
        image.setFull("/img/1.jpg");
        shareInfo.setImage(image);
        StatusShareInfo.Meta meta = new StatusShareInfo.Meta();
        meta.setOriginalWidth(640);
        meta.setOriginalHeight(480);
        shareInfo.setMeta(meta);
        status.setShareInfo(shareInfo);
        // The original is a second full status, id 1, with its author renamed so it cannot be
        // mistaken for the outer status's author.
        Status original = status(1);
        original.getAuthor().setName("Первый");
        status.setOriginalInfo(original);

        // Only the outer status is saved, yet its read-back carries both the original and the
        // attachment.
        mapper.map("tag_15", status).save();
        Status back = mapper.map(read("tag_15", 2));

        assertFalse(back.isCanShare());
        assertFalse(back.getText().isTruncated());
        assertEquals(31, back.getShareInfo().getId());
        assertEquals("Новость", back.getShareInfo().getTitle());
        assertEquals("/img/1.jpg", back.getShareInfo().getImage().getFull());
        // The meta sizes come back as floats, and 640 is compared with zero tolerance.
        assertEquals(640f, back.getShareInfo().getMeta().getOriginalWidth(), 0f);
        assertEquals(1, back.getOriginalInfo().getId());
        assertEquals("Первый", back.getOriginalInfo().getAuthor().getName());
    }
}

/*
 * Stores a TournamentTable through TournamentTeamsCacheManager in the DBFlow database and reads it
 * back, with DBFlow initialised for each test's application before the manager is built from a
 * TournamentTableMapper and that application. cacheTable writes a table under a key,
 * queryTournamentTableCache returns an Observable that the tests read synchronously with
 * toBlocking, and expired answers per key. The tests check the round trip of the table's fields
 * and teams, the empty result for a key that was never written, and the state of the expiry flag
 * before and right after a write.
 */
package ru.pelrorex.modules.tour.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import ru.pelrorex.modules.core.api.model.Flag;
import ru.pelrorex.modules.tour.api.model.TournamentTable;

/** The tournament table that the tournament tour shows is kept in the database for five hours. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TournamentTeamsCacheManagerTest {

    private TournamentTeamsCacheManager manager;

    @Before
    public void setUp() {
        // Robolectric gives each test a new application, so DBFlow is set up for it before the
        // manager is created.
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
        manager = new TournamentTeamsCacheManager(new TournamentTableMapper(), RuntimeEnvironment.getApplication());
    }

    @Test
    public void aCachedTableComesBackWithItsTeamsInOrderAndTheirFirstFlag() {
        // The second team has no logo and no flags, so the test also covers how null fields come
        // back.
        TournamentTable table = new TournamentTable(77, "Премьер-лига", Arrays.asList(
                new TournamentTable.Command(1, 101, "Зенит", "https://img/1.png",
                        new Flag[]{new Flag(5, "Россия", "ru"), new Flag(6, "Беларусь", "by")}),
                new TournamentTable.Command(2, 102, "Спартак", null, null)));

        // Both key arguments take the same string here, and the read below uses that string.
        manager.cacheTable("tournament_table_cache_0", "tournament_table_cache_0", table);
        // single() blocks until the Observable completes and fails unless it emits exactly one
        // table.
        TournamentTable cached = manager.queryTournamentTableCache("tournament_table_cache_0").toBlocking().single();

        assertEquals(77, cached.getSeasonId());
        assertEquals("Премьер-лига", cached.getName());
        List<TournamentTable.Command> teams = cached.getCommands();
        assertEquals(2, teams.size());
        assertEquals("Зенит", teams.get(0).getName());
        assertEquals(101, teams.get(0).getTagId());
        assertEquals("https://img/1.png", teams.get(0).getLogo());
        // Two flags went in and one comes back, the first, with id 5.
        assertEquals(1, teams.get(0).getFlags().length);
        assertEquals(5, teams.get(0).getFlags()[0].getId());
        assertEquals("Спартак", teams.get(1).getName());
        // Flags cached as null come back as an empty array, not as null.
        assertEquals(0, teams.get(1).getFlags().length);
    }

    @Test
    public void aKeyWithNothingCachedGivesNoTable() {
        // singleOrDefault(null) gives null when the Observable completes with no item, so an empty
        // stream passes, and more than one item would throw.
        assertNull(manager.queryTournamentTableCache("tournament_table_cache_5").toBlocking().singleOrDefault(null));
    }

    @Test
    public void aTableIsFreshRightAfterCachingAndStaleWhenNeverCached() {
        // A key that was never written counts as expired.
        assertTrue(manager.expired("tournament_table_cache_9"));

        manager.cacheTable("tournament_table_cache_9", "tournament_table_cache_9",
                new TournamentTable(9, "Кубок", Arrays.asList(new TournamentTable.Command(3, 103, "Динамо", null, null))));

        // Straight after cacheTable the same key is not expired.
        assertFalse(manager.expired("tournament_table_cache_9"));
    }
}

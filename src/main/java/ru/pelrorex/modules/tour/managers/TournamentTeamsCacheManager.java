package ru.pelrorex.modules.tour.managers;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import javax.inject.Inject;

import ru.pelrorex.modules.core.user.PreferencesAdapter;
import ru.pelrorex.modules.storage.model.match.TournamentSeasonsCache;
import ru.pelrorex.modules.storage.model.match.TournamentSeasonsCache_Table;
import ru.pelrorex.modules.storage.model.table.TournamentTableCache;
import ru.pelrorex.modules.storage.model.table.TournamentTableCache_Table;
import ru.pelrorex.modules.tour.api.model.TournamentTable;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.Observable;

public class TournamentTeamsCacheManager {

    private TournamentTableMapper mapper;
    private PreferencesAdapter prefs;

    @Inject
    public TournamentTeamsCacheManager(TournamentTableMapper mapper, Context context) {
        this.mapper = mapper;
        prefs = PreferencesAdapter.forDefault(context);
    }

    /**
     * Stores the table under cacheKey and stamps the save time under the md5 of cacheKey. The
     * expiry check reads the md5 of cacheTimeKey, so the stamp is only seen when both keys are equal.
     */
    public TournamentTable cacheTable(String cacheKey, String cacheTimeKey, TournamentTable tournamentTable) {
        // The check runs before the save, so an expired entry is cleared and then replaced by the
        // fresh row instead of removing it.
        if (expired(cacheTimeKey)) {
            clearCache(cacheKey);
        }
        TournamentTableCache tournamentTableCache = mapper.map(cacheKey, tournamentTable);
        tournamentTableCache.save();
        // The timestamp is written only after save() returns, so a failed save leaves the previous
        // time in place.
        prefs.put(StringUtils.md5(cacheKey), System.currentTimeMillis());
        return tournamentTable;
    }

    /**
     * Emits nothing rather than null when no row matches, so subscribers see plain completion on a
     * cache miss.
     */
    public Observable<TournamentTable> queryTournamentTableCache(String tournamentSeasonId) {
        TournamentTableCache tournamentTableCache = new Select()
                .from(TournamentTableCache.class)
                .where(TournamentTableCache_Table.key.eq(tournamentSeasonId))
                .querySingle();
        if (tournamentTableCache == null) {
            return Observable.empty();
        } else {
            return Observable.just(mapper.map(tournamentTableCache));
        }
    }

    public boolean expired(String cacheTimeKey) {
        // A missing key defaults to 0, which makes a never-stamped key count as expired.
        long lastUpdate = prefs.get(StringUtils.md5(cacheTimeKey), 0L);
        long now = System.currentTimeMillis();
        // 5 * 3600 * 1000 = 18,000,000 ms. The L suffix keeps the product in long arithmetic.
        long timeout = 5 * 3600 * 1000L;//5 hour
        return now - lastUpdate >= timeout;
    }

    /**
     * The deletion targets TournamentSeasonsCache rows keyed by the given key, not
     * TournamentTableCache rows.
     */
    private void clearCache(String cacheKey) {
        new Delete().from(TournamentSeasonsCache.class).where(TournamentSeasonsCache_Table.key.eq(cacheKey)).execute();
    }
}

/*
 * Starts the app from the splash screen after storing an older version, 610, in AppPreferences,
 * then checks what that first start wrote. One test checks the stored version, an update flag and
 * the release-notes request. The other checks that favourites were moved out of a separate old
 * database file into DBFlow's Favorite table.
 */
package ru.pelrorex.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.storage.model.match.Favorite_Table;
import ru.pelrorex.start.Launcher;

/** Migration on update: the first start of a newer version runs the migrations and keeps the new version. */
@RunWith(Launcher.HostRunner.class)
public class MigrationManagerTest {

    @Test
    public void startAfterUpdateMigratesAndShowsReleaseNotes() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setAppVersion(610);

        Launcher.follow(Splash2Activity.class, 1, false);

        // 610 is below the running build's version, so the start counts as an update and stores
        // 620.
        assertEquals(620, prefs.getAppVersion());
        // The default of false makes a missing key fail the test.
        assertTrue(prefs.getAdapter().get("updated_to_version_4.0.0", false));
        assertTrue(prefs.needToShowReleaseNotes());
    }

    @Test
    public void startAfterUpdateMovesEveryFavouriteMatchOfTheOldVersion() {
        Context ctx = RuntimeEnvironment.getApplication();
        File legacy = ctx.getDatabasePath("favorites.db");
        legacy.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(legacy, null);
        db.execSQL("CREATE TABLE favorites (type INTEGER, object_id INTEGER, tag_id INTEGER, name TEXT, image_url TEXT, category_id INTEGER, time INTEGER)");
        db.execSQL("INSERT INTO favorites VALUES (7, 101, 0, 'Зенит - Спартак', NULL, 1, 1), (7, 102, 0, 'ЦСКА - Динамо', NULL, 1, 2)");
        db.close();
        new AppPreferences(ctx).setAppVersion(610);

        Launcher.follow(Splash2Activity.class, 1, false);

        // The test waits until the old file is gone before counting, so the count is taken after
        // the move.
        assertTrue(Launcher.idleUntil(() -> !legacy.exists()));
        assertEquals(2, SQLite.selectCountOf().from(Favorite.class).where(Favorite_Table.type.eq(Favorite.TYPE_MATCH)).count());
    }
}

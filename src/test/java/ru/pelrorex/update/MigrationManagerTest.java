package ru.pelrorex.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.start.Launcher;

/** Migration on update: the first start of a newer version runs the migrations and keeps the new version. */
@RunWith(Launcher.HostRunner.class)
public class MigrationManagerTest {

    @Test
    public void startAfterUpdateMigratesAndShowsReleaseNotes() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setAppVersion(610);

        Launcher.follow(Splash2Activity.class, 1, false);

        assertEquals(620, prefs.getAppVersion());
        assertTrue(prefs.getAdapter().get("updated_to_version_4.0.0", false));
        assertTrue(prefs.needToShowReleaseNotes());
    }
}

/*
 * Builds a RemoteConfig from three setting groups' initializers with nothing fetched, so each
 * typed wrapper is expected to read its registered default. It then drives
 * RemoteConfigFetchIntervalProviderImpl over shared AppPreferences. Before notifyFetched the
 * interval is zero, so the first fetch runs at once; after it, the interval is the default hours
 * in seconds. A debug-mode config keeps zero even though the same preferences already hold a fetch
 * record.
 */
package ru.pelrorex.modules.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.ApplicationType;
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.FetchIntervalRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;
import ru.pelrorex.modules.core.config.remoteconfig.MirrorsRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfigFetchIntervalProviderImpl;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * With no remote values, every setting reads its registered default, and the first fetch is forced
 * before the cached interval applies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigDefaultsTest {

    @Test
    public void settingsReadTheirDefaults() {
        // The null interval provider leaves this config with only what the initializers register.
        RemoteConfig remoteConfig = remoteConfig(null);

        assertFalse(new CoreRemoteConfig(remoteConfig).isOlympicsSidebarTagEnabled());
        // Twelve hours is the default this test expects from the fetch-interval group.
        assertEquals(12, new FetchIntervalRemoteConfig(remoteConfig).getFetchIntervalHours());
        assertNull(new MirrorsRemoteConfig(remoteConfig).getApiMirror());
    }

    @Test
    public void firstFetchIsForcedThenTheIntervalApplies() {
        FetchIntervalRemoteConfig fetchInterval = new FetchIntervalRemoteConfig(remoteConfig(null));
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        RemoteConfigFetchIntervalProviderImpl provider =
                new RemoteConfigFetchIntervalProviderImpl(config(false), prefs, fetchInterval);

        // Nothing is recorded yet in the preferences, so zero seconds lets the first fetch run at
        // once.
        assertEquals(0, provider.getFetchIntervalSeconds());
        provider.notifyFetched();
        // 12 hours times 3600 gives 43200 seconds, read from the same default once a fetch has
        // been noted.
        assertEquals(12 * 60 * 60, provider.getFetchIntervalSeconds());

        // Built on the prefs that already hold the fetch record, so its zero comes from debug mode
        // alone and not from a fresh state.
        RemoteConfigFetchIntervalProviderImpl debug =
                new RemoteConfigFetchIntervalProviderImpl(config(true), prefs, fetchInterval);
        assertEquals(0, debug.getFetchIntervalSeconds());
    }

    /**
     * Every initializer is added before init() runs, so each key has its default before any
     * wrapper reads it.
     */
    private static RemoteConfig remoteConfig(RemoteConfig.FetchIntervalProvider intervalProvider) {
        Set<IRemoteConfigInitializer> initializers = new HashSet<>();
        initializers.add(CoreRemoteConfig.Initializer.INSTANCE);
        initializers.add(FetchIntervalRemoteConfig.Initializer.INSTANCE);
        initializers.add(MirrorsRemoteConfig.Initializer.INSTANCE);
        // The three suppliers give null, an empty set and the given interval provider, so no
        // values beyond the initializers' defaults are supplied.
        RemoteConfig remoteConfig = new RemoteConfig(initializers, () -> null,
                Collections::emptySet, () -> intervalProvider);
        remoteConfig.init();
        return remoteConfig;
    }

    private static ApplicationConfig config(boolean debugMode) {
        // debugMode is the second argument; all other values are fixed filler that these tests do
        // not vary.
        return new ApplicationConfig(ApplicationType.FLAGMAN, debugMode, "ru.pelrorex.bundesliga", 1, "1.0", false,
                "https://api.example.org", "example.org", "", "", "", "", "https://recommender.example.org", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                new Long[0]);
    }
}

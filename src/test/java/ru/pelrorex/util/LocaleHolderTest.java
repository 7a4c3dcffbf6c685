/*
 * Builds a LocaleHolder straight from AppPreferences and a hand-made ApplicationConfig, on a bare
 * Application rather than the app's own. It checks how the holder reads the base URL from the
 * config and the system property, and the country from the stored code.
 */
package ru.pelrorex.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.ApplicationType;
import ru.pelrorex.modules.core.repositories.model.GeoCountry;
import ru.pelrorex.modules.core.user.AppPreferences;

/** The API address and the user's country as the locale holder gives them to the requests. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleHolderTest {

    private final AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

    private final String previousBaseUrl = System.getProperty(ServerConfig.API_BASE_URL_PROPERTY);

    @Before
    public void unsetProperty() {
        System.clearProperty(ServerConfig.API_BASE_URL_PROPERTY);
    }

    @After
    public void clearProperty() {
        // The address that the JVM's app tests point the app at (the one stand-in server) is put back.
        if (previousBaseUrl == null) System.clearProperty(ServerConfig.API_BASE_URL_PROPERTY);
        else System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, previousBaseUrl);
    }

    @Test
    public void baseUrlIsTheBuildsUntilThePropertyPointsElsewhere() {
        LocaleHolder holder = new LocaleHolder(prefs, config("https://api.example.org"));
        assertEquals("https://api.example.org", holder.getBaseUrl());

        System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, "http://127.0.0.1:8080/");
        assertEquals("http://127.0.0.1:8080", holder.getBaseUrl());

        System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, " ");
        // A blank property counts as unset, so the config's address comes back.
        assertEquals("https://api.example.org", holder.getBaseUrl());
    }

    @Test
    public void countryIsUndefinedUntilTheGeoRequestStoresOne() {
        LocaleHolder holder = new LocaleHolder(prefs, config("https://api.example.org"));
        // With no stored code the country is UNDEFINED, while the code falls back to RU.
        assertEquals(GeoCountry.UNDEFINED, holder.getCountry());
        assertEquals("RU", holder.getCountryCode());

        prefs.setCountryCode("kz");
        // The lower-case code still maps to KZ, yet getCountryCode returns it as stored.
        assertEquals(GeoCountry.KZ, holder.getCountry());
        assertEquals("kz", holder.getCountryCode());

        prefs.setCountryCode("DE");
        assertEquals(GeoCountry.OTHERS, holder.getCountry());
    }

    static ApplicationConfig config(String apiBaseUrl) {
        // Only the API base URL, the seventh argument, changes between calls; the other arguments
        // are fixed, mostly empty strings plus an empty Long array.
        return new ApplicationConfig(ApplicationType.FLAGMAN, false, "ru.pelrorex.bundesliga", 1, "1.0", false,
                apiBaseUrl, "example.org", "", "", "", "", "https://recommender.example.org", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                new Long[0]);
    }
}

/*
 * Builds ServerConfig from a BookmakerAgeRepository that serves a fixed country-to-flag map and
 * from a GeoRepository that serves a given geo response, then reads isBookmakerAgeCheckEnabled.
 * The check is expected on only when the user's country maps to true. A country mapped to false, a
 * country absent from the map, or a failed geo request all leave it off.
 */
package ru.pelrorex.modules.core.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import ru.pelrorex.modules.core.api.model.GeoDataResponse;
import ru.pelrorex.modules.core.repositories.BookmakerAgeRepository;
import ru.pelrorex.modules.core.repositories.GeoRepository;

/** The age check before bookmaker content follows the server's list for the user's country. */
public class ServerConfigTest {

    private final Map<String, Boolean> ageCheckCountries = new HashMap<>();

    @Before
    public void runSynchronously() {
        // The trampoline runs IO work on the calling thread, so the repositories' Singles complete
        // before the getter returns; reset() in @After puts back the default schedulers.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ageCheckCountries.put("RU", true);
        ageCheckCountries.put("BY", false);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void checkIsOnWhereTheServerAsksForIt() {
        // Lowercase ru is expected to match the RU key, so the country lookup ignores case.
        assertTrue(serverConfig(Single.just(new GeoDataResponse("ru"))).isBookmakerAgeCheckEnabled());
    }

    @Test
    public void checkIsOffWhereTheServerSaysNoOrSaysNothing() {
        assertFalse(serverConfig(Single.just(new GeoDataResponse("BY"))).isBookmakerAgeCheckEnabled());
        assertFalse(serverConfig(Single.just(new GeoDataResponse("KZ"))).isBookmakerAgeCheckEnabled());
    }

    @Test
    public void checkStaysOffWhenTheGeoRequestFails() {
        assertFalse(serverConfig(Single.error(new IOException("offline"))).isBookmakerAgeCheckEnabled());
    }

    private ServerConfig serverConfig(Single<GeoDataResponse> geo) {
        // A read-only view of the map built in @Before, so ServerConfig cannot change the flags
        // the tests rely on.
        BookmakerAgeRepository ageRepository = new BookmakerAgeRepository(() -> Single.just(Collections.unmodifiableMap(ageCheckCountries)));
        return new ServerConfig(ageRepository, new GeoRepository(() -> geo));
    }
}

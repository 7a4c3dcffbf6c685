/*
 * Starts a StubServer, points the API base URL system property at it, and builds the OkHttpClient,
 * Gson and Retrofit through CoreApiModule with real interceptors, cache and locale. A FeedApi made
 * from that Retrofit fetches the news feed and blocks for the result, and the test expects an item
 * from the server's bundled data. The property's earlier value is read when the test object is
 * created and restored after each test.
 */
package ru.pelrorex.modules.core.di;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

import java.net.CookieManager;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

import ru.pelrorex.BuildConfig;
import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor;
import ru.pelrorex.modules.core.api.interceptors.UserAgentInterceptor;
import ru.pelrorex.modules.core.api.util.IGsonTypeAdepters;
import ru.pelrorex.modules.core.api.util.UserAgent;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.HostChangeHelper;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.stubs.server.StubServer;
import ru.pelrorex.util.LocaleHolder;

/** The app talks to the stand-in: the API address setting points the app's Retrofit at StubServer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreApiModuleStubServerTest {

    private StubServer server;

    /**
     * Read when the test instance is created, before the test overwrites the property.
     */
    private final String previousBaseUrl = System.getProperty(ServerConfig.API_BASE_URL_PROPERTY);

    @After
    public void stop() {
        // The address that the JVM's app tests point the app at (the one stand-in server) is put back.
        if (previousBaseUrl == null) System.clearProperty(ServerConfig.API_BASE_URL_PROPERTY);
        else System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, previousBaseUrl);
        // server stays null when the test fails before StubServer.start returns.
        if (server != null) server.stop();
    }

    @Test
    public void newsFeedComesFromTheStandIn() throws Exception {
        server = StubServer.start();
        // Set before any CoreApiModule call, so everything built below is created after the
        // address changed.
        System.setProperty(ServerConfig.API_BASE_URL_PROPERTY, server.getBaseUrl());

        Application app = RuntimeEnvironment.getApplication();
        ApplicationConfig config = BuildConfig.CONFIG;
        AppPreferences prefs = new AppPreferences(app);
        LocaleHolder localeHolder = new LocaleHolder(prefs, config);
        OkHttpClient client = CoreApiModule.INSTANCE.provideClient(new CookieManager(), prefs,
                new UserAgentInterceptor(new UserAgent(config)), localeHolder, config,
                CoreApiModule.INSTANCE.provideOkHttpCache(app), CoreApiModule.INSTANCE.provideOfflineCacheInterceptor(app),
                new HostChangeInterceptor(new HostChangeHelper()), CoreApiModule.INSTANCE.provideCrashlyticsInterceptor());
        // Empty adapter maps give provideGson's setup with no extra type adapters.
        Gson gson = CoreApiModule.INSTANCE.provideGson(new IGsonTypeAdepters() {
            @Override
            public Map<Class<?>, JsonDeserializer<?>> getDeserializers(Gson gson) {
                return Collections.emptyMap();
            }

            @Override
            public Map<Class<?>, JsonSerializer<?>> getSerializers(Gson gson) {
                return Collections.emptyMap();
            }
        });
        Retrofit retrofit = CoreApiModule.INSTANCE.provideRetrofit(localeHolder, client, gson);
        FeedApi api = retrofit.create(FeedApi.class);

        // toBlocking().first() waits for the first emission of the returned observable, and unwrap
        // gives the list of feed items.
        List<Feed> news = api.getFeed("news", 0, FeedApi.CHUNK_SIZE, 0, 2).toBlocking().first().unwrap();

        // An item of stubs/server/data/server-data.json.
        assertTrue(news.stream().anyMatch(f -> f.getId() == 1001 && f.getTitle().equals("«Зенит» обыграл «Спартак» в дерби")));
    }
}

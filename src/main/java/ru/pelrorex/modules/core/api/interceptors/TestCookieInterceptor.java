/*
 * OkHttp interceptor that, when the test-server preference is on, sends each request to a fixed
 * test host and adds a Host header for the locale's base URL. When the preference is off, requests
 * pass through unchanged. The preference is read on every request, so toggling it takes effect
 * without rebuilding the client.
 */
package ru.pelrorex.modules.core.api.interceptors;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.user.AppPreferences;

import timber.log.Timber;

//Логика переадресации запросов на тестовый сервер.
public class TestCookieInterceptor implements Interceptor {
    private AppPreferences prefs;
    private ILocaleHolder localeHolder;

    public TestCookieInterceptor(AppPreferences prefs, ILocaleHolder localeHolder) {

        this.prefs = prefs;
        this.localeHolder = localeHolder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String baseUrl = localeHolder.getBaseUrl();
        boolean redirectToTestServer = prefs.isTestServerEnabled();
        String testServer = "https://203.0.113.16";

        if (!redirectToTestServer) {
            return chain.proceed(chain.request());
        }

        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();
        // The Host header keeps the locale's own host name, so the test server can answer for that
        // site even though the connection goes to the test address.
        String hostHeaderValue = Util.toHostHeader(HttpUrl.parse(baseUrl), false);
        requestBuilder.addHeader("Host", hostHeaderValue);
        HttpUrl tempUrlObject = HttpUrl.parse(testServer);

        // Only the host is swapped; scheme, port, path and query of the original URL stay as they
        // were.
        HttpUrl.Builder tempUrlBuilder = request.url().newBuilder();
        tempUrlBuilder.host(tempUrlObject.host());
        HttpUrl newUrl = tempUrlBuilder.build();
        requestBuilder.url(newUrl);

        Timber.d("%s: Base url %s replaced with %s, new URL: %s", "OkHttp", baseUrl, testServer, newUrl);

        return chain.proceed(requestBuilder.build());
    }
}

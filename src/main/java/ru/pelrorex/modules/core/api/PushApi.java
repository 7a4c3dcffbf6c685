/*
 * Sends JSON requests to the push notification service over OkHttp and returns or parses its
 * replies. Every URL is built from the locale's base URL, the application id, the push secret key
 * and the Method's path segment, so the endpoint follows the active locale. execute serializes a
 * PushRequest and POSTs it, returning the raw body. getAllSubscriptions sends a GET with query
 * parameters and maps the body to Subscriptions with Gson. Both log with the secret key masked.
 */
package ru.pelrorex.modules.core.api;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import ru.pelrorex.modules.core.api.model.Subscriptions;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.push.PushRequest;
import ru.pelrorex.modules.core.push.PushRequestSerializer;

import timber.log.Timber;

/** Поддержка запросов на наш push-сервис **/
public class PushApi {
    /**
     * Each constant's name field becomes the last path segment of the URL, e.g. SUBSCRIBE ends the
     * URL with /subscribe/.
     */
    public enum Method {
        GSETTINGS("gsettings", true),
        SUBSCRIBE("subscribe", true),
        UNSUBSCRIBE("unsubscribe", true),
        UNSUBSCRIBE_ALL("unsubscribe_all", true),
        GET_ALL_SUBSCRIPTIONS("get_all_subscribes", false);

        public final String name;

        Method(String name, boolean isPostMethod) {
            this.name = name;
        }
    }

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    private final ApplicationConfig config;
    private final ILocaleHolder localeHolder;
    private final OkHttpClient httpClient;
    private final PushRequestSerializer serializer;
    private final Gson gson;

    @Inject
    public PushApi(ApplicationConfig config,
                   ILocaleHolder localeHolder,
                   OkHttpClient httpClient,
                   Gson gson,
                   PushRequestSerializer serializer) {
        this.gson = gson;
        this.config = config;
        this.httpClient = httpClient;
        this.serializer = serializer;
        this.localeHolder = localeHolder;
    }

    /**
     * The body is POSTed as UTF-8 JSON and returned as a string whatever the HTTP status; network
     * failures propagate as IOException.
     */
    public String execute(Method method, PushRequest request) throws IOException {
        String json = serializer.serialize(request);
        String url = buildUrl(method);
        // The URL is rebuilt with *** in place of the secret key so the key stays out of the log.
        Timber.d("%s request body: %s, url: %s", method.name, json, buildUrl(method, "***"));
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.post(body);

        Request httpRequest = builder.build();

        // FirebasePerfOkHttpClient runs the call synchronously on the calling thread and records
        // it for Firebase Performance Monitoring.
        Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(httpRequest));
        String resultString = response.body().string();
        Timber.d("%s response: %s", method.name, resultString);
        return resultString;
    }

    /**
     * Plain GET with no body; the token follows the fixed platform=GCM parameter, and malformed
     * JSON throws Gson's JsonSyntaxException to the caller.
     */
    public Subscriptions getAllSubscriptions(String token) throws IOException {
        Method method = Method.GET_ALL_SUBSCRIPTIONS;
        String url = buildUrl(method) + "?platform=GCM&" + "token=" + token;

        Timber.d("%s,  request url: %s", method.toString(), buildUrl(method, "***") + "?platform=GCM&" + "token=" + token);

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request httpRequest = builder.build();
        Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(httpRequest));
        String resultString = response.body().string();
        Timber.d("%s response: %s", method.name, resultString);
        return gson.fromJson(resultString, Subscriptions.class);
    }

    private String buildUrl(Method method) {
        return buildUrl(method, config.getPushSecretKey());
    }

    // The secret key is passed separately so that logs can use a masked value
    private String buildUrl(Method method, String secretKey) {
        // Example: base URL B, app id 7, key K and SUBSCRIBE give B/notifyapi/v1/7/K/subscribe/,
        // always with a trailing slash.
        return String.format("%1$s/notifyapi/v1/%2$s/%3$s/%4$s/", localeHolder.getBaseUrl(), config.getAppId(), secretKey, method.name);
    }
}

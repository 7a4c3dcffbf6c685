/*
 * Looks up a video's thumbnail through Rutube's oEmbed endpoint and returns null instead of
 * throwing when anything fails. getThumbnailUrl builds the GET with buildRequest, runs it
 * synchronously on its own OkHttpClient and parses the body into RutubeVideo with the injected
 * Gson.
 */
package ru.pelrorex.modules.core.api;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.pelrorex.modules.core.api.model.RutubeVideo;

public class RutubeApi {
    private final OkHttpClient client;
    private final Gson gson;

    @Inject
    public RutubeApi(Gson gson) {
        this.gson = gson;
        this.client = new OkHttpClient();
    }

    /**
     * Network errors and malformed JSON are swallowed, each leaving the result null, so callers
     * must handle a null thumbnail URL.
     */
    public String getThumbnailUrl(String videoId) {
        Request request = buildRequest(videoId);
        String resultStr = null;

        try {
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            resultStr = response.body().string();
        } catch (IOException ignored) {}

        RutubeVideo video = null;
        if (resultStr != null) {
            try {
                video = gson.fromJson(resultStr, RutubeVideo.class);
            } catch (JsonSyntaxException ignored) {}
        }

        return video != null ? video.getThumbnailUrl() : null;
    }

    private static Request buildRequest(String videoId) {
        // The video id is placed into the track page URL that the oEmbed endpoint describes.
        String url = String.format("https://rutube.ru/api/oembed/?url=https://rutube.ru/tracks/%1$s.html/&format=json", videoId);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        return builder.build();
    }
}

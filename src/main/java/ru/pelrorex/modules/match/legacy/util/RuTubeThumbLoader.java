/*
 * Extracts a RuTube video id from an address with a regular expression, then asks the injected
 * RutubeApi for that video's thumbnail address. findVideoId is static and pure, while load makes
 * the network call.
 */
package ru.pelrorex.modules.match.legacy.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.RutubeApi;

/**
 * The preview picture of a RuTube video, asked of RuTube by the video's id; addresses of other
 * hosts have none. Blocking: run it off the main thread.
 */
public class RuTubeThumbLoader {

    /**
     * Accepts the four path forms play/embed, video, tracks and embed, and captures the letters
     * and digits that follow; find() matches anywhere in the string, so scheme and subdomain do
     * not matter.
     */
    private static final Pattern RUTUBE_ID =
            Pattern.compile("rutube\\.ru/(?:play/embed|video|tracks|embed)/([0-9a-zA-Z]+)");

    private final RutubeApi api;

    @Inject
    public RuTubeThumbLoader(RutubeApi api) {
        this.api = api;
    }

    /** The video's id in a RuTube address, or null for an address of another host. */
    public static String findVideoId(String url) {
        if (url == null) return null;
        Matcher m = RUTUBE_ID.matcher(url);
        return m.find() ? m.group(1) : null;
    }

    public String load(String url) {
        String id = findVideoId(url);
        // Makes no API call at all when no id is found.
        return id == null ? null : api.getThumbnailUrl(id);
    }
}

/*
 * Read-only holder: getThumbnailUrl gives null until the field is filled from outside.
 */
package ru.pelrorex.modules.core.api.model;

/**
 * The part of an oEmbed answer that the app reads: the preview image of the video.
 */
public class RutubeVideo {

    private String thumbnailUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}

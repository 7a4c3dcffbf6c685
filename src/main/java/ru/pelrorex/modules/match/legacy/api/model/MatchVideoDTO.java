/*
 * Read-only Gson target. Two keys differ from their field names: thumbnail fills thumbnailUrl and
 * likes fills likesCount. There are no setters. The nested Videos wraps the array under the key
 * video.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A video of a match as match_video.json sends it.
 */
public class MatchVideoDTO {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("info")
    private String info;
    @SerializedName("url")
    private String url;
    @SerializedName("thumbnail")
    private String thumbnailUrl;
    @SerializedName("likes")
    private int likesCount;
    @SerializedName("liked")
    private boolean liked;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public boolean isLiked() {
        return liked;
    }


    /** The answer of match_video.json: the match's videos. */
    public static class Videos {
        /**
         * Null when the key is absent and an empty array when the list is empty; the getter
         * returns the array itself.
         */
        @SerializedName("video")
        private MatchVideoDTO[] video;

        public MatchVideoDTO[] getVideo() {
            return video;
        }
    }
}

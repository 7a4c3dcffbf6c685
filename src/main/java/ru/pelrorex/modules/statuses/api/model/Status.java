/*
 * Holds one status as Gson reads it from the API. Each field maps to its SerializedName key, and
 * Lombok adds the getters and setters. The nested Text, Author, Time and RateInfo types hold parts
 * of the payload. originalInfo holds another full Status, so a repost carries its source inside
 * itself. Numeric flags are read through isError, isCanShare and isTruncated rather than as raw
 * ints, and as a DocTypable the class always reports DocType.STATUS.
 */
package ru.pelrorex.modules.statuses.api.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.entities.DocTypable;

/**
 * A status as the API sends it: text, author, time, rating, an optional attachment (share info)
 * and, for a repost, the original status. canShare and text.truncated come as 0 or 1.
 */
@Getter
@Setter
public class Status implements DocTypable {

    @SerializedName("id")
    private long id;

    @SerializedName("state")
    private int state;

    @SerializedName("state_name")
    private String stateName;

    /**
     * Non-zero when the server could not give the status (deleted or not found).
     */
    @SerializedName("error")
    private int error;

    /**
     * Null when the key is absent from the JSON, since Gson leaves unset array and object fields
     * null.
     */
    @SerializedName("tags")
    private long[] tags;

    @SerializedName("repost_count")
    private int repostCount;

    @SerializedName("comments_count")
    private int commentsCount;

    @SerializedName("link")
    private String link;

    @SerializedName("can_share")
    private int canShare;

    @SerializedName("text")
    private Text text;

    @SerializedName("author")
    private Author author;

    @SerializedName("create_time")
    private Time createTime;

    @SerializedName("rate_info")
    private RateInfo rateInfo;

    @SerializedName("share_info")
    private StatusShareInfo shareInfo;

    /**
     * Of the same type as the outer object, so a repost of a repost nests one level deeper; null
     * for a status that is not a repost.
     */
    @SerializedName("original_info")
    private Status originalInfo;

    /**
     * Any non-zero code counts, for example 2 or -1; a payload without the key keeps 0 and reads
     * as no error.
     */
    public boolean isError() {
        return error != 0;
    }

    /**
     * Only 1 means the status can still be shared.
     */
    public boolean isCanShare() {
        // A value of 2 reads as false here, unlike a plain non-zero test.
        return canShare == 1;
    }

    /**
     * Gives the same number as getDocType().getId(), for callers that need only the id.
     */
    public int getDocTypeId() {
        return DocType.STATUS.getId();
    }

    @Override
    public DocType getDocType() {
        return DocType.STATUS;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Text {
        @SerializedName("full")
        private String full;

        @SerializedName("title")
        private String title;

        @SerializedName("brief")
        private String brief;

        @SerializedName("truncated")
        private int truncated;

        /**
         * Only 1 means the brief text is cut.
         */
        public boolean isTruncated() {
            // A value of 2 also reads as not truncated.
            return truncated == 1;
        }
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Author {
        @SerializedName("id")
        private long id;

        @SerializedName("name")
        private String name;

        @SerializedName("avatar")
        private String avatar;

        @SerializedName("sex")
        private String sex;

        @SerializedName("link")
        private String link;

        @SerializedName("balls")
        private int balls;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Time {
        /**
         * Seconds since the epoch.
         */
        @SerializedName("timestamp")
        private long timestamp;
    }

    @Getter
    @Setter
    @NoArgsConstructor
    @AllArgsConstructor
    public static class RateInfo {
        @SerializedName("total")
        private int total;

        @SerializedName("plus")
        private int plus;

        @SerializedName("minus")
        private int minus;
    }
}

/*
 * Holds one reply to a comment, with Gson mapping each field from the JSON key named in its
 * annotation. Equality covers every field, including categoryId and error, which have no getters.
 */
package ru.pelrorex.modules.comments.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import lombok.Getter;

public class CommentReply {

    @SerializedName("id")
    @Getter
    private long id;

    @SerializedName("object_id")
    @Getter
    private long objectId;

    @SerializedName("object_title")
    @Getter
    private String objectTitle;

    @SerializedName("object_timestamp")
    @Getter
    private long objectTimestamp;

    @SerializedName("object_image")
    @Getter
    private String objectImage;

    /**
     * Has no getter; only equals and hashCode read it.
     */
    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("user_id")
    @Getter
    private long userId;

    @SerializedName("user_name")
    @Getter
    private String userName;

    @SerializedName("content")
    @Getter
    private String content;

    @SerializedName("posted_time")
    @Getter
    private long postedTime;

    @SerializedName("user_balls")
    @Getter
    private int userBalls;

    /**
     * Also compared in equals, so two replies that differ only in error text are not equal.
     */
    @SerializedName("error")
    private String error;

    /**
     * Primitives compare with == and strings with Objects.equals, so two null fields count as
     * equal. Using getClass instead of instanceof means an instance of a subclass never equals an
     * instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommentReply reply = (CommentReply) o;
        return id == reply.id &&
                objectId == reply.objectId &&
                objectTimestamp == reply.objectTimestamp &&
                categoryId == reply.categoryId &&
                userId == reply.userId &&
                postedTime == reply.postedTime &&
                userBalls == reply.userBalls &&
                Objects.equals(objectTitle, reply.objectTitle) &&
                Objects.equals(objectImage, reply.objectImage) &&
                Objects.equals(userName, reply.userName) &&
                Objects.equals(content, reply.content) &&
                Objects.equals(error, reply.error);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal replies always get equal
        // hashes.
        return Objects.hash(id, objectId, objectTitle, objectTimestamp, objectImage, categoryId, userId, userName,
                content, postedTime, userBalls, error);
    }
}

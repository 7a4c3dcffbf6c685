/*
 * Gson fills this bean and its two nested beans from one status's attachment, and
 * StatusAttachmentBuilder turns it into the card model. Image offers a full and a thumb address,
 * and the builder uses full unless it is empty. The width and height in Meta give the card's
 * aspect ratio. The builder uses them only when both are above zero, and missing numbers stay 0.
 */
package ru.pelrorex.modules.statuses.api.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * The attachment of a status: a link card (news, article, post or any web page) or an uploaded
 * image, with its picture and the picture's original size.
 */
@Getter
@Setter
public class StatusShareInfo {

    @SerializedName("id")
    private long id;

    /**
     * "image" for an uploaded picture, "video" for a video page, else the kind of page the link
     * points at ("news", "material", "blog_post", "url").
     */
    @SerializedName("type")
    private String type;

    @SerializedName("object_id")
    private long objectId;

    @SerializedName("url")
    private String url;

    @SerializedName("applink")
    private String applink;

    @SerializedName("site")
    private String site;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private Image image;

    @SerializedName("meta")
    private Meta meta;

    @Getter
    @Setter
    public static class Image {
        @SerializedName("full")
        private String full;

        @SerializedName("thumb")
        private String thumb;
    }

    @Getter
    @Setter
    public static class Meta {
        /**
         * Both sides are floats, so dividing them gives a fractional ratio without a cast; for
         * example, 1200 / 800 gives 1.5.
         */
        @SerializedName("original_width")
        private float originalWidth;

        @SerializedName("original_height")
        private float originalHeight;
    }
}

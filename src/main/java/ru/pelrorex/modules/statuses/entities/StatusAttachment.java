/*
 * StatusAttachmentBuilder makes these from the server's share info, and the card reads them back
 * through the getters. Every field is final, so any change means building a new instance. Parcel
 * support is a strict pair: writeToParcel writes the id, type, link, image address, ratio and text
 * in that order, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order.
 */
package ru.pelrorex.modules.statuses.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ru.pelrorex.modules.utils.text.StringUtils;

/**
 * The attachment of a status as its card shows it: the link it opens, the text under the card and
 * the picture with its aspect ratio (0 when the size is unknown). It is kept in the composer's
 * saved state, so it is Parcelable.
 */
public class StatusAttachment implements Parcelable {
    /**
     * The type is an int code rather than an enum, so it goes into the Parcel as a plain int.
     * StatusAttachmentBuilder maps every server type it does not know to TYPE_LINK.
     */
    public static final int TYPE_LINK = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static final Creator<StatusAttachment> CREATOR = new Creator<StatusAttachment>() {
        @Override
        public StatusAttachment createFromParcel(Parcel source) {
            return new StatusAttachment(source);
        }

        @Override
        public StatusAttachment[] newArray(int size) {
            return new StatusAttachment[size];
        }
    };

    private final long id;
    private final int type;
    private final String linkUrl;
    private final String imageUrl;
    private final float imageAspectRatio;
    private final CharSequence attachmentText;

    public StatusAttachment(long id, int type, String linkUrl, String imageUrl, float imageAspectRatio, CharSequence attachmentText) {
        this.id = id;
        this.type = type;
        this.linkUrl = linkUrl;
        this.imageUrl = imageUrl;
        this.imageAspectRatio = imageAspectRatio;
        this.attachmentText = attachmentText;
    }

    /**
     * The reads must mirror writeToParcel field by field; reordering either side shifts every
     * later value onto the wrong field.
     */
    protected StatusAttachment(Parcel source) {
        id = source.readLong();
        type = source.readInt();
        linkUrl = source.readString();
        imageUrl = source.readString();
        imageAspectRatio = source.readFloat();
        // The framework's CharSequence creator reads the text together with any parcelable spans
        // that writeToParcel stored, so the styling survives saved state.
        attachmentText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
    }

    public long getId() {
        return id;
    }

    /**
     * TYPE_LINK, TYPE_IMAGE or TYPE_VIDEO.
     */
    public int getType() {
        return type;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Width divided by height of the picture.
     */
    public float getImageAspectRatio() {
        return imageAspectRatio;
    }

    public CharSequence getAttachmentText() {
        return attachmentText;
    }

    /**
     * This is true for any non-empty address, even when the aspect ratio is 0.
     */
    public boolean hasImage() {
        return StringUtils.notEmpty(imageUrl);
    }

    public boolean hasText() {
        return StringUtils.notEmpty(attachmentText);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeString(linkUrl);
        dest.writeString(imageUrl);
        dest.writeFloat(imageAspectRatio);
        // The text is written through TextUtils rather than writeString so that its spans are
        // kept; the Parcel constructor reads it with the matching creator.
        TextUtils.writeToParcel(attachmentText, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

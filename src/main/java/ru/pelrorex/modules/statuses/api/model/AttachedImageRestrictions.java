package ru.pelrorex.modules.statuses.api.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Limits the server sets for an image attached to a status; the picked image is scaled down to
 * imageSize bytes before the upload.
 */
@Getter
@Setter
public class AttachedImageRestrictions {

    /**
     * Largest accepted file size, in bytes.
     */
    @SerializedName("max_size")
    private long imageSize;
}

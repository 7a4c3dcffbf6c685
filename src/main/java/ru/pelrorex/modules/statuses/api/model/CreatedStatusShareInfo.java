/*
 * Holds the server's reply to an attachment upload as Gson reads it, with getters and setters from
 * Lombok. A caller checks isError first and reads message on failure or shareInfo on success.
 */
package ru.pelrorex.modules.statuses.api.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer to an attachment upload (image or link): the created share info, or an error with the
 * server's message.
 */
@Getter
@Setter
public class CreatedStatusShareInfo {

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    @SerializedName("share_info")
    private StatusShareInfo shareInfo;

    /**
     * Any non-zero code counts as an error; a reply without the key keeps 0 and reads as success.
     */
    public boolean isError() {
        return error != 0;
    }
}

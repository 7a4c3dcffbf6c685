/*
 * Gson fills the code, the message and the status from one answer; the status is meaningful only
 * when isError is false.
 */
package ru.pelrorex.modules.statuses.api.model.wrappers;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

import ru.pelrorex.modules.statuses.api.model.Status;

/**
 * Answer with one status (read, posted or reposted), or an error with the server's message.
 */
@Getter
@Setter
public class StatusWrapper {

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private Status status;

    /**
     * Any non-zero code counts as an error; a missing code stays 0, so that answer counts as a
     * success.
     */
    public boolean isError() {
        return error != 0;
    }
}

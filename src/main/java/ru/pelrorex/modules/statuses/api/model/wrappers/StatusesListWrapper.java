/*
 * Gson fills this bean from a list answer: a result code, the server's message and that page's
 * statuses.
 */
package ru.pelrorex.modules.statuses.api.model.wrappers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import ru.pelrorex.modules.statuses.api.model.Status;

/**
 * One page of a statuses list; error is non-zero when the list could not be given.
 */
@Getter
@Setter
public class StatusesListWrapper {

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    /**
     * This stays null when the answer has no statuses key, so readers must check it before
     * iterating.
     */
    @SerializedName("statuses")
    private List<Status> statuses;
}

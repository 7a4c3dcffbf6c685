/*
 * Gson fills this bean from the server's answer; when the answer has no success key, the field
 * stays false.
 */
package ru.pelrorex.modules.statuses.api.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer to subscribing to or unsubscribing from a user.
 */
@Getter
@Setter
public class StatusFriendsChangesResult {

    @SerializedName("success")
    private boolean success;
}

/*
 * Gson fills ids from the answer; the field starts as an empty array, so an answer without ids
 * reads as empty.
 */
package ru.pelrorex.modules.statuses.api.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Ids of the users a user is subscribed to.
 */
@Getter
@Setter
public class StatusFriendsList {

    @SerializedName("ids")
    private long[] ids = new long[0];
}

/*
 * Gson target for subscribed id lists. Each LongArray stays null when its key is absent, and only
 * deserialization sets it.
 */
package ru.pelrorex.modules.core.api.model

import com.google.gson.annotations.SerializedName

public class Subscriptions {

    @SerializedName("sections")
    public var categories: LongArray? = null
        private set

    @SerializedName("events")
    public var events: LongArray? = null
        private set

    @SerializedName("fav_teams")
    private var teams: LongArray? = null

    @SerializedName("fav_tags")
    public var tags: LongArray? = null
        private set
}

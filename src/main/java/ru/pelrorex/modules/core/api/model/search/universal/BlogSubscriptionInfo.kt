package ru.pelrorex.modules.core.api.model.search.universal

import com.google.gson.annotations.SerializedName

/**
 * Whether the signed-in user reads the blog asked about.
 */
class BlogSubscriptionInfo(
    @SerializedName("is_subscribed") val isSubscribed: Boolean = false
)

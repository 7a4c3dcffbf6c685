package ru.pelrorex.modules.core.api.model.recommender

import com.google.gson.annotations.SerializedName

/**
 * A batch of interactions of one device (uid); uidAuth is the signed-in user's id, null for a
 * guest.
 */
class SendData(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("domain")
    val domain: String,
    @SerializedName("site")
    val site: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("uid_auth")
    var uidAuth: String? = null,
    @SerializedName("interactions")
    val interactions: List<Interaction> = emptyList()
)

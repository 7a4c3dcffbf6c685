/*
 * One poll answer option filled by Gson through field-targeted keys; every parameter has a
 * default, so a no-arg constructor exists and missing keys keep their defaults, while the
 * transient selected flag is never read from or written to JSON.
 */
package ru.pelrorex.modules.feed.api.model.poll

import com.google.gson.annotations.SerializedName

class PollVariant(
    @field:SerializedName("id")
    val id: Long = 0,
    @field:SerializedName("title")
    val title: String = "",
    @field:SerializedName("votes")
    val votes: String? = null,
    @field:SerializedName("votes_percent")
    val votesPercent: Int = 0,
    @field:SerializedName("tag")
    val tag: Tag? = Tag(),
    @field:SerializedName("bookmaker_text")
    val bookmakerText: String? = null,
    @field:SerializedName("bookmaker_cap")
    val bookmakerCoef: String? = null,
    @Transient
    var selected: Boolean = false,
)

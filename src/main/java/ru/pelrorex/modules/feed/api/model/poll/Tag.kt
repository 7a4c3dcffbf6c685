/*
 * Tag data for a poll option; only img is readable outside, and it defaults to "" when the key is
 * absent.
 */
package ru.pelrorex.modules.feed.api.model.poll

import com.google.gson.annotations.SerializedName

class Tag(
    @field:SerializedName("id")
    private val id: Int = 0,
    @field:SerializedName("name")
    private val name: String = "",
    @field:SerializedName("img")
    val img: String? = "",
)

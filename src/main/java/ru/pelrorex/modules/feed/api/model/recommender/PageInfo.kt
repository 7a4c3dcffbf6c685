package ru.pelrorex.modules.feed.api.model.recommender

import com.google.gson.annotations.SerializedName

data class PageInfo constructor(
        @SerializedName("appLinks") val appLinks: List<AppLinkInfo>? = null,
        @SerializedName("mobileURL") val url: String = "") {

    /**
     * Built once on first access; when two app links share a property, the later one wins, and a
     * null appLinks gives an empty map.
     */
    @delegate:Transient
    val linksMap: HashMap<String, String> by lazy {
        with(HashMap<String, String>()) {
            appLinks?.forEach { this[it.property] = it.content }
            this
        }
    }
    
}

/*
 * OurApps itself is not Parcelable, but App and Group are, so a single entry or a whole group can
 * travel in a Bundle. The constructor defaults are empty lists and empty strings.
 */
package ru.pelrorex.modules.core.api.model.apps

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The list of the maker's other apps: main apps first, then groups of apps, each in server order.
 */
class OurApps(
    @SerializedName("main")
    val main: List<App> = emptyList(),
    @SerializedName("groups")
    val groups: List<Group> = emptyList()
) {

    /**
     * One app; link opens its store page, bundleId is its package name (empty for a web-only
     * entry).
     */
    @Parcelize
    class App(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("link")
        val link: String? = null,
        @SerializedName("bundle_id")
        val bundleId: String? = null
    ) : Parcelable

    /**
     * A titled group of apps. Its list is parcelled along with it, so App must stay Parcelable.
     */
    @Parcelize
    class Group(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("apps")
        val apps: List<App> = emptyList()
    ) : Parcelable
}

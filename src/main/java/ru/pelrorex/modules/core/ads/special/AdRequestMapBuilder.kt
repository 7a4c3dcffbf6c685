/*
 * Builds the key-value targeting map sent with ad requests. The Factory fills in site, app
 * version, login state, user group and segments from injected config and providers. Callers then
 * chain the with setters for page-specific fields and call build(). The builder is mutable, each
 * setter returns the same instance, and build() emits only the fields that carry a value.
 */
package ru.pelrorex.modules.core.ads.special

import javax.inject.Inject

import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.l10n.CountryCode

class AdRequestMapBuilder(
        private var site: String = "",
        private var sectionType: String = "",
        private var pageType: String? = null,
        private var pageId: String? = null,
        private var sportName: String? = null,
        private var blogWebname: String? = null,
        private var tagId: String? = null,
        private var tagsItems: List<Any>? = null,
        private var appVersion: String? = null,
        private var userRegistered: Boolean = false,
        private var userGroup: SpecialTargetingUserGroup = SpecialTargetingUserGroup.NONE,
        private var segments: Map<String, Any> = mapOf()
) {

    /**
     * Provider values are read once, when the builder is created, so a user group or segments that
     * have not loaded yet come through as NONE or an empty map and are left out of the request.
     */
    class Factory @Inject constructor(
            private val appConfig: ApplicationConfig,
            private val authManager: AuthManager,
            private val userGroupProvider: SpecialTargetingUserGroupProvider,
            private val segmentsProvider: SpecialTargetingSegmentsProvider
    ) {

        fun createWithStandardFields(): AdRequestMapBuilder {
            val site = CountryCode.getByApplicationType(appConfig.applicationType).codeName.lowercase()
            val appVersion = appConfig.versionName
            val registered = authManager.isUserAuthorized()
            val userGroup = userGroupProvider.get()
            val segments = segmentsProvider.get()
            return AdRequestMapBuilder(site = site, appVersion = appVersion, userRegistered = registered,
                    userGroup = userGroup, segments = segments)
        }

    }

    /**
     * Each call returns a fresh map: "screen" is always present, while empty or null fields
     * produce no key at all.
     */
    fun build(): HashMap<String, Any> {
        val requestMap = hashMapOf<String, Any>()
        requestMap["screen"] = "apps"
        if (site.isNotEmpty()) {
            requestMap["site"] = site
        }
        if (sectionType.isNotEmpty()) {
            requestMap["sectiontype"] = sectionType
        }
        if (sportName.isNullOrEmpty().not()) {
            requestMap["sportname"] = sportName!!
        }
        if (pageType.isNullOrEmpty().not()) {
            requestMap["pagetype"] = pageType!!
        }
        if (pageId.isNullOrEmpty().not()) {
            requestMap["pageid"] = pageId!!
        }
        if (blogWebname.isNullOrEmpty().not()) {
            requestMap["blog_webname"] = blogWebname!!
        }
        if (tagId.isNullOrEmpty().not()) {
            requestMap["tags"] = tagId!!
        }
        // tagId and tagsItems share the "tags" key, so a non-empty tagsItems replaces the tagId
        // string.
        if (tagsItems.isNullOrEmpty().not()) {
            requestMap["tags"] = tagsItems!!
        }
        if (appVersion.isNullOrEmpty().not()) {
            requestMap["appversionandroid"] = appVersion!!
        }
        if (userRegistered) {
            requestMap["registered"] = "1"
        }
        if (userGroup != SpecialTargetingUserGroup.NONE) {
            requestMap["userGroup"] = userGroup.value
        }
        // Segments go in last, so a segment key equal to a fixed key overrides it;
        // getAdRequestBuilder later accepts only String or list values.
        requestMap.putAll(segments)
        return requestMap
    }

    /**
     * Setters change this instance, so reusing one builder for another page keeps the earlier
     * values; an empty string here leaves the key out.
     */
    fun withSectionType(value: String): AdRequestMapBuilder {
        this.sectionType = value
        return this
    }

    fun withPageType(value: String): AdRequestMapBuilder {
        this.pageType = value
        return this
    }

    fun withPageId(value: String): AdRequestMapBuilder {
        this.pageId = value
        return this
    }

    fun withSportName(value: String?): AdRequestMapBuilder {
        this.sportName = value
        return this
    }

    fun withBlogWebname(value: String?): AdRequestMapBuilder {
        this.blogWebname = value
        return this
    }

    fun withTagId(value: String?): AdRequestMapBuilder {
        this.tagId = value
        return this
    }

    fun withTagsItems(value: List<Any>?): AdRequestMapBuilder {
        this.tagsItems = value
        return this
    }

}

/*
 * Holds the app's build-wide settings. Constructor values stay fixed, while build year, debug
 * flag, build type, clever URL and dependency list start at defaults and are filled later by
 * chained setters that change this same instance. Companion functions read only applicationType.
 * They turn it into a country id, a quick-favorites count and yes/no checks for the app variant,
 * so callers branch on the variant without comparing enum values themselves.
 */
package ru.pelrorex.modules.core.config.app

import ru.pelrorex.modules.core.countries.Countries

/**
 * Конфиг
 */
class ApplicationConfig(
    val applicationType: ApplicationType,
    val applicationDebugMode: Boolean,
    val appId: String,
    val versionCode: Int,
    val versionName: String,
    val animateSplash: Boolean,
    val apiBaseUrl: String,
    val defaultDomain: String,
    val appLinkBase: String,
    val agreementUrl: String,
    val privacyPolicyUrl: String,
    val statusesAppType: String,
    val apiRecommenderUrl: String,
    val dynamicLinksHost: String,
    val yandexAppmetrica: String,
    googleAnalyticsSports: String,
    val googleSignInClientServerId: String,
    val googleSignInClientServerIdForSports: String,
    val googleSignInSecret: String,
    val googleSignInRedirect: String,
    val pubNativeAppToken: String,
    val nativeAdBig: String,
    val nativeAdSmall: String,
    val bannerAd: String,
    bannerAdSticky: String,
    val bannerStrBody: String,
    val matchCenterTopBanner: String,
    val matchCenterBanner: String,
    val fullscreenAd: String,
    tabletFullscreenAd: String,
    val brandingAd: String,
    val postscriptAd: String,
    val appPublicKey: String,
    val subscriptionMonth: String,
    val subscriptionYear: String,
    val subscriptionForever: String,
    val pushSenderId: String,
    val pushSecretKey: String,
    val notificationDeleteAction: String,
    supportedPushCategories: Array<Long?>
) {
    /**
     * Each of these five fields keeps its default until its setter runs, so a read before setup
     * gets 0, false or an empty string or list.
     */
    private var buildYear = 0
    private var debug = false
    private var buildType: String = ""
    private var cleverUrl: String = ""
    private var dependencies: List<String> = emptyList()

    /**
     * Returns only what setDebug stored; applicationDebugMode from the constructor is a separate
     * value and does not feed it.
     */
    val isDebug: Boolean
        get() {
            return debug
        }

    fun getBuildYear(): Int {
        return buildYear
    }

    fun getBuildType(): String {
        return buildType
    }

    fun getCleverUrl(): String {
        return cleverUrl
    }

    fun getDependencies(): List<String> {
        return dependencies
    }

    /**
     * Every setter assigns its field and returns this, so calls chain, e.g.
     * config.setDebug(true).setBuildYear(...).setBuildType(...).
     */
    fun setDebug(debug: Boolean): ApplicationConfig {
        this.debug = debug
        return this
    }

    fun setBuildYear(buildYear: Int): ApplicationConfig {
        this.buildYear = buildYear
        return this
    }

    fun setBuildType(buildType: String): ApplicationConfig {
        this.buildType = buildType
        return this
    }

    fun setCleverUrl(cleverUrl: String): ApplicationConfig {
        this.cleverUrl = cleverUrl
        return this
    }

    fun setDependencies(
        dependencies: List<String>
    ): ApplicationConfig {
        this.dependencies = dependencies
        return this
    }

    companion object {
        @JvmStatic
        fun getCountryId(appConfig: ApplicationConfig): Int {
            // FLAGMAN and any type not listed, such as SCORES_AND_VIDEO or the etalon types, fall
            // through to the RU id.
            return when (appConfig.applicationType) {
                ApplicationType.FLAGMAN -> Countries.RU.id
                ApplicationType.TRIBUNE_BY -> Countries.BY.id
                ApplicationType.TRIBUNE_UA -> Countries.UA.id
                else -> Countries.RU.id
            }
        }

        @JvmStatic
        fun getQuickFavoritesCount(appConfig: ApplicationConfig): Int {
            return when (appConfig.applicationType) {
                // Only SCORES_AND_VIDEO gets -1; every other type, etalon ones included, gets 3.
                ApplicationType.SCORES_AND_VIDEO -> -1
                else -> 3
            }
        }

        @JvmStatic
        fun isFlagmanOrTribuna(appConfig: ApplicationConfig): Boolean {
            // True for FLAGMAN and both tribune types, i.e. the isTribuna result plus FLAGMAN.
            return appConfig.applicationType == ApplicationType.FLAGMAN || appConfig.applicationType == ApplicationType.TRIBUNE_BY || appConfig.applicationType == ApplicationType.TRIBUNE_UA
        }

        @JvmStatic
        fun isScoresAndVideo(appConfig: ApplicationConfig): Boolean {
            return appConfig.applicationType == ApplicationType.SCORES_AND_VIDEO
        }

        @JvmStatic
        fun isSportEtalon(appConfig: ApplicationConfig): Boolean {
            return appConfig.applicationType == ApplicationType.ETALON_SPORT
        }

        @JvmStatic
        fun isTournamentEtalon(appConfig: ApplicationConfig): Boolean {
            return appConfig.applicationType == ApplicationType.ETALON_TOURNAMENT
        }

        @JvmStatic
        fun isTribuna(appConfig: ApplicationConfig): Boolean {
            return appConfig.applicationType == ApplicationType.TRIBUNE_BY || appConfig.applicationType == ApplicationType.TRIBUNE_UA
        }

        fun isTribunaUA(appConfig: ApplicationConfig): Boolean {
            return appConfig.applicationType == ApplicationType.TRIBUNE_UA
        }

        fun isTribunaBY(appConfig: ApplicationConfig): Boolean {
            return appConfig.applicationType == ApplicationType.TRIBUNE_BY
        }

        fun isTeamEtalon(appConfig: ApplicationConfig): Boolean {
            return appConfig.applicationType == ApplicationType.ETALON_TEAM
        }

        /**
         * True for FLAGMAN, TRIBUNE_BY, TRIBUNE_UA and SCORES_AND_VIDEO; false for the etalon
         * types.
         */
        fun isApplicationTypeWithFavorites(appConfig: ApplicationConfig): Boolean {
            return isFlagmanOrTribuna(appConfig) || isScoresAndVideo(appConfig)
        }
    }

}

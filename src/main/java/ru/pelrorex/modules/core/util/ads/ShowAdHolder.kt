/*
 * Both answers are read fresh from the injected state on every call. get() is the negation of
 * AppPreferences.hasSubscription(), and areBettingAdsAllowed() compares the country held by
 * ILocaleHolder with GeoCountry.RU.
 */
package ru.pelrorex.modules.core.util.ads

import javax.inject.Inject
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.repositories.model.GeoCountry
import ru.pelrorex.modules.core.user.AppPreferences

/**
 * Whether ads are shown: not to users who paid for the subscription that turns them off.
 */
class ShowAdHolder @Inject constructor(
    private val appPreferences: AppPreferences,
    private val localeHolder: ILocaleHolder
) {

    fun get(): Boolean = !appPreferences.hasSubscription()

    /**
     * Betting ads are allowed in Russia only.
     */
    fun areBettingAdsAllowed(): Boolean = localeHolder.country == GeoCountry.RU
}

/*
 * Loads related apps for a country code and turns them into UI items, with standalone apps first
 * and then groups. Any app without a link, or whose bundle id equals this app's id, is dropped. A
 * group left with no apps is omitted entirely.
 */
package ru.pelrorex.modules.core.repositories

import java.util.Locale
import javax.inject.Inject
import ru.pelrorex.modules.core.api.model.apps.OurApps
import ru.pelrorex.modules.core.api.services.CoreApi
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.l10n.CountryCode
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.apps.AppGroupItem
import ru.pelrorex.modules.core.ui.items.apps.AppItem
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import ru.pelrorex.modules.utils.text.StringUtils

class OurAppsRepository
@Inject constructor(
    private val api: CoreApi,
    private val localeHolder: ILocaleHolder,
    private val appConfig: ApplicationConfig
) {

    suspend fun getOurApps(): List<Item> {
        // Tribuna builds take the code from the application type, and other builds take it from
        // the locale holder. Either way it is lowercased with Locale.ROOT, so the request does not
        // depend on the device locale.
        val codeName = if (ApplicationConfig.isTribuna(appConfig)) {
            CountryCode.getByApplicationType(appConfig.applicationType).codeName
        } else {
            localeHolder.countryCode
        }.lowercase(Locale.ROOT)
        val response = api.getOurApps(codeName)
        return constructItems(response)
    }

    private fun constructItems(ourApps: OurApps): List<Item> {
        // The capacity is only a size hint, counting main apps plus groups; skipped entries just
        // leave room unused.
        val items: MutableList<Item> = ArrayList(ourApps.main.size + ourApps.groups.size)
        for (app in ourApps.main) {
            if (shouldSkip(app)) continue
            items.add(AppItem(app))
        }

        for (group in ourApps.groups) {
            val apps: MutableList<AppItem> = ArrayList(group.apps.size)
            for (app in group.apps) {
                if (shouldSkip(app)) continue
                apps.add(AppItem(app))
            }
            if (CollectionUtils.notEmpty(apps)) {
                items.add(AppGroupItem(group, apps))
            }
        }
        return items
    }

    private fun shouldSkip(app: OurApps.App): Boolean {
        // Because && binds tighter than ||, an empty or null link always skips the app. A bundle
        // id causes a skip only when it is non-empty and equal to appConfig.appId.
        return StringUtils.emptyOrNull(app.link) || StringUtils.notEmpty(app.bundleId) && app.bundleId == appConfig.appId
    }
}

/*
 * Initialization step that resolves the user's country from a remote geo lookup once remote config
 * has run. The lookup is always started in the application scope and saves the resolved country
 * code to preferences. Its result is awaited and returned only when the locale holder has no
 * country yet; otherwise the step returns null at once.
 */
package ru.pelrorex.initialization.task

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.api.services.UserApi
import ru.pelrorex.modules.core.initialization.InitializationState
import ru.pelrorex.modules.core.initialization.InitializationTask
import ru.pelrorex.modules.core.initialization.task.RemoteConfigInitializationTask
import ru.pelrorex.modules.core.repositories.model.GeoCountry
import ru.pelrorex.modules.core.user.AppPreferences
import timber.log.Timber

class GeoInitializationTask @Inject constructor(
    private val localeHolder: ILocaleHolder,
    private val api: @JvmSuppressWildcards UserApi,
    private val prefs: AppPreferences,
    private val applicationScope: @JvmSuppressWildcards CoroutineScope
) : InitializationTask<GeoCountry>() {

    override suspend fun execute(dependenciesStates: Map<Class<out InitializationTask<*>>, InitializationState>): GeoCountry? {
        val needRequest = localeHolder.country == GeoCountry.UNDEFINED
        // Geo data is always refreshed in the background; it is awaited only when the country is still undefined
        val async = applicationScope.async {
            api.getGeoData().let {
                GeoCountry.getByName(it.countryCode).apply {
                    // Saves the resolved country's value so it can be reused later.
                    prefs.countryCode = value
                }
            }
        }
        // With a country already known, the step ends without waiting, while the started lookup
        // keeps running and still updates preferences.
        if (!needRequest) return null
        return try {
            async.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override fun getDependencies(): List<Class<out InitializationTask<*>>> = listOf(
        RemoteConfigInitializationTask::class.java
    )
}

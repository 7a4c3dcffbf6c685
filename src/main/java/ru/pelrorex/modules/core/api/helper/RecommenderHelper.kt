/*
 * Sends one user interaction to the recommender statistics backend. The interaction is wrapped in
 * a SendData envelope with the device id, fixed domain and platform strings, a country code from
 * the application type and, when known, the signed-in user id. That envelope is posted through a
 * lazily created repository, and the outcome is only logged.
 */
package ru.pelrorex.modules.core.api.helper

import android.annotation.SuppressLint
import com.google.gson.Gson
import dagger.Lazy
import ru.pelrorex.modules.core.ab.tests.RecommenderABTest
import ru.pelrorex.modules.core.api.model.recommender.Interaction
import ru.pelrorex.modules.core.api.model.recommender.RecommenderSendData
import ru.pelrorex.modules.core.api.model.recommender.SendData
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.l10n.CountryCode
import ru.pelrorex.modules.core.repositories.RecommenderStatsRepository
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class RecommenderHelper @Inject constructor(

        private val appConfig: ApplicationConfig,
        private val functionsConfig: FunctionsConfig,
        private val authManager: AuthManager,
        private val recommenderStatsRepository: Lazy<RecommenderStatsRepository>,
        private val androidId: String,
        private val recommenderABTest: RecommenderABTest
) {

    /**
     * Both the remote config flag and the A/B test must be on for this to return true.
     */
    fun isEnabled() = functionsConfig.recommenderEnabled && recommenderABTest.isEnabled

    /**
     * The subscription returned by subscribe is not kept, so this lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    fun sendData(interaction: Interaction) {
        // The Lazy repository is resolved only inside this branch, so it is never created while
        // the config flag is off.
        if (functionsConfig.recommenderEnabled) {
            recommenderStatsRepository.get()
                    .sendRecommenderData(RecommenderSendData(wrapInteraction(interaction)))
                    .subscribe(
                            { Timber.d("RECOMMENDER STATS SENT ${Gson().toJson(interaction)}") },
                            { Timber.d("RECOMMENDER STATS EXCEPTION") }
                    )
        }
    }

    private fun wrapInteraction(interaction: Interaction) =
            wrapInteractions(listOf(interaction))

    private fun wrapInteractions(interactions: List<Interaction>) =
            SendData(
                    androidId,
                    DOMAIN,
                    CountryCode.getByApplicationType(appConfig.applicationType).codeName.lowercase(Locale.ROOT),
                    PLATFORM,
                    interactions = interactions
            ).also { if (authManager.id > -1) it.uidAuth = authManager.id.toString() }

    companion object {
        private const val DOMAIN = "sports"
        private const val PLATFORM = "app"
    }
}

package ru.pelrorex.modules.core.repositories

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.pelrorex.modules.core.api.services.GoogleSignInApi
import ru.pelrorex.modules.core.config.app.ApplicationConfig

/**
 * Turns the code of a Google sign-in into an access token with the app's Google client.
 */
class GoogleSignInRepository(
    private val api: GoogleSignInApi,
    private val appConfig: ApplicationConfig
) {

    fun signIn(authCode: String): Single<GoogleSignInApi.TokenInformation> = api
        .getToken(
            code = authCode,
            clientId = appConfig.googleSignInClientServerId,
            clientSecret = appConfig.googleSignInSecret,
            redirectUri = appConfig.googleSignInRedirect
        )
        .subscribeOn(Schedulers.io())
}

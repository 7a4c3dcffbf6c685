/*
 * Retrofit interface for one form-encoded POST; Gson reads the JSON reply into TokenInformation,
 * which is delivered once through a Single.
 */
package ru.pelrorex.modules.core.api.services

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Google's OAuth token endpoint: trades the one-time code that Google sign-in gives for an access
 * token, which the app's server then accepts as a Google login.
 */
interface GoogleSignInApi {

    /**
     * Sends the code with the client's id, secret and redirect address; grantType has a default,
     * so callers normally pass only the first four.
     */
    @FormUrlEncoded
    @POST("/token")
    fun getToken(
        @Field("code") code: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("grant_type") grantType: String = "authorization_code"
    ): Single<TokenInformation>

    /**
     * Only the access token is read from the reply; it defaults to empty when the reply lacks it.
     */
    class TokenInformation(
        @SerializedName("access_token")
        val accessToken: String = ""
    )
}

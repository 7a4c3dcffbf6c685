/*
 * Declares Retrofit endpoints for friends, social and password login, registration, password
 * restore, user info and geo data. Social logins and registration post form-encoded fields, while
 * friend actions use GET with a user_id query. Return types range over RxJava 2 Single, RxJava 1
 * Observable, Call and suspend, so callers must use the matching execution style.
 */
package ru.pelrorex.modules.core.api.services

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.pelrorex.modules.core.api.model.user.FriendsApiResponse
import ru.pelrorex.modules.core.api.model.user.FriendsIds
import ru.pelrorex.modules.core.api.model.user.GeoData
import ru.pelrorex.modules.core.api.model.user.RestorePasswordResponse
import ru.pelrorex.modules.core.api.model.user.SignUpResult
import ru.pelrorex.modules.core.api.model.user.SocialAuthInfo
import ru.pelrorex.modules.core.api.model.user.SocialLoginData
import ru.pelrorex.modules.core.auth.LoginData
import ru.pelrorex.modules.core.auth.UserInfo

import rx.Observable

interface UserApi {

    @GET("/stat/export/iphone/user/add_friend.json")
    fun addFriend(@Query("user_id") userId: Long): Single<FriendsApiResponse>

    @GET("/stat/export/iphone/user/del_friend.json")
    fun removeFriend(@Query("user_id") userId: Long): Single<FriendsApiResponse>

    @GET("/stat/export/iphone/user/is_friend.json")
    fun isFriend(@Query("user_id") userId: Long): Single<FriendsApiResponse>

    /**
     * The version=v2 query is fixed in the path string, and Retrofit puts the form fields in the
     * POST body, not the URL.
     */
    @POST("/ajax/user/oauth2/m-google-by-token.html?" + "version=v2")
    @FormUrlEncoded
    fun loginGp(
            @Field("token") token: String,
            @Field("api_id") clientServerId: String): Single<SocialLoginData>

    /**
     * Same registration endpoint as signUp, but with social and m fields and an untyped Call<Any>
     * response.
     */
    @POST("/ajax/user/registration.html")
    @FormUrlEncoded
    fun registerSocial(
            @Field("social") socialName: String,
            @Field("m") remember: Int): Call<Any>

    @FormUrlEncoded
    @POST("/ajax/user/oauth2/m-facebook-by-token.html?" + "version=v2")
    fun authFb(@Field("token") token: String): Call<SocialLoginData>

    @FormUrlEncoded
    @POST("/ajax/user/oauth2/m-vkontakte-by-token.html?" + "version=v2")
    fun authVk(@Field("token") token: String): Call<SocialLoginData>

    @GET("/stat/export/iphone/social_auth_info.json")
    fun getSocialAuthInfo(): Call<SocialAuthInfo>

    @GET("/stat/export/android/user_info.json")
    fun getUserInfo(): Call<UserInfo>

    @FormUrlEncoded
    @POST("/ajax/user/registration.html")
    fun signUp(
        @Field("login") email: String,
        @Field("nick") userName: String,
        @Field("password") password: String,
        @Field("repasswd") repeatedPassword: String): Call<SignUpResult>

    /**
     * restorePassword and authorize return RxJava 1 Observable, so they need an RxJava 1 call
     * adapter.
     */
    @FormUrlEncoded
    @POST("/stat/export/android/v2/restore_password.json")
    fun restorePassword(@Field("login") login: String): Observable<RestorePasswordResponse>

    @FormUrlEncoded
    @POST("/ajax/user/authorization.html")
    fun authorize(
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("remember_me") remember: String): Observable<LoginData>

    /**
     * These two paths lack a leading slash, so they resolve relative to the base URL path rather
     * than the host root.
     */
    @GET("stat/export/iphone/get_user_friends.json")
    fun getFriends(@Query("id") id: Long): Single<FriendsIds>

    @GET("stat/export/iphone/get_geo")
    suspend fun getGeoData(): GeoData
}

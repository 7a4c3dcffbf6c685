/*
 * Builds, as a Dagger module, the networking objects the API layer uses: a shared Gson, Retrofit
 * instances for the main, recommender and Google OAuth hosts, several OkHttp clients with
 * different interceptor chains and timeouts, and Apollo GraphQL clients with WebSocket
 * subscriptions. Each Retrofit and Apollo client takes an OkHttpClient and Gson from other
 * providers, so changing a client's interceptors or timeouts affects every service built on it.
 * Most clients wrap the injected CookieManager in JavaNetCookieJar, so cookies set through one
 * client are sent by the others. It also supplies push preferences and a notification id counter
 * restored from storage.
 */
package ru.pelrorex.modules.core.di

import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.subscription.SubscriptionConnectionParams
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.net.CookieManager
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor
import ru.pelrorex.modules.core.api.interceptors.OfflineCacheInterceptor
import ru.pelrorex.modules.core.api.interceptors.OnlineCacheInterceptor
import ru.pelrorex.modules.core.api.interceptors.TestCookieInterceptor
import ru.pelrorex.modules.core.api.interceptors.UserAgentInterceptor
import ru.pelrorex.modules.core.api.util.CustomX509TrustManager
import ru.pelrorex.modules.core.api.util.GsonBuilderFactory
import ru.pelrorex.modules.core.api.util.IGsonTypeAdepters
import ru.pelrorex.modules.core.api.util.TLSSocketFactory
import ru.pelrorex.modules.core.api.util.UserAgent
import ru.pelrorex.modules.core.config.ServerConfig
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.push.PushPreferences
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsInterceptor
import ru.pelrorex.modules.utils.IOUtils

import timber.log.Timber

/**
 * Фабрика для создания HTTP(s) клиента и Retrofit для работы с API
 */
@Module
object CoreApiModule {

    /**
     * This Gson feeds every Retrofit converter below, so type adapters supplied through
     * IGsonTypeAdepters apply to all of them.
     */
    @Provides
    fun provideGson(typeAdepters: IGsonTypeAdepters): Gson =
        GsonBuilderFactory.create(typeAdepters)

    /**
     * Both RxJava 1 and RxJava 2 adapters are registered. Retrofit asks the factories in order and
     * uses the first that accepts a method's return type, so service interfaces may return either
     * generation's types. The base URL is read from the locale holder once, when the instance is
     * built.
     */
    @Provides
    fun provideRetrofit(localeHolder: ILocaleHolder, client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(localeHolder.baseUrl)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()

    /**
     * Same adapters and converter as the main Retrofit, but pointed at the recommender address
     * from the application config, passed through ServerConfig.apiBaseUrl.
     */
    @Provides
    fun provideRecommenderRetrofit(config: ApplicationConfig, client: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerConfig.apiBaseUrl(config.apiRecommenderUrl))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()

    /**
     * Only the RxJava 2 adapter is registered, so services built on this instance must return
     * RxJava 2 types.
     */
    @Provides
    fun provideGoogleGateRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl("https://oauth2.googleapis.com")
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .build()

    /**
     * Disk cache in the app cache directory, capped at 52428800 bytes, which is 50 × 1024 × 1024,
     * or 50 MiB. OkHttp evicts older entries once that size is exceeded.
     */
    @Provides
    fun provideOkHttpCache(context: Context): Cache =
        Cache(context.cacheDir, 52428800L)

    @Provides
    fun provideOfflineCacheInterceptor(context: Context) = OfflineCacheInterceptor(context)

    @Provides
    fun provideCrashlyticsInterceptor() = CrashlyticsInterceptor(false)

    /**
     * Main API client. Application interceptors run in the order added, so cache handling and host
     * rewriting happen before logging, and the user agent and test cookie are attached after the
     * logger has printed headers. Network interceptors (Stetho, Crashlytics) run only for requests
     * that reach the network, not for cache hits.
     */
    @Provides
    fun provideClient(
        cookieManager: CookieManager,
        prefs: AppPreferences,
        userAgentInterceptor: UserAgentInterceptor,
        localeHolder: ILocaleHolder,
        config: ApplicationConfig,
        cache: Cache,
        offlineCacheInterceptor: OfflineCacheInterceptor,
        hostChangeInterceptor: HostChangeInterceptor,
        crashlyticsInterceptor: CrashlyticsInterceptor
    ): OkHttpClient = OkHttpClient.Builder().apply {
        protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        cache(cache)

        // добавляем кеш
        addInterceptor(OnlineCacheInterceptor())
        addInterceptor(offlineCacheInterceptor)
        addInterceptor(hostChangeInterceptor)

        // HEADERS level keeps response bodies out of debug logs. Release builds get neither the
        // logger nor Stetho.
        if (config.isDebug) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
            addInterceptor(loggingInterceptor)
            addNetworkInterceptor(StethoInterceptor())
        }
        addInterceptor(userAgentInterceptor)
        addInterceptor(TestCookieInterceptor(prefs, localeHolder))
        addNetworkInterceptor(crashlyticsInterceptor)
        cookieJar(JavaNetCookieJar(cookieManager))
    }.build()

    /**
     * Client with no cache and no host-change interceptor, so requests go to exactly the URL
     * given. Debug builds log full bodies here.
     */
    @Provides
    fun provideSingleHostClient(
        config: ApplicationConfig,
        cookieManager: CookieManager,
        userAgentInterceptor: UserAgentInterceptor,
        crashlyticsInterceptor: CrashlyticsInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        if (config.isDebug) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(interceptor)
            builder.addNetworkInterceptor(StethoInterceptor())
        }
        builder.addInterceptor(userAgentInterceptor)
        builder.addNetworkInterceptor(crashlyticsInterceptor)
        builder.cookieJar(JavaNetCookieJar(cookieManager))
        return builder.build()
    }

    @Provides
    fun provideWebSocketClient(hostChangeInterceptor: HostChangeInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        // Disable the read timeout
        builder.readTimeout(0, TimeUnit.MILLISECONDS)
        // Custom TLS socket factory and trust manager
        try {
            // If creating the TLS factory throws either caught exception, the error is only logged
            // and the client keeps OkHttp's default socket factory, so this provider does not fail
            // for these cases.
            builder.sslSocketFactory(TLSSocketFactory(), CustomX509TrustManager())
        } catch (e: KeyManagementException) {
            Timber.e("CoreApiModule provideClient method failed:%s", e.localizedMessage)
        } catch (e: NoSuchAlgorithmException) {
            Timber.e("CoreApiModule provideClient method failed:%s", e.localizedMessage)
        }
        builder.addInterceptor(hostChangeInterceptor)
        return builder.build()
    }

    /**
     * Minimal client used for image loading. It has only host rewriting, with OkHttp's default
     * timeouts and no cookies or cache.
     */
    @Provides
    fun provideGlideClient(hostChangeInterceptor: HostChangeInterceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        builder.addInterceptor(hostChangeInterceptor)
        return builder.build()
    }

    @Provides
    fun provideRecommenderClient(
        config: ApplicationConfig,
        cookieManager: CookieManager,
        hostChangeInterceptor: HostChangeInterceptor,
        crashlyticsInterceptor: CrashlyticsInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        // The timeouts allow up to 60 s to connect, 5 min waiting for data and 30 s to send.
        // OkHttp's 10 s defaults would otherwise cut off slow recommender responses.
        builder.connectTimeout(60L, TimeUnit.SECONDS)
        builder.readTimeout(5L, TimeUnit.MINUTES)
        builder.writeTimeout(30L, TimeUnit.SECONDS)

        if (config.isDebug) {
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
            builder.addInterceptor(loggingInterceptor)
            builder.addNetworkInterceptor(StethoInterceptor())
        }
        builder.addInterceptor(hostChangeInterceptor)
        builder.addNetworkInterceptor(crashlyticsInterceptor)
        builder.cookieJar(JavaNetCookieJar(cookieManager))
        return builder.build()
    }

    @Provides
    fun provideOkHttpClientForApollo(
        cookieManager: CookieManager,
        config: ApplicationConfig,
        hostChangeInterceptor: HostChangeInterceptor
    ): OkHttpClient =
        createOkHttpClientForApollo(cookieManager, config, listOf(hostChangeInterceptor))

    /**
     * apply changes the mode on the injected UserAgentInterceptor instance itself. If that same
     * instance is also given to other clients, they send the SHORT user agent too.
     */
    @Provides
    fun provideOkHttpClientForPostEditor(
        cookieManager: CookieManager,
        config: ApplicationConfig,
        userAgentInterceptor: UserAgentInterceptor,
        hostChangeInterceptor: HostChangeInterceptor
    ): OkHttpClient =
        createOkHttpClientForApollo(
            cookieManager, config,
            listOf(userAgentInterceptor.apply { mode = UserAgent.Mode.SHORT }, hostChangeInterceptor)
        )

    /**
     * The given interceptors are added first and the BODY logger after them, so the log shows
     * requests as those interceptors changed them. Unlike the other clients, Stetho is added here
     * in every build. The 30 s ping interval sends periodic pings on HTTP/2 and WebSocket
     * connections, so a dropped idle subscription socket is detected.
     */
    private fun createOkHttpClientForApollo(
        cookieManager: CookieManager,
        config: ApplicationConfig,
        interceptors: List<Interceptor>
    ): OkHttpClient = OkHttpClient.Builder().run {
        protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
        interceptors.forEach { addInterceptor(it) }
        addNetworkInterceptor(StethoInterceptor())
        if (config.isDebug) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            addInterceptor(logging)
        }
        cookieJar(JavaNetCookieJar(cookieManager))

        pingInterval(30, TimeUnit.SECONDS)
        connectTimeout(60, TimeUnit.SECONDS)
        readTimeout(5, TimeUnit.MINUTES)
        writeTimeout(30, TimeUnit.SECONDS)

        build()
    }

    @Provides
    fun provideApolloClient(
        okHttpClient: OkHttpClient,
        localHolder: ILocaleHolder
    ): ApolloClient = createApolloClient(okHttpClient, localHolder)

    /**
     * Builds a client identical to the one above; the two differ only in which OkHttpClient is
     * injected.
     */
    @Provides
    fun provideApolloClientForPostEditor(
        okHttpClient: OkHttpClient,
        localHolder: ILocaleHolder
    ): ApolloClient = createApolloClient(okHttpClient, localHolder)

    private fun createApolloClient(
        okHttpClient: OkHttpClient,
        localHolder: ILocaleHolder
    ): ApolloClient {
        // The HTTP and subscription endpoints are both the base URL plus "/gql/graphql/". The
        // WebSocket address is made by replacing "https" with "wss" in that string, so a secure
        // base URL yields a secure socket on the same path.
        val serverUrl = String.format(Locale.US, "%s/gql/graphql/", localHolder.baseUrl)
        val url = String.format(Locale.US, "%s/gql/graphql/", localHolder.baseUrl)
        val webSocketUrl = url.replace("https", "wss")

        return ApolloClient.builder()
            .serverUrl(serverUrl)
            .okHttpClient(okHttpClient)
            .run {
                subscriptionConnectionParams(
                    SubscriptionConnectionParams()
                )
                // Subscriptions reuse the same OkHttpClient, so its interceptors, cookies and ping
                // interval also govern the subscription socket.
                subscriptionTransportFactory(
                    WebSocketSubscriptionTransport.Factory(
                        webSocketUrl,
                        okHttpClient
                    )
                )
            }.build()
    }

    @Provides
    fun providePushPreferences(context: Context) = PushPreferences(context)

    /**
     * The stored object is restored with a safe cast. If the read yields null or anything other
     * than an AtomicInteger, a new counter starting at 0 is used, so notification ids restart from
     * zero.
     */
    @Provides
    fun provideNotificationId(
        ctx: Context
    ): AtomicInteger =
        IOUtils.readFromFile(ctx, "notification_id_storage") as? AtomicInteger
            ?: AtomicInteger()

}

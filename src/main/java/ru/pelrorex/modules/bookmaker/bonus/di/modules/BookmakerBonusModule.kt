/*
 * Dagger module that wires the bookmaker bonus feature. It creates the Retrofit API and builds the
 * sidebar runner factory from preferences, functions config and server config. It then feeds that
 * runner factory, along with routing, ads and the remote switch, into two sidebar item adapter
 * factories. It also exposes an in-app runner factory, the remote config defaults initializer and
 * the runner factory under its interface. No provider carries a scope annotation, so Dagger calls
 * each one again for every request.
 */
package ru.pelrorex.modules.bookmaker.bonus.di.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.pelrorex.modules.bookmaker.bonus.api.BookmakerBonusApi
import ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig.BookmakerBonusesRemoteConfig
import ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.BookmakerInAppRunnerFactory
import ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.BookmakerSidebarAdapterFactory
import ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.BookmakerSidebarRunnerFactory
import ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.PromobetSidebarAdapterFactory
import ru.pelrorex.modules.core.config.IRunnerFactory
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.config.ServerConfig
import ru.pelrorex.modules.core.config.app.AgePolicyProvider
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.ads.ShowAdHolder

@Module
object BookmakerBonusModule {

    /**
     * The implementation comes from the shared Retrofit instance, so it inherits that instance's
     * base URL, converters and the RxJava call adapter that returns Single.
     */
    @Provides
    fun provideBookmakerBonusApi(retrofit: Retrofit): BookmakerBonusApi {
        return retrofit.create(BookmakerBonusApi::class.java)
    }

    /**
     * Built by hand from its three dependencies; because it is unscoped, each injection site gets
     * a new factory.
     */
    @Provides
    fun provideBookmakerBonusRunnerFactory(prefs: AppPreferences,
                                           functionsConfig: FunctionsConfig,
                                           serverConfig: ServerConfig): BookmakerSidebarRunnerFactory {
        return BookmakerSidebarRunnerFactory(prefs, functionsConfig, serverConfig)
    }

    /**
     * The adapter receives the runner factory above, so opening the sidebar item goes through that
     * factory; arguments are passed in constructor order.
     */
    @Provides
    fun providePromobetSidebarAdapterFactory(router: MainRouter,
                                             bookmakerSidebarRunnerFactory: BookmakerSidebarRunnerFactory,
                                             showAdHolder: ShowAdHolder,
                                             sessionManager: SessionManager,
                                             functionsConfig: FunctionsConfig,
                                             remoteConfig: BookmakerBonusesRemoteConfig): ISidebarItemAdapterFactory {
        return PromobetSidebarAdapterFactory(router, bookmakerSidebarRunnerFactory, showAdHolder,
                sessionManager, functionsConfig, remoteConfig)
    }

    /**
     * Same inputs as the promobet adapter, minus session manager, plus age policy, and in a
     * different constructor order, so keep the positions matched when editing.
     */
    @Provides
    fun provideBookmakerBonusAdapterFactory(showAdHolder: ShowAdHolder,
                                            router: MainRouter,
                                            functionsConfig: FunctionsConfig,
                                            factory: BookmakerSidebarRunnerFactory,
                                            agePolicyProvider: AgePolicyProvider,
                                            remoteConfig: BookmakerBonusesRemoteConfig): ISidebarItemAdapterFactory {
        return BookmakerSidebarAdapterFactory(showAdHolder, router, functionsConfig, factory,
                agePolicyProvider, remoteConfig)
    }

    /**
     * The in-app runner factory needs only preferences and server config, without the functions
     * config the sidebar factory takes.
     */
    @Provides
    fun provideBookmakerInAppRunnerFactory(prefs: AppPreferences, serverConfig: ServerConfig): IRunnerFactory {
        return BookmakerInAppRunnerFactory(prefs, serverConfig)
    }

    /**
     * Returns the singleton Initializer object, so BookmakerBonusesRemoteConfig's false defaults
     * reach code that asks for IRemoteConfigInitializer.
     */
    @Provides
    fun provideBookmakerBonusesConfigInitializer(): IRemoteConfigInitializer {
        return BookmakerBonusesRemoteConfig.Initializer
    }

    /**
     * Exposes the concrete runner factory under the ISidebarRunnerFactory interface; since the
     * concrete provider is unscoped, this is a fresh instance, not one shared with the adapters.
     */
    @Provides
    fun provideBookmakerBonusRunnerFactoryInterface(factory: BookmakerSidebarRunnerFactory): ISidebarRunnerFactory {
        return factory
    }
}

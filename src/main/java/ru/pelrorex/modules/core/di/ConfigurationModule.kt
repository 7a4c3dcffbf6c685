/*
 * Dagger module that parses a JSON asset into sidebar and index-screen configuration and assembles
 * SidebarContext from it. The asset name comes from a single unqualified String binding, so both
 * configs are read from the same asset with the same Gson. SidebarContext combines the parsed
 * SidebarConfig with string-keyed maps of runner and adapter factories, and the remaining
 * providers supply Empty* factory implementations.
 */
package ru.pelrorex.modules.core.di

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.config.ResourceMapper
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.config.main.IndexFragmentConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarConfig
import ru.pelrorex.modules.core.config.sidebar.SidebarContext
import ru.pelrorex.modules.core.runners.content.EmptyContentRunnerFactory
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory
import ru.pelrorex.modules.core.runners.sidebar.base.EmptySidebarItemAdapterFactory
import ru.pelrorex.modules.core.runners.sidebar.base.EmptySidebarRunnerFactory
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.util.AssetsUtils

@Module
object ConfigurationModule {

    /**
     * Reads the whole asset into a String and lets Gson map it onto SidebarConfig; malformed JSON
     * makes Gson throw, which fails injection here.
     */
    @Provides
    fun provideConfigJson(context: Context, configAssetName: String, gson: Gson): SidebarConfig =
            gson.fromJson(AssetsUtils.readAssetAsString(context.assets, configAssetName), SidebarConfig::class.java)

    @Provides
    fun provideSidebarContext(sidebarConfig: SidebarConfig, resourceMapper: ResourceMapper,
                              runnerFactoryMap: Map<String, @JvmSuppressWildcards ISidebarRunnerFactory>,
                              adapterFactoryMap: Map<String, @JvmSuppressWildcards ISidebarItemAdapterFactory>) =
            SidebarContext(resourceMapper).apply {
                setConfig(sidebarConfig)
                addRunnerFactories(runnerFactoryMap)
                addAdapterFactories(adapterFactoryMap)
            }

    /**
     * Parses the same asset as the sidebar config, so the JSON must hold fields for both classes;
     * Gson skips fields IndexFragmentConfig does not declare.
     */
    @Provides
    fun provideIndexFragmentConfig(context: Context, gson: Gson,
                                   configAssetName: String): IndexFragmentConfig =
            gson.fromJson(AssetsUtils.readAssetAsString(context.assets, configAssetName),
                    IndexFragmentConfig::class.java)

    /**
     * Unscoped, so each injection gets a new EmptySidebarItemAdapterFactory.
     */
    @Provides
    fun provideEmptySidebarItemAdapterFactoryMap(): ISidebarItemAdapterFactory = EmptySidebarItemAdapterFactory()

    @Provides
    fun provideEmptyRunnerFactoryMap(): ISidebarRunnerFactory = EmptySidebarRunnerFactory()

    /**
     * EmptyContentRunnerFactory needs the locale holder and app-link handler, both taken from the
     * graph.
     */
    @Provides
    fun provideEmptyContentFactory(
            localeHolder: ILocaleHolder,
            appLinkHandler: IAppLinkHandler
    ): IContentRunnerFactory = EmptyContentRunnerFactory(localeHolder, appLinkHandler)

}

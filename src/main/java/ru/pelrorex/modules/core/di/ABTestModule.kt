/*
 * Dagger module that wires the A/B testing pieces: ABActivator is built from whatever Set of
 * ABTest the graph supplies, three providers each hand back the shared Initializer object of a
 * remote-config class, and the injected RecommenderABTest is exposed under the ABTest type.
 */
package ru.pelrorex.modules.core.di

import dagger.Module
import dagger.Provides
import ru.pelrorex.modules.core.ab.ABActivator
import ru.pelrorex.modules.core.ab.ABTest
import ru.pelrorex.modules.core.ab.tests.RecommenderABTest
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.config.remoteconfig.ab.PushSettingsABRemoteConfig
import ru.pelrorex.modules.core.config.remoteconfig.ab.RecommenderABRemoteConfig
import ru.pelrorex.modules.core.config.remoteconfig.ab.SupertopRemoteConfig

@Module
class ABTestModule {

    @Provides
    fun provideABActivator(tests: Set<@JvmSuppressWildcards ABTest>): ABActivator {
        return ABActivator(tests)
    }

    @Provides
    fun provideRecommenderRemoteConfigInitializer(): IRemoteConfigInitializer {
        return RecommenderABRemoteConfig.Initializer
    }

    @Provides
    fun provideSupertopRemoteConfigInitializer(): IRemoteConfigInitializer {
        return SupertopRemoteConfig.Initializer
    }

    @Provides
    fun providePushSettingsRemoteConfigInitializer(): IRemoteConfigInitializer {
        return PushSettingsABRemoteConfig.Initializer
    }

    /**
     * Returns the Dagger-constructed RecommenderABTest unchanged, so consumers can depend on the
     * ABTest interface.
     */
    @Provides
    fun provideRecommenderABTest(recommenderABTest: RecommenderABTest): ABTest = recommenderABTest

}

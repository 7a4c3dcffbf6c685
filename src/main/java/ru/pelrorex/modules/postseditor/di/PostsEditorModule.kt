/*
 * Supplies the post editor's sidebar pieces to the dependency graph. The runner factory is built
 * from auth and analytics. That factory is then passed into the onboarding adapter factory and is
 * also exposed under its interface type. The providers sit in the companion object, so Dagger can
 * call them without a module instance.
 */
package ru.pelrorex.modules.postseditor.di

import dagger.Module
import dagger.Provides

import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.user.SessionManager
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.postseditor.sidebar.NewPostSidebarRunnerFactory
import ru.pelrorex.modules.postseditor.sidebar.PostEditorOnboardingSidebarAdapterFactory

@Module
abstract class PostsEditorModule {

    companion object {

        /**
         * No scope annotation is present, so every injection point gets a new factory instance.
         */
        @Provides
        fun provideNewPostRunnerFactory(
            authManager: AuthManager,
            analytics: Analytics,
        ) = NewPostSidebarRunnerFactory(
            authManager = authManager,
            analytics = analytics,
        )

        @Provides
        fun providePostEditorOnboardingSidebarAdapterFactory(
            router: MainRouter,
            newPostSidebarRunnerFactory: NewPostSidebarRunnerFactory,
            showAdHolder: ShowAdHolder,
            sessionManager: SessionManager,
            functionsConfig: FunctionsConfig,
        ): ISidebarItemAdapterFactory = PostEditorOnboardingSidebarAdapterFactory(
            router = router,
            newPostSidebarRunnerFactory = newPostSidebarRunnerFactory,
            showAdHolder = showAdHolder,
            sessionManager = sessionManager,
            functionsConfig = functionsConfig,
        )

        /**
         * Binds the concrete factory to ISidebarRunnerFactory, so a request for the interface gets
         * the object built by the first provider.
         */
        @Provides
        fun provideNewPostRunnerFactoryInterface(
            factory: NewPostSidebarRunnerFactory,
        ): ISidebarRunnerFactory = factory
    }
}

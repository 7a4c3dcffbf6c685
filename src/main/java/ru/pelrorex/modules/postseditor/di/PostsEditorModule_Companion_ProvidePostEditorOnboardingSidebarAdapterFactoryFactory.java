/*
 * Builds the ISidebarItemAdapterFactory for the post editor onboarding sidebar item by passing
 * five dependencies (main router, new-post sidebar runner factory, ad holder, session manager and
 * functions config) to the module companion's provides method. The constructor only stores
 * providers; get() resolves all five and calls the static method, which checks that the module did
 * not return null.
 */
package ru.pelrorex.modules.postseditor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.postseditor.sidebar.NewPostSidebarRunnerFactory;

public final class PostsEditorModule_Companion_ProvidePostEditorOnboardingSidebarAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
    private final Provider<MainRouter> routerProvider;
    /**
     * Typed as the concrete runner factory, not ISidebarRunnerFactory, so the graph must hold a
     * binding for the concrete class.
     */
    private final Provider<NewPostSidebarRunnerFactory> newPostSidebarRunnerFactoryProvider;
    private final Provider<ShowAdHolder> showAdHolderProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<FunctionsConfig> functionsConfigProvider;

    public PostsEditorModule_Companion_ProvidePostEditorOnboardingSidebarAdapterFactoryFactory(Provider<MainRouter> provider, Provider<NewPostSidebarRunnerFactory> provider2, Provider<ShowAdHolder> provider3, Provider<SessionManager> provider4, Provider<FunctionsConfig> provider5) {
        this.routerProvider = provider;
        this.newPostSidebarRunnerFactoryProvider = provider2;
        this.showAdHolderProvider = provider3;
        this.sessionManagerProvider = provider4;
        this.functionsConfigProvider = provider5;
    }

    @Override // javax.inject.Provider
    public ISidebarItemAdapterFactory get() {
        // Java evaluates arguments left to right, so providers resolve in declaration order:
        // router first, functions config last.
        return providePostEditorOnboardingSidebarAdapterFactory(this.routerProvider.get(), this.newPostSidebarRunnerFactoryProvider.get(), this.showAdHolderProvider.get(), this.sessionManagerProvider.get(), this.functionsConfigProvider.get());
    }

    public static PostsEditorModule_Companion_ProvidePostEditorOnboardingSidebarAdapterFactoryFactory create(Provider<MainRouter> provider, Provider<NewPostSidebarRunnerFactory> provider2, Provider<ShowAdHolder> provider3, Provider<SessionManager> provider4, Provider<FunctionsConfig> provider5) {
        // Wrapping is all that happens here; no dependency is resolved until get() is called.
        return new PostsEditorModule_Companion_ProvidePostEditorOnboardingSidebarAdapterFactoryFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static ISidebarItemAdapterFactory providePostEditorOnboardingSidebarAdapterFactory(MainRouter mainRouter, NewPostSidebarRunnerFactory newPostSidebarRunnerFactory, ShowAdHolder showAdHolder, SessionManager sessionManager, FunctionsConfig functionsConfig) {
        ISidebarItemAdapterFactory adapterFactory = PostsEditorModule.Companion.providePostEditorOnboardingSidebarAdapterFactory(mainRouter, newPostSidebarRunnerFactory, showAdHolder, sessionManager, functionsConfig);
        // A null adapter factory from the module ends in NullPointerException here rather than
        // surfacing later in sidebar code.
        Preconditions.checkNotNullFromProvides(adapterFactory);
        return adapterFactory;
    }
}

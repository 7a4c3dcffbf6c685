/*
 * Supplies NewPostSidebarRunnerFactory to Dagger by delegating to the provides method on
 * PostsEditorModule.Companion, fed with the auth manager and analytics. get() resolves both
 * providers on each call and routes through the static provideNewPostRunnerFactory, which also
 * rejects a null result.
 */
package ru.pelrorex.modules.postseditor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.postseditor.sidebar.NewPostSidebarRunnerFactory;

public final class PostsEditorModule_Companion_ProvideNewPostRunnerFactoryFactory implements Factory<NewPostSidebarRunnerFactory> {
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<Analytics> analyticsProvider;

    public PostsEditorModule_Companion_ProvideNewPostRunnerFactoryFactory(Provider<AuthManager> provider, Provider<Analytics> provider2) {
        this.authManagerProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override // javax.inject.Provider
    public NewPostSidebarRunnerFactory get() {
        // Both dependencies are fetched from their providers each time, then passed on in the same
        // order the module method declares them.
        return provideNewPostRunnerFactory(this.authManagerProvider.get(), this.analyticsProvider.get());
    }

    public static PostsEditorModule_Companion_ProvideNewPostRunnerFactoryFactory create(Provider<AuthManager> provider, Provider<Analytics> provider2) {
        return new PostsEditorModule_Companion_ProvideNewPostRunnerFactoryFactory(provider, provider2);
    }

    public static NewPostSidebarRunnerFactory provideNewPostRunnerFactory(AuthManager authManager, Analytics analytics) {
        NewPostSidebarRunnerFactory runnerFactory = PostsEditorModule.Companion.provideNewPostRunnerFactory(authManager, analytics);
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so callers never receive null.
        Preconditions.checkNotNullFromProvides(runnerFactory);
        return runnerFactory;
    }
}

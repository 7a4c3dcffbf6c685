/*
 * Exposes the concrete NewPostSidebarRunnerFactory under the ISidebarRunnerFactory interface type,
 * so code that requests the interface gets the object chosen by the module companion. Its single
 * dependency is a provider of the concrete factory.
 */
package ru.pelrorex.modules.postseditor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;
import ru.pelrorex.modules.postseditor.sidebar.NewPostSidebarRunnerFactory;

public final class PostsEditorModule_Companion_ProvideNewPostRunnerFactoryInterfaceFactory implements Factory<ISidebarRunnerFactory> {
    private final Provider<NewPostSidebarRunnerFactory> factoryProvider;

    public PostsEditorModule_Companion_ProvideNewPostRunnerFactoryInterfaceFactory(Provider<NewPostSidebarRunnerFactory> provider) {
        this.factoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ISidebarRunnerFactory get() {
        // The concrete factory comes from its provider on each call; whether it is the same
        // instance each time depends on that provider's scope.
        return provideNewPostRunnerFactoryInterface(this.factoryProvider.get());
    }

    public static PostsEditorModule_Companion_ProvideNewPostRunnerFactoryInterfaceFactory create(Provider<NewPostSidebarRunnerFactory> provider) {
        return new PostsEditorModule_Companion_ProvideNewPostRunnerFactoryInterfaceFactory(provider);
    }

    public static ISidebarRunnerFactory provideNewPostRunnerFactoryInterface(NewPostSidebarRunnerFactory newPostSidebarRunnerFactory) {
        ISidebarRunnerFactory runnerFactory = PostsEditorModule.Companion.provideNewPostRunnerFactoryInterface(newPostSidebarRunnerFactory);
        // Throws NullPointerException if the module method returns null.
        Preconditions.checkNotNullFromProvides(runnerFactory);
        return runnerFactory;
    }
}

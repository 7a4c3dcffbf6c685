/*
 * Builds PostsEditorRepository objects for the Dagger graph from three injected providers: an
 * Apollo GraphQL client, the auth manager and the post draft mapper. create stores the providers,
 * and each later get() call pulls a value from every provider and hands them to newInstance, the
 * one place the constructor is called.
 */
package ru.pelrorex.modules.postseditor.data.repository;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.postseditor.data.repository.mapper.PostDraftMapper;

public final class PostsEditorRepository_Factory implements Factory<PostsEditorRepository> {
    private final Provider<ApolloClient> apolloClientProvider;
    private final Provider<AuthManager> authManagerProvider;
    private final Provider<PostDraftMapper> postDraftMapperProvider;

    /**
     * Providers are kept unresolved, so no dependency is built until get() runs.
     */
    public PostsEditorRepository_Factory(Provider<ApolloClient> provider, Provider<AuthManager> provider2, Provider<PostDraftMapper> provider3) {
        this.apolloClientProvider = provider;
        this.authManagerProvider = provider2;
        this.postDraftMapperProvider = provider3;
    }

    @Override // javax.inject.Provider
    public PostsEditorRepository get() {
        // Every call builds a new repository; whether the three arguments are shared across calls
        // depends on how their providers are scoped.
        return newInstance(this.apolloClientProvider.get(), this.authManagerProvider.get(), this.postDraftMapperProvider.get());
    }

    public static PostsEditorRepository_Factory create(Provider<ApolloClient> provider, Provider<AuthManager> provider2, Provider<PostDraftMapper> provider3) {
        return new PostsEditorRepository_Factory(provider, provider2, provider3);
    }

    public static PostsEditorRepository newInstance(ApolloClient apolloClient, AuthManager authManager, PostDraftMapper postDraftMapper) {
        return new PostsEditorRepository(apolloClient, authManager, postDraftMapper);
    }
}

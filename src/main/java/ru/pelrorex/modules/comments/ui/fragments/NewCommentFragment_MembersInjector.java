/*
 * Fills NewCommentFragment's fields after the fragment exists. injectMembers takes one value from
 * each provider per call and assigns the delegate first, then the URL resolver. The static inject
 * methods set one field each by direct assignment, so both fields must be reachable from this
 * package. create only wraps the providers.
 */
package ru.pelrorex.modules.comments.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.comments.ui.delegates.SendCommentDelegate;
import ru.pelrorex.modules.core.util.UrlOpenResolver;

/**
 * Dagger MembersInjector for NewCommentFragment: the send delegate and the URL resolver go straight
 * into its fields.
 */
public final class NewCommentFragment_MembersInjector implements MembersInjector<NewCommentFragment> {
  private final Provider<SendCommentDelegate> delegateProvider;
  private final Provider<UrlOpenResolver> urlResolverProvider;

  public NewCommentFragment_MembersInjector(Provider<SendCommentDelegate> delegateProvider,
      Provider<UrlOpenResolver> urlResolverProvider) {
    this.delegateProvider = delegateProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  public static MembersInjector<NewCommentFragment> create(Provider<SendCommentDelegate> delegateProvider,
      Provider<UrlOpenResolver> urlResolverProvider) {
    return new NewCommentFragment_MembersInjector(delegateProvider, urlResolverProvider);
  }

  @Override
  public void injectMembers(NewCommentFragment instance) {
    // Each injection asks the provider again, so what a second call assigns depends on how the
    // provider hands out instances.
    injectDelegate(instance, delegateProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
  }

  public static void injectDelegate(NewCommentFragment instance, SendCommentDelegate delegate) {
    instance.delegate = delegate;
  }

  public static void injectUrlResolver(NewCommentFragment instance, UrlOpenResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }
}

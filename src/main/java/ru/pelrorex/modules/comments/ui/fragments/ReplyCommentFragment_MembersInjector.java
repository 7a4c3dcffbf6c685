/*
 * Fills ReplyCommentFragment's fields once the fragment exists. injectMembers takes one value from
 * each provider per call and assigns the delegate first, then the URL resolver. The static inject
 * methods write one field each directly, so both fields must be visible within this package.
 * create only wraps the two providers.
 */
package ru.pelrorex.modules.comments.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.comments.ui.delegates.SendCommentDelegate;
import ru.pelrorex.modules.core.util.UrlOpenResolver;

/**
 * Dagger MembersInjector for ReplyCommentFragment: the send delegate and the URL resolver go straight
 * into its fields.
 */
public final class ReplyCommentFragment_MembersInjector implements MembersInjector<ReplyCommentFragment> {
  private final Provider<SendCommentDelegate> delegateProvider;
  private final Provider<UrlOpenResolver> urlResolverProvider;

  public ReplyCommentFragment_MembersInjector(Provider<SendCommentDelegate> delegateProvider,
      Provider<UrlOpenResolver> urlResolverProvider) {
    this.delegateProvider = delegateProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  public static MembersInjector<ReplyCommentFragment> create(Provider<SendCommentDelegate> delegateProvider,
      Provider<UrlOpenResolver> urlResolverProvider) {
    return new ReplyCommentFragment_MembersInjector(delegateProvider, urlResolverProvider);
  }

  @Override
  public void injectMembers(ReplyCommentFragment instance) {
    // Each injection asks its provider again, so a repeated call may assign other instances,
    // depending on the provider.
    injectDelegate(instance, delegateProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
  }

  public static void injectDelegate(ReplyCommentFragment instance, SendCommentDelegate delegate) {
    instance.delegate = delegate;
  }

  public static void injectUrlResolver(ReplyCommentFragment instance, UrlOpenResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }
}

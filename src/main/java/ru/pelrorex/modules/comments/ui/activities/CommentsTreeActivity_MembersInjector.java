/*
 * Fills the four injected fields of CommentsTreeActivity: a ViewModelProvider.Factory, an
 * ImageLoader, a CommentsReplyDelegate and a RateDelegate. injectMembers resolves each provider
 * once and writes the results in that fixed order through static setters. The setters assign
 * package-visible fields directly, which works because this class shares the activity's package.
 * The static setters can also be called one by one to set a single field without going through the
 * providers.
 */
package ru.pelrorex.modules.comments.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.comments.ui.delegates.CommentsReplyDelegate;
import ru.pelrorex.modules.core.ui.delegates.RateDelegate;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class CommentsTreeActivity_MembersInjector implements MembersInjector<CommentsTreeActivity> {
  /**
   * One provider per injected field, held for the injector's lifetime and queried on each
   * injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CommentsReplyDelegate> commentsReplyDelegateProvider;

  private final Provider<RateDelegate> rateDelegateProvider;

  public CommentsTreeActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CommentsReplyDelegate> commentsReplyDelegateProvider,
      Provider<RateDelegate> rateDelegateProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.commentsReplyDelegateProvider = commentsReplyDelegateProvider;
    this.rateDelegateProvider = rateDelegateProvider;
  }

  @Override
  public void injectMembers(CommentsTreeActivity instance) {
    // Every call takes fresh values from the providers, so injecting the same activity twice
    // overwrites each field with whatever the providers return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectCommentsReplyDelegate(instance, commentsReplyDelegateProvider.get());
    injectRateDelegate(instance, rateDelegateProvider.get());
  }

  /**
   * No null check is made here: a null argument is stored as is and fails only when the activity
   * later uses the field.
   */
  public static void injectViewModelFactory(CommentsTreeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(CommentsTreeActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCommentsReplyDelegate(CommentsTreeActivity instance,
      CommentsReplyDelegate commentsReplyDelegate) {
    instance.commentsReplyDelegate = commentsReplyDelegate;
  }

  public static void injectRateDelegate(CommentsTreeActivity instance, RateDelegate rateDelegate) {
    instance.rateDelegate = rateDelegate;
  }
}

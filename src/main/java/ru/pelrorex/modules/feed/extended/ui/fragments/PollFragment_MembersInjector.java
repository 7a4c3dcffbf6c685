/*
 * Dagger members injector for PollFragment. It keeps providers for the image loader, the view
 * model factory and the URL resolver. injectMembers takes one value from each and writes it into
 * the matching field through the static inject methods. The three fields are independent, so the
 * order of the calls only fixes the order in which the providers are asked.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.util.UrlOpenResolver;

/**
 * Sets the injected fields of a PollFragment; the base fragment fields have their own injector.
 */
public final class PollFragment_MembersInjector implements MembersInjector<PollFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UrlOpenResolver> urlResolverProvider;

  public PollFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UrlOpenResolver> urlResolverProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  public static MembersInjector<PollFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<UrlOpenResolver> urlResolverProvider) {
    return new PollFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider, urlResolverProvider);
  }

  @Override
  public void injectMembers(PollFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    // The fragment gets the ViewModelProvider.Factory itself, not a view model, so building the
    // view model is left to the fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
  }

  public static void injectImageLoader(PollFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(PollFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each static setter can also be called on its own with a ready value, without going through a
   * provider.
   */
  public static void injectUrlResolver(PollFragment instance, UrlOpenResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }
}

/*
 * Dagger members injector for CalendarFragment. It writes the view model factory and the image
 * loader into the fragment's fields, resolving each provider at the moment of injection. The
 * fields must therefore be visible to this class, and injection must run before the fragment reads
 * them.
 */
package ru.pelrorex.modules.common.ui.fragments;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public CalendarFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CalendarFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new CalendarFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The order is fixed, view model factory first and then image loader, and each provider's
    // get() is called once per injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static, so the graph can inject a value it has already resolved without going through the
   * providers.
   */
  public static void injectViewModelFactory(CalendarFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(CalendarFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

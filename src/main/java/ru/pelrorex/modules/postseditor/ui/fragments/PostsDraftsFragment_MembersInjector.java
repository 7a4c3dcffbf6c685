/*
 * Fills a PostsDraftsFragment's viewModel and imageLoader fields from two providers kept since
 * construction. Each injectMembers call asks both providers for a value, view model first, and
 * routes each value through a static setter. The setters assign the fields directly, so they work
 * on any instance without the providers.
 */
package ru.pelrorex.modules.postseditor.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.postseditor.viewmodels.PostsDraftsViewModel;

public final class PostsDraftsFragment_MembersInjector implements MembersInjector<PostsDraftsFragment> {
  private final Provider<PostsDraftsViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PostsDraftsFragment_MembersInjector(Provider<PostsDraftsViewModel> viewModelProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(PostsDraftsFragment instance) {
    // get() runs again on every injection, so whether fragments share one view model or image
    // loader depends only on the providers passed in.
    PostsDraftsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    PostsDraftsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModel(PostsDraftsFragment instance, PostsDraftsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(PostsDraftsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

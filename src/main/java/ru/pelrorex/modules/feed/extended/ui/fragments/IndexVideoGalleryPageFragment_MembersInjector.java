/*
 * Dagger members injector for the video gallery page. It keeps a provider for the locale holder
 * and, each time a fragment is injected, writes a value from that provider straight into the
 * fragment's localeHolder field.
 */
package ru.pelrorex.modules.feed.extended.ui.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;

/**
 * Sets the locale holder of a gallery page; the base fragment fields have their own injector.
 */
public final class IndexVideoGalleryPageFragment_MembersInjector implements MembersInjector<IndexVideoGalleryPageFragment> {
  private final Provider<ILocaleHolder> localeHolderProvider;

  public IndexVideoGalleryPageFragment_MembersInjector(Provider<ILocaleHolder> localeHolderProvider) {
    this.localeHolderProvider = localeHolderProvider;
  }

  public static MembersInjector<IndexVideoGalleryPageFragment> create(Provider<ILocaleHolder> localeHolderProvider) {
    return new IndexVideoGalleryPageFragment_MembersInjector(localeHolderProvider);
  }

  @Override
  public void injectMembers(IndexVideoGalleryPageFragment instance) {
    // The provider is asked again for every fragment, so fragments share one holder only if that
    // provider is scoped.
    injectLocaleHolder(instance, localeHolderProvider.get());
  }

  public static void injectLocaleHolder(IndexVideoGalleryPageFragment instance, ILocaleHolder localeHolder) {
    instance.localeHolder = localeHolder;
  }
}

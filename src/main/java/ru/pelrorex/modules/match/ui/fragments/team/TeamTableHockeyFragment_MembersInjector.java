/*
 * Sets the imageLoader and source fields of TeamTableHockeyFragment from two Dagger providers.
 * injectMembers resolves each provider once per call and assigns the results through static
 * setters that write the fragment's fields directly. Direct field access requires the injector to
 * live in the same package as the fragment.
 */
package ru.pelrorex.modules.match.ui.fragments.team;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.sources.TeamTableSource;

public final class TeamTableHockeyFragment_MembersInjector implements MembersInjector<TeamTableHockeyFragment> {

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TeamTableSource> sourceProvider;

  /**
   * Keeps the providers; values are resolved only inside injectMembers.
   */
  public TeamTableHockeyFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<TeamTableSource> sourceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.sourceProvider = sourceProvider;
  }

  public static MembersInjector<TeamTableHockeyFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<TeamTableSource> sourceProvider) {
    return new TeamTableHockeyFragment_MembersInjector(imageLoaderProvider, sourceProvider);
  }

  @Override
  public void injectMembers(TeamTableHockeyFragment instance) {
    // The image loader is assigned before the table source; each injectMembers call resolves both
    // providers again.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSource(instance, sourceProvider.get());
  }
  public static void injectImageLoader(TeamTableHockeyFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSource(TeamTableHockeyFragment instance, TeamTableSource source) {
    instance.source = source;
  }
}

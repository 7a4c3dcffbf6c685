/*
 * Fills the four @Inject fields of TeamTableFragment from Dagger providers. injectMembers resolves
 * a value from each provider and writes it through a static setter. The exception is
 * spinnersSource, which gets the Provider itself so the fragment can create a
 * TeamSeasonsSpinnersSource later, and only when it needs one. The setters write package-private
 * fields directly, so this class must stay in the fragment's package.
 */
package ru.pelrorex.modules.match.ui.fragments.team;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.sources.TeamSeasonsSpinnersSource;
import ru.pelrorex.modules.match.sources.TeamTableSource;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.ui.delegates.HeaderSpinnersDelegate;

public final class TeamTableFragment_MembersInjector implements MembersInjector<TeamTableFragment> {

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Passed to the fragment unresolved instead of calling get().
   */
  private final Provider<TeamSeasonsSpinnersSource> spinnersSourceProvider;

  private final Provider<TeamTableSource> sourceProvider;

  private final Provider<HeaderSpinnersDelegate<TeamParams>> spinnersDelegateProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public TeamTableFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<TeamSeasonsSpinnersSource> spinnersSourceProvider, Provider<TeamTableSource> sourceProvider, Provider<HeaderSpinnersDelegate<TeamParams>> spinnersDelegateProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.spinnersSourceProvider = spinnersSourceProvider;
    this.sourceProvider = sourceProvider;
    this.spinnersDelegateProvider = spinnersDelegateProvider;
  }

  public static MembersInjector<TeamTableFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<TeamSeasonsSpinnersSource> spinnersSourceProvider, Provider<TeamTableSource> sourceProvider, Provider<HeaderSpinnersDelegate<TeamParams>> spinnersDelegateProvider) {
    return new TeamTableFragment_MembersInjector(imageLoaderProvider, spinnersSourceProvider, sourceProvider, spinnersDelegateProvider);
  }

  @Override
  public void injectMembers(TeamTableFragment instance) {
    // Fields are filled in a fixed order: image loader, spinners source provider, table source,
    // spinners delegate. Whether get() returns a shared or new object depends on each binding's
    // scope.
    injectImageLoader(instance, imageLoaderProvider.get());
    // Hands over the Provider, not an instance. The fragment calls get() in onCreate only when no
    // custom season is set.
    injectSpinnersSource(instance, spinnersSourceProvider);
    injectSource(instance, sourceProvider.get());
    injectSpinnersDelegate(instance, spinnersDelegateProvider.get());
  }
  public static void injectImageLoader(TeamTableFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Each call to get() on the stored provider may produce a separate spinners source.
   */
  public static void injectSpinnersSource(TeamTableFragment instance,
      Provider<TeamSeasonsSpinnersSource> spinnersSource) {
    instance.spinnersSource = spinnersSource;
  }

  public static void injectSource(TeamTableFragment instance, TeamTableSource source) {
    instance.source = source;
  }

  /**
   * Assigns the delegate whose params, data source and callback the fragment configures in
   * onCreate.
   */
  public static void injectSpinnersDelegate(TeamTableFragment instance,
      HeaderSpinnersDelegate<TeamParams> spinnersDelegate) {
    instance.spinnersDelegate = spinnersDelegate;
  }
}

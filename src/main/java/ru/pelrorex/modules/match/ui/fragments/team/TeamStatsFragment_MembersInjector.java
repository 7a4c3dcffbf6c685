/*
 * Fills a TeamStatsFragment's image loader, stats source, spinners delegate and spinners source
 * fields from four providers. injectMembers resolves them in that order and writes each one
 * through a static method that assigns the fragment field directly.
 */
package ru.pelrorex.modules.match.ui.fragments.team;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.sources.TeamMatchesSpinnersSource;
import ru.pelrorex.modules.match.sources.TeamStatsSource;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.ui.delegates.HeaderSpinnersDelegate;

public final class TeamStatsFragment_MembersInjector implements MembersInjector<TeamStatsFragment> {

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TeamStatsSource> dataSourceProvider;

  /**
   * Typed with TeamParams, matching the delegate type the fragment declares.
   */
  private final Provider<HeaderSpinnersDelegate<TeamParams>> spinnersDelegateProvider;

  private final Provider<TeamMatchesSpinnersSource> spinnersSourceProvider;

  /**
   * Only stores the providers; no dependency is built until injectMembers runs.
   */
  public TeamStatsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<TeamStatsSource> dataSourceProvider, Provider<HeaderSpinnersDelegate<TeamParams>> spinnersDelegateProvider, Provider<TeamMatchesSpinnersSource> spinnersSourceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.spinnersDelegateProvider = spinnersDelegateProvider;
    this.spinnersSourceProvider = spinnersSourceProvider;
  }

  public static MembersInjector<TeamStatsFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<TeamStatsSource> dataSourceProvider, Provider<HeaderSpinnersDelegate<TeamParams>> spinnersDelegateProvider, Provider<TeamMatchesSpinnersSource> spinnersSourceProvider) {
    return new TeamStatsFragment_MembersInjector(imageLoaderProvider, dataSourceProvider, spinnersDelegateProvider, spinnersSourceProvider);
  }

  @Override
  public void injectMembers(TeamStatsFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    // The delegate and the spinners source are injected separately, and the fragment links them
    // itself in onCreate.
    injectSpinnersDelegate(instance, spinnersDelegateProvider.get());
    injectSpinnersSource(instance, spinnersSourceProvider.get());
  }
  public static void injectImageLoader(TeamStatsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataSource(TeamStatsFragment instance, TeamStatsSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * Can be called on its own, for example to give the fragment a delegate created outside this
   * injector.
   */
  public static void injectSpinnersDelegate(TeamStatsFragment instance,
      HeaderSpinnersDelegate<TeamParams> spinnersDelegate) {
    instance.spinnersDelegate = spinnersDelegate;
  }

  public static void injectSpinnersSource(TeamStatsFragment instance,
      TeamMatchesSpinnersSource spinnersSource) {
    instance.spinnersSource = spinnersSource;
  }
}

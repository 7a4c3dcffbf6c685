package ru.pelrorex.modules.match.ui.fragments.team;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.sources.TeamMatchesSpinnersSource;
import ru.pelrorex.modules.match.sources.TeamStatsSource;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.ui.delegates.HeaderSpinnersDelegate;

/**
 * Fills the stats fragment's package-visible injected fields, including the spinner delegate that
 * is typed with TeamParams.
 */
public final class TeamStatsFragment_MembersInjector implements MembersInjector<TeamStatsFragment> {
  public static void injectImageLoader(TeamStatsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataSource(TeamStatsFragment instance, TeamStatsSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectSpinnersDelegate(TeamStatsFragment instance,
      HeaderSpinnersDelegate<TeamParams> spinnersDelegate) {
    instance.spinnersDelegate = spinnersDelegate;
  }

  public static void injectSpinnersSource(TeamStatsFragment instance,
      TeamMatchesSpinnersSource spinnersSource) {
    instance.spinnersSource = spinnersSource;
  }
}

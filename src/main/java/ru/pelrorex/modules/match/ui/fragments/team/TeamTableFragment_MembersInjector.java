package ru.pelrorex.modules.match.ui.fragments.team;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.sources.TeamSeasonsSpinnersSource;
import ru.pelrorex.modules.match.sources.TeamTableSource;
import ru.pelrorex.modules.match.sources.params.TeamParams;
import ru.pelrorex.modules.match.ui.delegates.HeaderSpinnersDelegate;

public final class TeamTableFragment_MembersInjector implements MembersInjector<TeamTableFragment> {
  public static void injectImageLoader(TeamTableFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSpinnersSource(TeamTableFragment instance,
      Provider<TeamSeasonsSpinnersSource> spinnersSource) {
    // What is stored is the Provider itself, not a source. onCreate asks it for an instance only
    // when no custom season is given.
    instance.spinnersSource = spinnersSource;
  }

  public static void injectSource(TeamTableFragment instance, TeamTableSource source) {
    instance.source = source;
  }

  public static void injectSpinnersDelegate(TeamTableFragment instance,
      HeaderSpinnersDelegate<TeamParams> spinnersDelegate) {
    instance.spinnersDelegate = spinnersDelegate;
  }
}

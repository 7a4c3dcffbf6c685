package ru.pelrorex.modules.match.ui.fragments.team;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.sources.TeamTableSource;

/**
 * Assigns the image loader and table source fields on TeamTableHockeyFragment. Those fields must
 * stay package-visible with these names.
 */
public final class TeamTableHockeyFragment_MembersInjector implements MembersInjector<TeamTableHockeyFragment> {
  public static void injectImageLoader(TeamTableHockeyFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectSource(TeamTableHockeyFragment instance, TeamTableSource source) {
    instance.source = source;
  }
}

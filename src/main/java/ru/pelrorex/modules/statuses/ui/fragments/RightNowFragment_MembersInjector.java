/*
 * This is Dagger's injector for RightNowFragment: each injectMembers call takes a value from the
 * provider and writes it into the fragment's package-visible statusesSource field. The fragment
 * must therefore be injected before it reads the source.
 */
package ru.pelrorex.modules.statuses.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.statuses.sources.StatusesSource;

public final class RightNowFragment_MembersInjector implements MembersInjector<RightNowFragment> {
  private final Provider<StatusesSource> statusesSourceProvider;

  public RightNowFragment_MembersInjector(Provider<StatusesSource> statusesSourceProvider) {
    this.statusesSourceProvider = statusesSourceProvider;
  }

  @Override
  public void injectMembers(RightNowFragment instance) {
    injectStatusesSource(instance, statusesSourceProvider.get());
  }

  public static void injectStatusesSource(RightNowFragment instance, StatusesSource statusesSource) {
    instance.statusesSource = statusesSource;
  }
}

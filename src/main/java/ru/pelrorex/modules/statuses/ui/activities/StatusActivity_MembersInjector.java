/*
 * This is Dagger's injector for StatusActivity. injectMembers takes one value from each provider
 * and writes it straight into the activity's fields, so those fields cannot be private. The
 * loading-state subject is set first, then the statuses source. The providers are asked again for
 * every activity injected, so whether two activities share one subject depends on what the
 * provider returns.
 */
package ru.pelrorex.modules.statuses.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.statuses.api.util.StatusLoadingState;
import ru.pelrorex.modules.statuses.sources.StatusesSource;

import rx.subjects.BehaviorSubject;

public final class StatusActivity_MembersInjector implements MembersInjector<StatusActivity> {
  private final Provider<BehaviorSubject<StatusLoadingState>> statusStateSubjectProvider;
  private final Provider<StatusesSource> statusesSourceProvider;

  public StatusActivity_MembersInjector(
      Provider<BehaviorSubject<StatusLoadingState>> statusStateSubjectProvider,
      Provider<StatusesSource> statusesSourceProvider) {
    this.statusStateSubjectProvider = statusStateSubjectProvider;
    this.statusesSourceProvider = statusesSourceProvider;
  }

  @Override
  public void injectMembers(StatusActivity instance) {
    injectStatusStateSubject(instance, statusStateSubjectProvider.get());
    injectStatusesSource(instance, statusesSourceProvider.get());
  }

  public static void injectStatusStateSubject(StatusActivity instance,
      BehaviorSubject<StatusLoadingState> statusStateSubject) {
    // Direct field access needs package visibility, so this injector must stay in StatusActivity's
    // package.
    instance.statusStateSubject = statusStateSubject;
  }

  public static void injectStatusesSource(StatusActivity instance, StatusesSource statusesSource) {
    instance.statusesSource = statusesSource;
  }
}

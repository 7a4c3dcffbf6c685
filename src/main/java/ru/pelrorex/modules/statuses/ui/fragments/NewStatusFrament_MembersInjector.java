/*
 * This is Dagger's injector for NewStatusFrament. injectMembers asks each provider once and writes
 * the statuses source, the posted-status subject and the new-status delegate into the fragment's
 * package-visible fields, in that order. The static methods each set one field, and injectMembers
 * calls them, so a field set by hand goes through the same assignment.
 */
package ru.pelrorex.modules.statuses.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.statuses.sources.StatusesSource;
import ru.pelrorex.modules.statuses.ui.delegates.NewStatusDelegate;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;

import rx.subjects.PublishSubject;

public final class NewStatusFrament_MembersInjector implements MembersInjector<NewStatusFrament> {
  private final Provider<StatusesSource> statusesSourceProvider;
  /**
   * A PublishSubject replays nothing, so a subscriber sees only the items emitted after it
   * subscribes. Whether other screens share this subject depends on what the provider returns.
   */
  private final Provider<PublishSubject<StatusItem>> postedStatusSubjectProvider;
  private final Provider<NewStatusDelegate> newStatusDelegateProvider;

  public NewStatusFrament_MembersInjector(Provider<StatusesSource> statusesSourceProvider,
      Provider<PublishSubject<StatusItem>> postedStatusSubjectProvider,
      Provider<NewStatusDelegate> newStatusDelegateProvider) {
    this.statusesSourceProvider = statusesSourceProvider;
    this.postedStatusSubjectProvider = postedStatusSubjectProvider;
    this.newStatusDelegateProvider = newStatusDelegateProvider;
  }

  @Override
  public void injectMembers(NewStatusFrament instance) {
    injectStatusesSource(instance, statusesSourceProvider.get());
    injectPostedStatusSubject(instance, postedStatusSubjectProvider.get());
    injectNewStatusDelegate(instance, newStatusDelegateProvider.get());
  }

  public static void injectStatusesSource(NewStatusFrament instance, StatusesSource statusesSource) {
    instance.statusesSource = statusesSource;
  }

  public static void injectPostedStatusSubject(NewStatusFrament instance,
      PublishSubject<StatusItem> postedStatusSubject) {
    instance.postedStatusSubject = postedStatusSubject;
  }

  public static void injectNewStatusDelegate(NewStatusFrament instance,
      NewStatusDelegate newStatusDelegate) {
    instance.newStatusDelegate = newStatusDelegate;
  }
}

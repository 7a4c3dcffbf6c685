package ru.pelrorex.modules.core.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

/**
 * Sets the injected fields of ContainerActivity directly, so those fields must stay non-private and
 * keep these names.
 */
public final class ContainerActivity_MembersInjector implements MembersInjector<ContainerActivity> {
  private final Provider<BehaviorSubject<Boolean>> sidebarSubjectProvider;

  public ContainerActivity_MembersInjector(Provider<BehaviorSubject<Boolean>> sidebarSubjectProvider) {
    this.sidebarSubjectProvider = sidebarSubjectProvider;
  }

  public static MembersInjector<ContainerActivity> create(Provider<BehaviorSubject<Boolean>> sidebarSubjectProvider) {
    return new ContainerActivity_MembersInjector(sidebarSubjectProvider);
  }

  @Override
  public void injectMembers(ContainerActivity instance) {
    injectSidebarSubject(instance, sidebarSubjectProvider.get());
  }

  public static void injectSidebarSubject(ContainerActivity instance,
      BehaviorSubject<Boolean> sidebarSubject) {
    instance.sidebarSubject = sidebarSubject;
  }
}

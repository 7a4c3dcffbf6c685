/*
 * Member injector for HostChangeWebView: each injectMembers call gets a HostChangeHelper from its
 * provider and assigns it to the view's field.
 */
package ru.pelrorex.modules.core.ui.util.web;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.util.HostChangeHelper;

/**
 * Sets the injected fields of HostChangeWebView directly, so those fields must stay non-private and
 * keep these names.
 */
public final class HostChangeWebView_MembersInjector implements MembersInjector<HostChangeWebView> {
  private final Provider<HostChangeHelper> hostChangeHelperProvider;

  public HostChangeWebView_MembersInjector(Provider<HostChangeHelper> hostChangeHelperProvider) {
    this.hostChangeHelperProvider = hostChangeHelperProvider;
  }

  public static MembersInjector<HostChangeWebView> create(Provider<HostChangeHelper> hostChangeHelperProvider) {
    return new HostChangeWebView_MembersInjector(hostChangeHelperProvider);
  }

  @Override
  public void injectMembers(HostChangeWebView instance) {
    // The provider is asked on every call, so whether views share one helper depends on its scope.
    injectHostChangeHelper(instance, hostChangeHelperProvider.get());
  }

  public static void injectHostChangeHelper(HostChangeWebView instance,
      HostChangeHelper hostChangeHelper) {
    // The static form lets a component assign a helper it already holds without going through a
    // provider.
    instance.hostChangeHelper = hostChangeHelper;
  }
}

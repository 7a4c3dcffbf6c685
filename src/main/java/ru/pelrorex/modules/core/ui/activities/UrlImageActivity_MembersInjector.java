/*
 * Dagger member injector for UrlImageActivity: injectMembers resolves the permissions helper
 * provider and assigns the result to the activity's field through the static setter, which can
 * also be called on its own.
 */
package ru.pelrorex.modules.core.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.util.permissions.PermissionsHelper;

/**
 * Sets the injected fields of UrlImageActivity directly, so those fields must stay non-private and
 * keep these names.
 */
public final class UrlImageActivity_MembersInjector implements MembersInjector<UrlImageActivity> {
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  public UrlImageActivity_MembersInjector(Provider<PermissionsHelper> permissionsHelperProvider) {
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  public static MembersInjector<UrlImageActivity> create(Provider<PermissionsHelper> permissionsHelperProvider) {
    return new UrlImageActivity_MembersInjector(permissionsHelperProvider);
  }

  @Override
  public void injectMembers(UrlImageActivity instance) {
    // Resolved on each call, so each activity gets whatever the binding provides at that moment.
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
  }

  public static void injectPermissionsHelper(UrlImageActivity instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }
}

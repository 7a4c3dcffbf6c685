/*
 * Injects the tour version manager into the version dialog, drawing it from the provider on every
 * injectMembers call and assigning it to the field.
 */
package ru.pelrorex.modules.tour.ui.fragments.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.tour.managers.TourVersionManager;

/**
 * Sets the dialog's only injected field; the dialog is no BaseFragment, so nothing else is set.
 */
public final class TourVersionDialogFragment_MembersInjector implements MembersInjector<TourVersionDialogFragment> {
  private final Provider<TourVersionManager> tourVersionManagerProvider;

  /**
   * Holding the provider means the manager is not created until injection.
   */
  public TourVersionDialogFragment_MembersInjector(Provider<TourVersionManager> tourVersionManagerProvider) {
    this.tourVersionManagerProvider = tourVersionManagerProvider;
  }

  public static MembersInjector<TourVersionDialogFragment> create(Provider<TourVersionManager> tourVersionManagerProvider) {
    return new TourVersionDialogFragment_MembersInjector(tourVersionManagerProvider);
  }

  @Override
  public void injectMembers(TourVersionDialogFragment instance) {
    injectTourVersionManager(instance, tourVersionManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private; a repeat call replaces the manager.
   */
  public static void injectTourVersionManager(TourVersionDialogFragment instance, TourVersionManager tourVersionManager) {
    instance.tourVersionManager = tourVersionManager;
  }
}

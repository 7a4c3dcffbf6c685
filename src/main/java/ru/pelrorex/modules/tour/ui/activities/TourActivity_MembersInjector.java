/*
 * Dagger members injector that places a TourVersionManager into TourActivity's package-visible
 * field. injectMembers asks the provider for a value on each call and delegates to the static
 * setter.
 */
package ru.pelrorex.modules.tour.ui.activities;

import javax.inject.Provider;

import dagger.MembersInjector;

import ru.pelrorex.modules.tour.managers.TourVersionManager;

public final class TourActivity_MembersInjector implements MembersInjector<TourActivity> {
    private final Provider<TourVersionManager> tourVersionManagerProvider;

    public TourActivity_MembersInjector(Provider<TourVersionManager> tourVersionManagerProvider) {
        this.tourVersionManagerProvider = tourVersionManagerProvider;
    }

    @Override
    public void injectMembers(TourActivity instance) {
        injectTourVersionManager(instance, tourVersionManagerProvider.get());
    }

    /**
     * Static so a caller holding both objects can assign the field directly, without a provider.
     */
    public static void injectTourVersionManager(TourActivity instance, TourVersionManager tourVersionManager) {
        instance.tourVersionManager = tourVersionManager;
    }
}

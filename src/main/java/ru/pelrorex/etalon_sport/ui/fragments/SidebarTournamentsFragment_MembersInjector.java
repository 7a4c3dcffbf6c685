/*
 * Fills the tournamentsManager field of a SidebarTournamentsFragment from a provider.
 * injectMembers takes a value from the provider on each call and passes it to the static setter,
 * which writes the field directly. This works because the field is package-private and both
 * classes are in the same package.
 */
package ru.pelrorex.etalon_sport.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.cache.TournamentsManager;

public final class SidebarTournamentsFragment_MembersInjector implements MembersInjector<SidebarTournamentsFragment> {
    private final Provider<TournamentsManager> tournamentsManagerProvider;

    public SidebarTournamentsFragment_MembersInjector(Provider<TournamentsManager> tournamentsManagerProvider) {
        this.tournamentsManagerProvider = tournamentsManagerProvider;
    }

    public static MembersInjector<SidebarTournamentsFragment> create(Provider<TournamentsManager> tournamentsManagerProvider) {
        return new SidebarTournamentsFragment_MembersInjector(tournamentsManagerProvider);
    }

    @Override
    public void injectMembers(SidebarTournamentsFragment instance) {
        injectTournamentsManager(instance, tournamentsManagerProvider.get());
    }

    /**
     * Can be called without an injector instance to set the field to a given manager.
     */
    public static void injectTournamentsManager(SidebarTournamentsFragment instance, TournamentsManager tournamentsManager) {
        instance.tournamentsManager = tournamentsManager;
    }
}

package ru.pelrorex.etalon_sport.ui.fragments;

import dagger.MembersInjector;

import ru.pelrorex.cache.TournamentsManager;

/**
 * Sets the injected manager field directly, which is why that field cannot be private.
 */
public final class SidebarTournamentsFragment_MembersInjector implements MembersInjector<SidebarTournamentsFragment> {

    public static void injectTournamentsManager(SidebarTournamentsFragment instance, TournamentsManager tournamentsManager) {
        instance.tournamentsManager = tournamentsManager;
    }
}

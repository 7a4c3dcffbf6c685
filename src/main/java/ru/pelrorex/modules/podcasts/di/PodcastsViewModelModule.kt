/*
 * Binds PodcastsListViewModel to the ViewModel type, so the graph can supply it wherever a
 * ViewModel is requested.
 */
package ru.pelrorex.modules.podcasts.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module

import ru.pelrorex.modules.podcasts.ui.viewmodels.PodcastsListViewModel

@Module
abstract class PodcastsViewModelModule {

    @Binds
    abstract fun bindPodcastsListViewModel(viewModel: PodcastsListViewModel): ViewModel


}

/*
 * Binds FeedContentViewModel as a ViewModel so Dagger can supply it wherever a ViewModel is
 * requested.
 */
package ru.pelrorex.modules.feed.di.modules

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module

import ru.pelrorex.modules.feed.ui.viewmodels.FeedContentViewModel

@Module
abstract class FeedViewModelModule {

    @Binds
    abstract fun bindFeedContentViewModel(feedContentViewModel: FeedContentViewModel): ViewModel
}

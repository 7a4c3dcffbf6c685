/*
 * Binds IndexFeedViewModel and PollViewModel as ViewModel through @Binds, which reuses the
 * classes' own injectable constructors instead of provider methods.
 */
package ru.pelrorex.modules.feed.extended.di.modules

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module

import ru.pelrorex.modules.feed.extended.ui.viewmodels.IndexFeedViewModel
import ru.pelrorex.modules.feed.extended.ui.viewmodels.PollViewModel

@Module
abstract class ExtendedFeedViewModelModule {

    @Binds
    abstract fun bindIndexFeedViewModel(indexFeedViewModel: IndexFeedViewModel): ViewModel

    @Binds
    abstract fun bindPollViewModel(pollViewModel: PollViewModel): ViewModel
}

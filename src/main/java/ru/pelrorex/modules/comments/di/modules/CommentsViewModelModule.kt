/*
 * Binds CommentsTreeViewModel as a ViewModel, so Dagger can hand it out wherever a ViewModel is
 * requested.
 */
package ru.pelrorex.modules.comments.di.modules

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module

import ru.pelrorex.modules.comments.viewmodel.CommentsTreeViewModel

@Module
abstract class CommentsViewModelModule {
  @Binds
  abstract fun bindCommentsViewModel(commentsViewModel: CommentsTreeViewModel): ViewModel
}

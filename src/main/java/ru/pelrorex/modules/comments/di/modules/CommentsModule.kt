/*
 * Dagger module that supplies the comments feature's dependencies: two Retrofit service proxies
 * built from the injected Retrofit instance, a LocalCommentsManager, and the builders that turn
 * data into comment and error list items. No provider here carries a scope annotation, so each
 * injection gets the result of a fresh call.
 */
package ru.pelrorex.modules.comments.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.pelrorex.modules.comments.api.services.CommentsApi
import ru.pelrorex.modules.comments.api.services.SpamCheckApi
import ru.pelrorex.modules.comments.ui.builders.CommentItemBuilder
import ru.pelrorex.modules.comments.ui.builders.ICommentsItemBuilder
import ru.pelrorex.modules.comments.ui.util.LocalCommentsManager
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.ui.util.ErrorItemsBuilder
import ru.pelrorex.modules.core.ui.util.IErrorItemsBuilder

@Module
object CommentsModule {
  @Provides
  fun provideCommentsApi(retrofit: Retrofit): CommentsApi = retrofit.create(CommentsApi::class.java)

  @Provides
  fun provideSpamCheckApi(retrofit: Retrofit): SpamCheckApi =
    retrofit.create(SpamCheckApi::class.java)

  @Provides
  fun provideLocalCommentManager(): LocalCommentsManager = LocalCommentsManager()

  /**
   * Context and ILocaleHolder must be bound elsewhere in the same component, or the graph fails to
   * compile.
   */
  @Provides
  fun provideCommentItemBuilder(context: Context, localeHolder: ILocaleHolder): ICommentsItemBuilder =
    CommentItemBuilder(context, localeHolder)

  @Provides
  fun provideErrorItemBuilder(): IErrorItemsBuilder = ErrorItemsBuilder()
}

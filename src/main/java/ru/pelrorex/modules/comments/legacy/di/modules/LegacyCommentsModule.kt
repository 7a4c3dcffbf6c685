/*
 * Gives Dagger a CommentsApi that Retrofit builds from the injected Retrofit; the binding has no
 * scope, so each injection calls create() again.
 */
package ru.pelrorex.modules.comments.legacy.di.modules

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.pelrorex.modules.comments.legacy.api.services.CommentsApi

@Module
object LegacyCommentsModule {

  @Provides
  fun provideCommentsApi(retrofit: Retrofit): CommentsApi = retrofit.create(CommentsApi::class.java)
}

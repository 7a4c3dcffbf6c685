/*
 * Sets the two @Inject fields of NewCommentActivity, CommentsSource and RecommenderHelper. It
 * resolves each provider and assigns the package-visible field through a static setter, which can
 * also be called alone to set one field.
 */
package ru.pelrorex.modules.comments.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.comments.api.sources.CommentsSource;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper;

public final class NewCommentActivity_MembersInjector implements MembersInjector<NewCommentActivity> {
  private final Provider<CommentsSource> commentsSourceProvider;

  private final Provider<RecommenderHelper> recommenderHelperProvider;

  public NewCommentActivity_MembersInjector(Provider<CommentsSource> commentsSourceProvider,
      Provider<RecommenderHelper> recommenderHelperProvider) {
    this.commentsSourceProvider = commentsSourceProvider;
    this.recommenderHelperProvider = recommenderHelperProvider;
  }

  @Override
  public void injectMembers(NewCommentActivity instance) {
    // commentsSource must be set before loadComment runs, because the push branch of onCreate uses
    // it straight away.
    injectCommentsSource(instance, commentsSourceProvider.get());
    injectRecommenderHelper(instance, recommenderHelperProvider.get());
  }

  public static void injectCommentsSource(NewCommentActivity instance,
      CommentsSource commentsSource) {
    instance.commentsSource = commentsSource;
  }

  public static void injectRecommenderHelper(NewCommentActivity instance,
      RecommenderHelper recommenderHelper) {
    instance.recommenderHelper = recommenderHelper;
  }
}

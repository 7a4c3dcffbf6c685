/*
 * Builds FeedDetailsItemsBuilder objects for dependency injection. get() resolves a Context, a
 * FeedItemBuilder and a CommentItemBuilder from their providers and passes them to the constructor
 * through newInstance. The CommentsMerger is not among these, so a builder made here still needs
 * setCommentsMerger before build is called on content that has comments.
 */
package ru.pelrorex.modules.feed.ui.builders;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.comments.ui.builders.CommentItemBuilder;

public final class FeedDetailsItemsBuilder_Factory implements Factory<FeedDetailsItemsBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<FeedItemBuilder> feedItemBuilderProvider;

  private final Provider<CommentItemBuilder> commentItemBuilderProvider;

  public FeedDetailsItemsBuilder_Factory(Provider<Context> ctxProvider,
      Provider<FeedItemBuilder> feedItemBuilderProvider,
      Provider<CommentItemBuilder> commentItemBuilderProvider) {
    this.ctxProvider = ctxProvider;
    this.feedItemBuilderProvider = feedItemBuilderProvider;
    this.commentItemBuilderProvider = commentItemBuilderProvider;
  }

  @Override
  public FeedDetailsItemsBuilder get() {
    // All three providers are queried on each call, and nothing is cached, so each call can yield
    // a separate builder.
    return newInstance(ctxProvider.get(), feedItemBuilderProvider.get(), commentItemBuilderProvider.get());
  }

  public static FeedDetailsItemsBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<FeedItemBuilder> feedItemBuilderProvider,
      Provider<CommentItemBuilder> commentItemBuilderProvider) {
    // Only stores the providers, and none of them is resolved until get() is called.
    return new FeedDetailsItemsBuilder_Factory(ctxProvider, feedItemBuilderProvider, commentItemBuilderProvider);
  }

  public static FeedDetailsItemsBuilder newInstance(Context ctx, FeedItemBuilder feedItemBuilder,
      CommentItemBuilder commentItemBuilder) {
    return new FeedDetailsItemsBuilder(ctx, feedItemBuilder, commentItemBuilder);
  }
}

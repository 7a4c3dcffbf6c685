/*
 * Needs no providers, since CommentCacheMapper takes no arguments; get() delegates to
 * newInstance(), so each call returns a fresh mapper.
 */
package ru.pelrorex.modules.comments.db;

import dagger.internal.Factory;

/**
 * Dagger factory for CommentCacheMapper: each get() builds a new one from its providers.
 */
public final class CommentCacheMapper_Factory implements Factory<CommentCacheMapper> {
  public CommentCacheMapper_Factory() {
  }

  @Override
  public CommentCacheMapper get() {
    return newInstance();
  }

  public static CommentCacheMapper_Factory create() {
    return new CommentCacheMapper_Factory();
  }

  public static CommentCacheMapper newInstance() {
    return new CommentCacheMapper();
  }
}

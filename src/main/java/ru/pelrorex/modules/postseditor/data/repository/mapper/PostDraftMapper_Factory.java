/*
 * Makes PostDraftMapper instances, which take no dependencies. create() returns one shared
 * factory, built lazily by the holder class on first use, while each get() still makes a new
 * mapper.
 */
package ru.pelrorex.modules.postseditor.data.repository.mapper;

import dagger.internal.Factory;

public final class PostDraftMapper_Factory implements Factory<PostDraftMapper> {
  @Override
  public PostDraftMapper get() {
    return newInstance();
  }

  public static PostDraftMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostDraftMapper newInstance() {
    return new PostDraftMapper();
  }

  private static final class InstanceHolder {
    private static final PostDraftMapper_Factory INSTANCE = new PostDraftMapper_Factory();
  }
}

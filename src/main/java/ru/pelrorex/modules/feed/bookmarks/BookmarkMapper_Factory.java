/*
 * Supplies BookmarkMapper instances to Dagger.
 */
package ru.pelrorex.modules.feed.bookmarks;

import dagger.internal.Factory;

/**
 * Builds BookmarkMapper, which takes no dependencies; each get() makes a new instance.
 */
public final class BookmarkMapper_Factory implements Factory<BookmarkMapper> {
  @Override
  public BookmarkMapper get() {
    return newInstance();
  }

  /**
   * All callers share one factory, created when InstanceHolder is first loaded; class
   * initialization makes that creation thread-safe.
   */
  public static BookmarkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookmarkMapper newInstance() {
    return new BookmarkMapper();
  }

  private static final class InstanceHolder {
    private static final BookmarkMapper_Factory INSTANCE = new BookmarkMapper_Factory();
  }
}

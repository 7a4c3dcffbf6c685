/*
 * Gives the graph a WhoWinRepository: get() asks the FeedApi provider again on every call and
 * passes that API to the repository constructor, while the static create and newInstance let
 * generated code build this factory or a repository directly.
 */
package ru.pelrorex.modules.feed.ads.whowin.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.feed.api.FeedApi;

/**
 * Builds a new WhoWinRepository on every get().
 */
public final class WhoWinRepository_Factory implements Factory<WhoWinRepository> {
  private final Provider<FeedApi> apiProvider;

  public WhoWinRepository_Factory(Provider<FeedApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WhoWinRepository get() {
    return newInstance(apiProvider.get());
  }

  public static WhoWinRepository_Factory create(Provider<FeedApi> apiProvider) {
    return new WhoWinRepository_Factory(apiProvider);
  }

  public static WhoWinRepository newInstance(FeedApi api) {
    return new WhoWinRepository(api);
  }
}

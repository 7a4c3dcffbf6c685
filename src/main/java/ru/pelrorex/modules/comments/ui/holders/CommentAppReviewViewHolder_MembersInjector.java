/*
 * Sets a view holder's two fields after it is built. injectMembers reads the config and the app
 * review manager from their providers on each call and assigns them in that order. The static
 * inject methods write a single field directly, so both fields must be visible within this
 * package. create only wraps the providers and resolves nothing.
 */
package ru.pelrorex.modules.comments.ui.holders;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;

/**
 * Dagger MembersInjector for CommentAppReviewViewHolder: config and the app review manager.
 */
public final class CommentAppReviewViewHolder_MembersInjector implements MembersInjector<CommentAppReviewViewHolder> {
  private final Provider<ApplicationConfig> configProvider;
  private final Provider<AppReviewManager> appReviewManagerProvider;

  public CommentAppReviewViewHolder_MembersInjector(Provider<ApplicationConfig> configProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    this.configProvider = configProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  public static MembersInjector<CommentAppReviewViewHolder> create(Provider<ApplicationConfig> configProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new CommentAppReviewViewHolder_MembersInjector(configProvider, appReviewManagerProvider);
  }

  @Override
  public void injectMembers(CommentAppReviewViewHolder instance) {
    // Both values are fetched anew from the providers each time injectMembers runs, so injecting
    // again may replace them with other instances.
    injectConfig(instance, configProvider.get());
    injectAppReviewManager(instance, appReviewManagerProvider.get());
  }

  public static void injectConfig(CommentAppReviewViewHolder instance, ApplicationConfig config) {
    instance.config = config;
  }

  public static void injectAppReviewManager(CommentAppReviewViewHolder instance, AppReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }
}

/*
 * Gives Dagger new VideoBuilder instances. Each get() asks the Context, RuTubeThumbLoader and
 * ILocaleHolder providers for values and passes them to the constructor through newInstance.
 * create() builds the factory around those providers, and newInstance() builds one from values the
 * caller already has.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.match.legacy.util.RuTubeThumbLoader;

/**
 * Dagger factory for VideoBuilder: each get() builds a new one from its providers.
 */
public final class VideoBuilder_Factory implements Factory<VideoBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<RuTubeThumbLoader> thumbLoaderProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  public VideoBuilder_Factory(Provider<Context> contextProvider, Provider<RuTubeThumbLoader> thumbLoaderProvider, Provider<ILocaleHolder> localeHolderProvider) {
    this.contextProvider = contextProvider;
    this.thumbLoaderProvider = thumbLoaderProvider;
    this.localeHolderProvider = localeHolderProvider;
  }

  @Override
  public VideoBuilder get() {
    // The providers are read in constructor order, and every call returns a new VideoBuilder.
    return newInstance(contextProvider.get(), thumbLoaderProvider.get(), localeHolderProvider.get());
  }

  public static VideoBuilder_Factory create(Provider<Context> contextProvider, Provider<RuTubeThumbLoader> thumbLoaderProvider, Provider<ILocaleHolder> localeHolderProvider) {
    return new VideoBuilder_Factory(contextProvider, thumbLoaderProvider, localeHolderProvider);
  }

  public static VideoBuilder newInstance(Context context, RuTubeThumbLoader thumbLoader, ILocaleHolder localeHolder) {
    return new VideoBuilder(context, thumbLoader, localeHolder);
  }
}

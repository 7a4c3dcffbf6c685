/*
 * Wires LoadLiveVideosTask into the Dagger graph from a thumbnail loader and a locale holder.
 * create stores the providers and get resolves them. newInstance builds one directly.
 */
package ru.pelrorex.modules.match.legacy.tasks;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.match.legacy.util.RuTubeThumbLoader;

/**
 * Dagger factory for LoadLiveVideosTask: each get() builds a new one from its providers.
 */
public final class LoadLiveVideosTask_Factory implements Factory<LoadLiveVideosTask> {
  private final Provider<RuTubeThumbLoader> thumbLoaderProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  public LoadLiveVideosTask_Factory(Provider<RuTubeThumbLoader> thumbLoaderProvider, Provider<ILocaleHolder> localeHolderProvider) {
    this.thumbLoaderProvider = thumbLoaderProvider;
    this.localeHolderProvider = localeHolderProvider;
  }

  @Override
  public LoadLiveVideosTask get() {
    // Each get() gives a separate task, so the URL list one caller sets with withParams is not
    // seen by another.
    return newInstance(thumbLoaderProvider.get(), localeHolderProvider.get());
  }

  public static LoadLiveVideosTask_Factory create(Provider<RuTubeThumbLoader> thumbLoaderProvider, Provider<ILocaleHolder> localeHolderProvider) {
    return new LoadLiveVideosTask_Factory(thumbLoaderProvider, localeHolderProvider);
  }

  public static LoadLiveVideosTask newInstance(RuTubeThumbLoader thumbLoader, ILocaleHolder localeHolder) {
    return new LoadLiveVideosTask(thumbLoader, localeHolder);
  }
}

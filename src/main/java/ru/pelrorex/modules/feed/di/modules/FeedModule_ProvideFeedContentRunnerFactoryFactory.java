/*
 * Exposes the module's content runner factory only through a static call. The class is abstract
 * and declares no get() or create(), so callers pass an ILocaleHolder and an IAppLinkHandler to
 * provideFeedContentRunnerFactory themselves and get a null-checked result.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;

public abstract class FeedModule_ProvideFeedContentRunnerFactoryFactory implements Factory<IContentRunnerFactory> {
  public static IContentRunnerFactory provideFeedContentRunnerFactory(ILocaleHolder localeHolder,
      IAppLinkHandler appLinkHandler) {
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideFeedContentRunnerFactory(localeHolder, appLinkHandler));
  }
}

/*
 * Exposes a MatchSnippetNavigatorImpl as the MatchSnippetNavigator interface through AppModule.
 * Each get() takes an implementation instance from its provider and lets the module decide what to
 * return for the interface. It then checks that the result is not null.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.feed.util.matchsnippet.MatchSnippetNavigator;
import ru.pelrorex.navigator.MatchSnippetNavigatorImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideMatchSnippetNavigatorFactory implements Factory<MatchSnippetNavigator> {
  private final AppModule module;

  private final Provider<MatchSnippetNavigatorImpl> matchSnippetNavigatorImplProvider;

  public AppModule_ProvideMatchSnippetNavigatorFactory(AppModule module,
      Provider<MatchSnippetNavigatorImpl> matchSnippetNavigatorImplProvider) {
    this.module = module;
    this.matchSnippetNavigatorImplProvider = matchSnippetNavigatorImplProvider;
  }

  @Override
  public MatchSnippetNavigator get() {
    return provideMatchSnippetNavigator(module, matchSnippetNavigatorImplProvider.get());
  }

  // Shared by get() and by any caller that already holds an implementation. Whatever the module
  // returns must be non-null, or NullPointerException is thrown.
  public static MatchSnippetNavigator provideMatchSnippetNavigator(AppModule instance,
      MatchSnippetNavigatorImpl matchSnippetNavigatorImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchSnippetNavigator(matchSnippetNavigatorImpl));
  }
}

/*
 * Dagger factory whose get() asks the Context provider once per call and builds a
 * MatchSnippetBuilder around that Context. create() wraps the provider, and newInstance() is the
 * direct constructor call.
 */
package ru.pelrorex.modules.feed.ui.builders;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MatchSnippetBuilder on every get().
 */
public final class MatchSnippetBuilder_Factory implements Factory<MatchSnippetBuilder> {
  private final Provider<Context> contextProvider;

  public MatchSnippetBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MatchSnippetBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static MatchSnippetBuilder_Factory create(Provider<Context> contextProvider) {
    return new MatchSnippetBuilder_Factory(contextProvider);
  }

  public static MatchSnippetBuilder newInstance(Context context) {
    return new MatchSnippetBuilder(context);
  }
}

/*
 * This Dagger factory holds a Context provider; every get asks the provider again and calls the
 * constructor, so each builder gets whatever Context the provider returns at that moment.
 * newInstance builds one directly from a ready Context.
 */
package ru.pelrorex.modules.statuses.ui.builder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new StatusAttachmentBuilder on each get().
 */
public final class StatusAttachmentBuilder_Factory implements Factory<StatusAttachmentBuilder> {
  private final Provider<Context> ctxProvider;

  public StatusAttachmentBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public StatusAttachmentBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static StatusAttachmentBuilder_Factory create(Provider<Context> ctxProvider) {
    return new StatusAttachmentBuilder_Factory(ctxProvider);
  }

  public static StatusAttachmentBuilder newInstance(Context ctx) {
    return new StatusAttachmentBuilder(ctx);
  }
}

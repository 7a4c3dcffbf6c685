/*
 * This Dagger factory holds one provider per dependency of StatusItemBuilder. create wraps the
 * providers, and get asks each one once per call, in the order context, auth manager, attachment
 * builder and locale holder. newInstance passes the values straight to the constructor, so the
 * order of its parameters must match the constructor's.
 */
package ru.pelrorex.modules.statuses.ui.builder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;

/**
 * Builds a new StatusItemBuilder on each get(); the argument order follows its constructor.
 */
public final class StatusItemBuilder_Factory implements Factory<StatusItemBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * When this provider is StatusAttachmentBuilder_Factory, each item builder made here gets an
   * attachment builder of its own.
   */
  private final Provider<StatusAttachmentBuilder> attachmentBuilderProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  public StatusItemBuilder_Factory(Provider<Context> ctxProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<StatusAttachmentBuilder> attachmentBuilderProvider,
      Provider<ILocaleHolder> localeHolderProvider) {
    this.ctxProvider = ctxProvider;
    this.authManagerProvider = authManagerProvider;
    this.attachmentBuilderProvider = attachmentBuilderProvider;
    this.localeHolderProvider = localeHolderProvider;
  }

  @Override
  public StatusItemBuilder get() {
    return newInstance(ctxProvider.get(), authManagerProvider.get(), attachmentBuilderProvider.get(), localeHolderProvider.get());
  }

  public static StatusItemBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<StatusAttachmentBuilder> attachmentBuilderProvider,
      Provider<ILocaleHolder> localeHolderProvider) {
    return new StatusItemBuilder_Factory(ctxProvider, authManagerProvider, attachmentBuilderProvider, localeHolderProvider);
  }

  public static StatusItemBuilder newInstance(Context ctx, AuthManager authManager,
      StatusAttachmentBuilder attachmentBuilder, ILocaleHolder localeHolder) {
    return new StatusItemBuilder(ctx, authManager, attachmentBuilder, localeHolder);
  }
}

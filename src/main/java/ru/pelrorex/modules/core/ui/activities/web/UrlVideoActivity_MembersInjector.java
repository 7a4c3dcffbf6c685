/*
 * Resolves one UserAgent from the provider each time injectMembers runs and writes it into the
 * activity through the static setter, which other code can also call to set the field alone.
 */
package ru.pelrorex.modules.core.ui.activities.web;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.util.UserAgent;

/**
 * Sets the injected fields of UrlVideoActivity directly, so those fields must stay non-private and
 * keep these names.
 */
public final class UrlVideoActivity_MembersInjector implements MembersInjector<UrlVideoActivity> {
  private final Provider<UserAgent> userAgentProvider;

  public UrlVideoActivity_MembersInjector(Provider<UserAgent> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  public static MembersInjector<UrlVideoActivity> create(Provider<UserAgent> userAgentProvider) {
    return new UrlVideoActivity_MembersInjector(userAgentProvider);
  }

  @Override
  public void injectMembers(UrlVideoActivity instance) {
    injectUserAgent(instance, userAgentProvider.get());
  }

  /**
   * A plain field assignment; nothing checks the value for null.
   */
  public static void injectUserAgent(UrlVideoActivity instance, UserAgent userAgent) {
    instance.userAgent = userAgent;
  }
}

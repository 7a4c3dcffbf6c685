/*
 * Dagger member injector for WebPageActivity: injectMembers resolves the user agent provider and
 * assigns the result to the activity's field through the static setter.
 */
package ru.pelrorex.modules.core.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.util.UserAgent;

/**
 * Sets the injected fields of WebPageActivity directly, so those fields must stay non-private and
 * keep these names.
 */
public final class WebPageActivity_MembersInjector implements MembersInjector<WebPageActivity> {
  private final Provider<UserAgent> userAgentProvider;

  public WebPageActivity_MembersInjector(Provider<UserAgent> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  public static MembersInjector<WebPageActivity> create(Provider<UserAgent> userAgentProvider) {
    return new WebPageActivity_MembersInjector(userAgentProvider);
  }

  @Override
  public void injectMembers(WebPageActivity instance) {
    // Resolved once for each activity that is injected.
    injectUserAgent(instance, userAgentProvider.get());
  }

  public static void injectUserAgent(WebPageActivity instance, UserAgent userAgent) {
    instance.userAgent = userAgent;
  }
}

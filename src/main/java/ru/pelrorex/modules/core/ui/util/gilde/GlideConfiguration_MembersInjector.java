/*
 * Member injector for GlideConfiguration: injectMembers fetches an OkHttpClient from the provider
 * on each call and writes it into the instance's client field.
 */
package ru.pelrorex.modules.core.ui.util.gilde;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Glide builds GlideConfiguration itself, so its OkHttp client is set through this injector after
 * creation.
 */
public final class GlideConfiguration_MembersInjector implements MembersInjector<GlideConfiguration> {
  private final Provider<OkHttpClient> clientProvider;

  public GlideConfiguration_MembersInjector(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<GlideConfiguration> create(Provider<OkHttpClient> clientProvider) {
    return new GlideConfiguration_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(GlideConfiguration instance) {
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(GlideConfiguration instance, OkHttpClient client) {
    // A direct field write, so GlideConfiguration.client must stay non-private and keep its name.
    instance.client = client;
  }
}

/*
 * Supplies TourAuthFooterTextBuilder to Dagger. The factory keeps no instance, so whether one is
 * shared depends on the scope it is used in.
 */
package ru.pelrorex.modules.tour.new_tour.ui.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a TourAuthFooterTextBuilder with the application context on every get().
 */
public final class TourAuthFooterTextBuilder_Factory implements Factory<TourAuthFooterTextBuilder> {
  private final Provider<Context> contextProvider;

  public TourAuthFooterTextBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TourAuthFooterTextBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static TourAuthFooterTextBuilder_Factory create(Provider<Context> contextProvider) {
    return new TourAuthFooterTextBuilder_Factory(contextProvider);
  }

  /**
   * Constructs the builder directly from a given context, without the provider, for callers that
   * already hold one.
   */
  public static TourAuthFooterTextBuilder newInstance(Context context) {
    return new TourAuthFooterTextBuilder(context);
  }
}

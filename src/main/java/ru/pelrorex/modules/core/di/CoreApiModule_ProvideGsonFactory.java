/*
 * Supplies the Gson instance that CoreApiModule builds from an IGsonTypeAdepters value; the
 * Retrofit factories here take a Gson as one of their inputs.
 */
package ru.pelrorex.modules.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.util.IGsonTypeAdepters;

public final class CoreApiModule_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<IGsonTypeAdepters> typeAdeptersProvider;

  public CoreApiModule_ProvideGsonFactory(Provider<IGsonTypeAdepters> typeAdeptersProvider) {

    this.typeAdeptersProvider = typeAdeptersProvider;
  }

  @Override
  public Gson get() {

    // Resolves the type adapters and asks the module again on each call; a null module result
    // throws NullPointerException.
    return provideGson(typeAdeptersProvider.get());
  }

  public static CoreApiModule_ProvideGsonFactory create(Provider<IGsonTypeAdepters> typeAdeptersProvider) {
    return new CoreApiModule_ProvideGsonFactory(typeAdeptersProvider);
  }

  public static Gson provideGson(IGsonTypeAdepters typeAdepters) {
    return Preconditions.checkNotNullFromProvides(CoreApiModule.INSTANCE.provideGson(typeAdepters));
  }
}

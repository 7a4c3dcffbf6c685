/*
 * Dagger factory that produces the FactApi binding by passing a Retrofit instance from its
 * provider to LegacyMatchModule.provideFactApi.
 */
package ru.pelrorex.modules.match.legacy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.match.legacy.api.services.FactApi;

public final class LegacyMatchModule_ProvideFactApiFactory implements Factory<FactApi> {
	private final Provider<Retrofit> retrofitProvider;

	public LegacyMatchModule_ProvideFactApiFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public FactApi get() {
		// Retrofit is pulled from the provider on every get, and a new module call is made each
		// time.
		return provideFactApi(retrofitProvider.get());
	}

	public static LegacyMatchModule_ProvideFactApiFactory create(
			Provider<Retrofit> retrofitProvider) {
		return new LegacyMatchModule_ProvideFactApiFactory(retrofitProvider);
	}

	public static FactApi provideFactApi(Retrofit retrofit) {
		// Throws NullPointerException if the module method returns null, so consumers never
		// receive a null FactApi.
		return Preconditions.checkNotNullFromProvides(LegacyMatchModule.INSTANCE.provideFactApi(retrofit));
	}
}

/*
 * Dagger factory that produces the PlayerApi binding by passing Retrofit from its provider to
 * LegacyMatchModule.providePlayerApi.
 */
package ru.pelrorex.modules.match.legacy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.match.legacy.api.services.PlayerApi;

public final class LegacyMatchModule_ProvidePlayerApiFactory implements Factory<PlayerApi> {
	private final Provider<Retrofit> retrofitProvider;

	public LegacyMatchModule_ProvidePlayerApiFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public PlayerApi get() {
		// The provider is queried on every get, so this factory caches nothing itself.
		return providePlayerApi(retrofitProvider.get());
	}

	public static LegacyMatchModule_ProvidePlayerApiFactory create(
			Provider<Retrofit> retrofitProvider) {
		return new LegacyMatchModule_ProvidePlayerApiFactory(retrofitProvider);
	}

	public static PlayerApi providePlayerApi(Retrofit retrofit) {
		// Throws NullPointerException if the module method yields null, so a null PlayerApi never
		// leaves this factory.
		return Preconditions.checkNotNullFromProvides(LegacyMatchModule.INSTANCE.providePlayerApi(retrofit));
	}
}

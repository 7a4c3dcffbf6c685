/*
 * Dagger factory that produces the TeamApi binding by handing a Retrofit instance from its
 * provider to LegacyMatchModule.provideTeamApi.
 */
package ru.pelrorex.modules.match.legacy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.match.legacy.api.TeamApi;

public final class LegacyMatchModule_ProvideTeamApiFactory implements Factory<TeamApi> {
	private final Provider<Retrofit> retrofitProvider;

	public LegacyMatchModule_ProvideTeamApiFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public TeamApi get() {
		// Retrofit is resolved again on every get, and the module is called each time with no
		// caching here.
		return provideTeamApi(retrofitProvider.get());
	}

	public static LegacyMatchModule_ProvideTeamApiFactory create(Provider<Retrofit> retrofitProvider) {
		// Each call creates a separate factory wrapping the given provider.
		return new LegacyMatchModule_ProvideTeamApiFactory(retrofitProvider);
	}

	public static TeamApi provideTeamApi(Retrofit retrofit) {
		// Throws NullPointerException when the module yields null.
		return Preconditions.checkNotNullFromProvides(LegacyMatchModule.INSTANCE.provideTeamApi(retrofit));
	}
}

/*
 * Dagger factory that produces the legacy tournament API binding, passing Retrofit from its
 * provider to LegacyMatchModule.provideTournamentApi.
 */
package ru.pelrorex.modules.match.legacy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;

public final class LegacyMatchModule_ProvideTournamentApiFactory implements Factory<LegacyTournamentApi> {
	private final Provider<Retrofit> retrofitProvider;

	public LegacyMatchModule_ProvideTournamentApiFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public LegacyTournamentApi get() {
		// On every get the provider is asked for Retrofit and the module is called again, so any
		// reuse of the API object depends on the module or the provider's scope.
		return provideTournamentApi(retrofitProvider.get());
	}

	public static LegacyMatchModule_ProvideTournamentApiFactory create(
			Provider<Retrofit> retrofitProvider) {
		// A new factory is returned for each create call.
		return new LegacyMatchModule_ProvideTournamentApiFactory(retrofitProvider);
	}

	public static LegacyTournamentApi provideTournamentApi(Retrofit retrofit) {
		// Throws NullPointerException if the module method returns null, so callers never see a
		// null LegacyTournamentApi.
		return Preconditions.checkNotNullFromProvides(LegacyMatchModule.INSTANCE.provideTournamentApi(retrofit));
	}
}

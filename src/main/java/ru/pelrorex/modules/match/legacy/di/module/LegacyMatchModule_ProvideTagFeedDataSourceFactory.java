/*
 * Dagger factory for the tag feed data source binding. It holds a provider for each of the eight
 * dependencies, and on every get it resolves all eight and passes them to
 * LegacyMatchModule.provideTagFeedDataSource. The static provide method exposes the same call for
 * direct use, and create mirrors the constructor.
 */
package ru.pelrorex.modules.match.legacy.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.match.legacy.api.TeamApi;
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder;

/**
 * The binding is typed with wildcards, IDataSource<?, ?>, so consumers get no element types from
 * this factory.
 */
public final class LegacyMatchModule_ProvideTagFeedDataSourceFactory implements Factory<IDataSource<?, ?>> {
	/**
	 * Each provider is resolved only inside get, so nothing is pulled from the graph until a data
	 * source is requested.
	 */
	private final Provider<Context> ctxProvider;

	private final Provider<FeedApi> apiProvider;

	private final Provider<TeamApi> teamApiProvider;

	private final Provider<FeedItemBuilder> itemBuilderProvider;

	private final Provider<FeedCacheManager> cacheManagerProvider;

	private final Provider<FavoritesManager> favoritesManagerProvider;

	/**
	 * Supplies the builder for calendar match items, while itemBuilderProvider above supplies the
	 * general feed item builder. These are two separate dependencies.
	 */
	private final Provider<CalendarMatchItemBuilder> calendarBuilderProvider;

	/**
	 * Whether ads show is decided by the ShowAdHolder this provider returns.
	 */
	private final Provider<ShowAdHolder> showAdProvider;

	public LegacyMatchModule_ProvideTagFeedDataSourceFactory(Provider<Context> ctxProvider,
			Provider<FeedApi> apiProvider, Provider<TeamApi> teamApiProvider,
			Provider<FeedItemBuilder> itemBuilderProvider, Provider<FeedCacheManager> cacheManagerProvider,
			Provider<FavoritesManager> favoritesManagerProvider,
			Provider<CalendarMatchItemBuilder> calendarBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
		// The parameter order here, in create and in provideTagFeedDataSource must stay aligned.
		// Several parameters are only told apart by position, so reordering one without the others
		// silently mixes up the dependencies.
		this.ctxProvider = ctxProvider;
		this.apiProvider = apiProvider;
		this.teamApiProvider = teamApiProvider;
		this.itemBuilderProvider = itemBuilderProvider;
		this.cacheManagerProvider = cacheManagerProvider;
		this.favoritesManagerProvider = favoritesManagerProvider;
		this.calendarBuilderProvider = calendarBuilderProvider;
		this.showAdProvider = showAdProvider;
	}

	@Override
	public IDataSource<?, ?> get() {
		// All eight providers are called on every get, in declaration order, so each data source
		// gets whatever the providers hand out at that moment.
		return provideTagFeedDataSource(ctxProvider.get(), apiProvider.get(), teamApiProvider.get(),
				itemBuilderProvider.get(), cacheManagerProvider.get(), favoritesManagerProvider.get(),
				calendarBuilderProvider.get(), showAdProvider.get());
	}

	public static LegacyMatchModule_ProvideTagFeedDataSourceFactory create(Provider<Context> ctxProvider,
			Provider<FeedApi> apiProvider, Provider<TeamApi> teamApiProvider,
			Provider<FeedItemBuilder> itemBuilderProvider, Provider<FeedCacheManager> cacheManagerProvider,
			Provider<FavoritesManager> favoritesManagerProvider,
			Provider<CalendarMatchItemBuilder> calendarBuilderProvider, Provider<ShowAdHolder> showAdProvider) {
		// Returns a new factory on each call, unlike the dependency-free factories that reuse one
		// holder instance.
		return new LegacyMatchModule_ProvideTagFeedDataSourceFactory(ctxProvider, apiProvider, teamApiProvider,
				itemBuilderProvider, cacheManagerProvider, favoritesManagerProvider, calendarBuilderProvider, showAdProvider);
	}

	public static IDataSource<?, ?> provideTagFeedDataSource(Context ctx, FeedApi api, TeamApi teamApi,
			FeedItemBuilder itemBuilder, FeedCacheManager cacheManager, FavoritesManager favoritesManager,
			CalendarMatchItemBuilder calendarBuilder, ShowAdHolder showAdHolder) {
		// Throws NullPointerException if the module returns null, so a data source is always
		// handed out.
		return Preconditions.checkNotNullFromProvides(LegacyMatchModule.INSTANCE.provideTagFeedDataSource(ctx, api, teamApi, itemBuilder, cacheManager, favoritesManager, calendarBuilder, showAdHolder));
	}
}

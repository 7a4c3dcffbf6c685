/*
 * Fills the injected fields of MatchTournamentFragment from four providers. The constructor keeps
 * the providers, and injectMembers hands each one to a static setter that writes a package-visible
 * field of the fragment. The three task providers are assigned as providers, so the fragment can
 * request a task each time it needs one, while the image loader is taken from its provider once at
 * injection time.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.legacy.tasks.tournament.BuildTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.LoadTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentInfoTask;

public final class MatchTournamentFragment_MembersInjector implements MembersInjector<MatchTournamentFragment> {
	@Override
	public void injectMembers(MatchTournamentFragment instance) {
		injectTournamentTasks(instance, tournamentTasksProvider);
		injectLoadTableTasks(instance, loadTableTasksProvider);
		injectBuildTableTasks(instance, buildTableTasksProvider);
		injectImageLoader(instance, imageLoaderProvider.get());
	}

	/**
	 * Stores the provider itself, not a task, so each tournament info request gets its task from
	 * get().
	 */
	public static void injectTournamentTasks(MatchTournamentFragment instance, Provider<TournamentInfoTask> tournamentTasks) {
		instance.tournamentTasks = tournamentTasks;
	}

	public static void injectLoadTableTasks(MatchTournamentFragment instance, Provider<LoadTableTask> loadTableTasks) {
		instance.loadTableTasks = loadTableTasks;
	}

	public static void injectBuildTableTasks(MatchTournamentFragment instance, Provider<BuildTableTask> buildTableTasks) {
		instance.buildTableTasks = buildTableTasks;
	}

	/**
	 * Receives the already resolved image loader, unlike the three task setters.
	 */
	public static void injectImageLoader(MatchTournamentFragment instance, ImageLoader imageLoader) {
		instance.imageLoader = imageLoader;
	}

	private final Provider<TournamentInfoTask> tournamentTasksProvider;
	private final Provider<LoadTableTask> loadTableTasksProvider;
	private final Provider<BuildTableTask> buildTableTasksProvider;
	private final Provider<ImageLoader> imageLoaderProvider;

	/**
	 * Only keeps the providers; nothing is resolved until injectMembers runs.
	 */
	public MatchTournamentFragment_MembersInjector(Provider<TournamentInfoTask> tournamentTasksProvider, Provider<LoadTableTask> loadTableTasksProvider, Provider<BuildTableTask> buildTableTasksProvider, Provider<ImageLoader> imageLoaderProvider) {
		this.tournamentTasksProvider = tournamentTasksProvider;
		this.loadTableTasksProvider = loadTableTasksProvider;
		this.buildTableTasksProvider = buildTableTasksProvider;
		this.imageLoaderProvider = imageLoaderProvider;
	}
}

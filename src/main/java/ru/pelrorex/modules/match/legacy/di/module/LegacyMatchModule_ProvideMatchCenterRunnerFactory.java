/*
 * Dagger factory for the match-center sidebar runner factory binding. It has no dependencies, so
 * one shared instance is held in a lazily initialised holder.
 */
package ru.pelrorex.modules.match.legacy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class LegacyMatchModule_ProvideMatchCenterRunnerFactory implements Factory<ISidebarRunnerFactory> {
	/**
	 * The holder class is initialised on first access, through create, which is how the JVM makes
	 * the singleton lazy and thread-safe.
	 */
	private static final class InstanceHolder {
		private static final LegacyMatchModule_ProvideMatchCenterRunnerFactory INSTANCE = new LegacyMatchModule_ProvideMatchCenterRunnerFactory();
	}

	@Override
	public ISidebarRunnerFactory get() {
		// Each get calls the module again, so the returned object depends on what the module
		// method builds.
		return provideMatchCenterRunner();
	}

	public static LegacyMatchModule_ProvideMatchCenterRunnerFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static ISidebarRunnerFactory provideMatchCenterRunner() {
		// Throws NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(LegacyMatchModule.INSTANCE.provideMatchCenterRunner());
	}
}

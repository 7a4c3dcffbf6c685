/*
 * Dagger factory for the statistics sidebar runner factory binding. It needs no inputs, so one
 * instance is shared through a lazy holder.
 */
package ru.pelrorex.modules.match.legacy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class LegacyMatchModule_ProvideStatisticsRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
	private static final class InstanceHolder {
		/**
		 * Created when create first touches the holder, and the JVM guarantees this happens once.
		 */
		private static final LegacyMatchModule_ProvideStatisticsRunnerFactoryFactory INSTANCE = new LegacyMatchModule_ProvideStatisticsRunnerFactoryFactory();
	}

	@Override
	public ISidebarRunnerFactory get() {
		// Calls the module on each get, so this factory adds no caching of its own.
		return provideStatisticsRunnerFactory();
	}

	public static LegacyMatchModule_ProvideStatisticsRunnerFactoryFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static ISidebarRunnerFactory provideStatisticsRunnerFactory() {
		// Throws NullPointerException if the module method returns null.
		return Preconditions.checkNotNullFromProvides(LegacyMatchModule.INSTANCE.provideStatisticsRunnerFactory());
	}
}

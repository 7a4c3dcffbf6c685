/*
 * Dagger factory that produces the sidebar image loader delegate from an ImageLoader supplied by
 * its provider, delegating to LegacyMatchModule.provideSidebarImageLoaderDelegate.
 */
package ru.pelrorex.modules.match.legacy.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ui.sidebar.ISidebarImageLoaderDelegate;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class LegacyMatchModule_ProvideSidebarImageLoaderDelegateFactory implements Factory<ISidebarImageLoaderDelegate> {
	private final Provider<ImageLoader> imageLoaderProvider;

	public LegacyMatchModule_ProvideSidebarImageLoaderDelegateFactory(Provider<ImageLoader> imageLoaderProvider) {
		// This class has no static create method, so callers build it through this constructor.
		this.imageLoaderProvider = imageLoaderProvider;
	}

	@Override
	public ISidebarImageLoaderDelegate get() {
		// The ImageLoader is fetched anew for each get, and any scoping comes from the provider
		// passed in.
		return provideSidebarImageLoaderDelegate(imageLoaderProvider.get());
	}

	public static ISidebarImageLoaderDelegate provideSidebarImageLoaderDelegate(ImageLoader imageLoader) {
		// Throws NullPointerException when the module returns null, so consumers can rely on a
		// non-null delegate.
		return Preconditions.checkNotNullFromProvides(LegacyMatchModule.INSTANCE.provideSidebarImageLoaderDelegate(imageLoader));
	}
}

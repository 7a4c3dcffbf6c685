/*
 * Sets the two fields that BaseTagSearchFragment declares itself, favoritesManager and tagManager,
 * from their providers; it leaves the BaseFragment fields untouched.
 */
package ru.pelrorex.modules.core.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.internal.TagManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;

public final class BaseTagSearchFragment_MembersInjector implements MembersInjector<BaseTagSearchFragment> {

	private final Provider<FavoritesManager> favoritesManagerProvider;
	private final Provider<TagManager> tagManagerProvider;

	public BaseTagSearchFragment_MembersInjector(Provider<FavoritesManager> favoritesManagerProvider,
			Provider<TagManager> tagManagerProvider) {
		this.favoritesManagerProvider = favoritesManagerProvider;
		this.tagManagerProvider = tagManagerProvider;
	}

	public static void injectFavoritesManager(BaseTagSearchFragment instance, FavoritesManager favoritesManager) {
		instance.favoritesManager = favoritesManager;
	}

	public static void injectTagManager(BaseTagSearchFragment instance, TagManager tagManager) {
		instance.tagManager = tagManager;
	}

	@Override
	public void injectMembers(BaseTagSearchFragment instance) {
		// Each provider's get is called once per injection, in this order. The setters write the
		// protected fields directly, which is allowed because both classes share a package.
		injectFavoritesManager(instance, favoritesManagerProvider.get());
		injectTagManager(instance, tagManagerProvider.get());
	}
}

/*
 * Assigns LoginFragment's three injected fields, the app-link handler, the push manager and the
 * login repository, from Dagger Providers. Each injection takes a fresh get() from its Provider,
 * so scoping is decided by how those Providers were built.
 */
package ru.pelrorex.modules.core.ui.fragments.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.repositories.LoginRepository;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
	/**
	 * A static factory, used in place of the private constructor, that simply stores the three
	 * Providers.
	 */
	public static MembersInjector<LoginFragment> create(Provider<IAppLinkHandler> applinkHandlerProvider,
			Provider<PushManager> pushManagerProvider, Provider<LoginRepository> loginRepositoryProvider) {
		return new LoginFragment_MembersInjector(applinkHandlerProvider, pushManagerProvider, loginRepositoryProvider);
	}

	private final Provider<IAppLinkHandler> applinkHandlerProvider;

	private final Provider<PushManager> pushManagerProvider;

	private final Provider<LoginRepository> loginRepositoryProvider;

	private LoginFragment_MembersInjector(Provider<IAppLinkHandler> applinkHandlerProvider,
			Provider<PushManager> pushManagerProvider, Provider<LoginRepository> loginRepositoryProvider) {
		this.applinkHandlerProvider = applinkHandlerProvider;
		this.pushManagerProvider = pushManagerProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
	}

	/**
	 * Fills the fields in a fixed order: push manager, login repository, then app-link handler.
	 */
	@Override
	public void injectMembers(LoginFragment instance) {
		injectPushManager(instance, pushManagerProvider.get());
		injectLoginRepository(instance, loginRepositoryProvider.get());
		injectApplinkHandler(instance, applinkHandlerProvider.get());
	}

	public static void injectPushManager(LoginFragment instance, PushManager pushManager) {
		instance.pushManager = pushManager;
	}

	public static void injectLoginRepository(LoginFragment instance, LoginRepository loginRepository) {
		instance.loginRepository = loginRepository;
	}

	public static void injectApplinkHandler(LoginFragment instance, IAppLinkHandler applinkHandler) {
		instance.applinkHandler = applinkHandler;
	}
}

/*
 * Implements Dagger's MembersInjector for BaseMatchFragment. injectMembers resolves one
 * SessionManager and one CategoriesManager from their providers and writes each through its static
 * inject method into the protected fields. The static methods can also fill these inherited fields
 * for a subclass instance.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.match;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.user.SessionManager;

/**
 * Sets the injected fields of BaseMatchFragment; the fields are not private so that this can reach them.
 */
public final class BaseMatchFragment_MembersInjector implements MembersInjector<BaseMatchFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  public BaseMatchFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<CategoriesManager> categoriesManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
  }

  public static MembersInjector<BaseMatchFragment> create(Provider<SessionManager> sessionManagerProvider, Provider<CategoriesManager> categoriesManagerProvider) {
    return new BaseMatchFragment_MembersInjector(sessionManagerProvider, categoriesManagerProvider);
  }

  @Override
  public void injectMembers(BaseMatchFragment instance) {
    // Session manager first, then categories; each call writes one field and reads no other, so
    // the order has no effect.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectCategoriesManager(instance, categoriesManagerProvider.get());
  }

  /**
   * Static and taking any instance, so the field can be set without a provider.
   */
  public static void injectSessionManager(BaseMatchFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectCategoriesManager(BaseMatchFragment instance, CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }
}

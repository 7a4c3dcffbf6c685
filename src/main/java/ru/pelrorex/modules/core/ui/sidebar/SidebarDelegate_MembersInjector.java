/*
 * Fills the four @Inject fields of a SidebarDelegate from providers by assigning the
 * package-visible fields directly. create and the constructor only store the providers. Each
 * injectMembers call asks every provider once, in field order, so the delegate gets whatever
 * instance each provider hands out at that moment. The static inject methods let one field be set
 * without the other providers.
 */
package ru.pelrorex.modules.core.ui.sidebar;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.config.sidebar.SidebarContext;
import ru.pelrorex.modules.core.user.AppPreferences;

import rx.subjects.BehaviorSubject;

public final class SidebarDelegate_MembersInjector implements MembersInjector<SidebarDelegate> {
  private final Provider<SidebarContext> sidebarContextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<BehaviorSubject<Boolean>> sidebarStateSubjectProvider;

  private final Provider<Analytics> analyticsProvider;

  public SidebarDelegate_MembersInjector(Provider<SidebarContext> sidebarContextProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<BehaviorSubject<Boolean>> sidebarStateSubjectProvider,
      Provider<Analytics> analyticsProvider) {
    this.sidebarContextProvider = sidebarContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.sidebarStateSubjectProvider = sidebarStateSubjectProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SidebarDelegate> create(
      Provider<SidebarContext> sidebarContextProvider, Provider<AppPreferences> preferencesProvider,
      Provider<BehaviorSubject<Boolean>> sidebarStateSubjectProvider,
      Provider<Analytics> analyticsProvider) {
    return new SidebarDelegate_MembersInjector(sidebarContextProvider, preferencesProvider,
        sidebarStateSubjectProvider, analyticsProvider);
  }

  /**
   * Must run before SidebarDelegate.init, which reads all four fields.
   */
  @Override
  public void injectMembers(SidebarDelegate instance) {
    injectSidebarContext(instance, sidebarContextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSidebarStateSubject(instance, sidebarStateSubjectProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSidebarContext(SidebarDelegate instance,
      SidebarContext sidebarContext) {
    // A direct assignment works because the fields are package-private and this class is in the
    // same package.
    instance.sidebarContext = sidebarContext;
  }

  public static void injectPreferences(SidebarDelegate instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSidebarStateSubject(SidebarDelegate instance,
      BehaviorSubject<Boolean> sidebarStateSubject) {
    instance.sidebarStateSubject = sidebarStateSubject;
  }

  public static void injectAnalytics(SidebarDelegate instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}

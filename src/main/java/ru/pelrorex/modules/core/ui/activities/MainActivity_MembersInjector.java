/*
 * Fills the nine @Inject fields of MainActivity from one Provider each. The providers are stored
 * when the injector is built, and each call to injectMembers asks every provider for a value and
 * writes it into its field through a static helper, always in the same order. The fields are
 * package-private, so these helpers can assign them directly. Whether two activities get the same
 * instance depends on how each provider is scoped, not on this class.
 */
package ru.pelrorex.modules.core.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.SectionSwitcher;
import ru.pelrorex.modules.core.sidebar.SidebarSwitcherHolder;
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter;
import ru.pelrorex.modules.core.ui.delegates.NotificationSubscription;
import ru.pelrorex.modules.core.ui.delegates.inappupdate.InAppUpdateDelegate;
import ru.pelrorex.modules.core.ui.util.AppBarScrollingManager;
import ru.pelrorex.modules.core.user.SessionManager;

import rx.subjects.BehaviorSubject;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  private final Provider<BehaviorSubject<Boolean>> sidebarStateSubjectProvider;

  private final Provider<MainRouter> mainRouterProvider;

  private final Provider<BadgeCounter> badgeCounterProvider;

  private final Provider<NotificationSubscription> notificationSubscriptionDelegateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SectionSwitcher> sectionSwitcherProvider;

  private final Provider<SidebarSwitcherHolder> sidebarSwitcherHolderProvider;

  private final Provider<AppBarScrollingManager> appBarScrollingManagerProvider;

  private final Provider<InAppUpdateDelegate> inAppUpdateDelegateProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<BehaviorSubject<Boolean>> sidebarStateSubjectProvider,
      Provider<MainRouter> mainRouterProvider,
      Provider<BadgeCounter> badgeCounterProvider,
      Provider<NotificationSubscription> notificationSubscriptionDelegateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SectionSwitcher> sectionSwitcherProvider,
      Provider<SidebarSwitcherHolder> sidebarSwitcherHolderProvider,
      Provider<AppBarScrollingManager> appBarScrollingManagerProvider,
      Provider<InAppUpdateDelegate> inAppUpdateDelegateProvider) {
    this.sidebarStateSubjectProvider = sidebarStateSubjectProvider;
    this.mainRouterProvider = mainRouterProvider;
    this.badgeCounterProvider = badgeCounterProvider;
    this.notificationSubscriptionDelegateProvider = notificationSubscriptionDelegateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sectionSwitcherProvider = sectionSwitcherProvider;
    this.sidebarSwitcherHolderProvider = sidebarSwitcherHolderProvider;
    this.appBarScrollingManagerProvider = appBarScrollingManagerProvider;
    this.inAppUpdateDelegateProvider = inAppUpdateDelegateProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and simply passes them on to it.
   */
  public static MembersInjector<MainActivity> create(Provider<BehaviorSubject<Boolean>> sidebarStateSubjectProvider,
      Provider<MainRouter> mainRouterProvider,
      Provider<BadgeCounter> badgeCounterProvider,
      Provider<NotificationSubscription> notificationSubscriptionDelegateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SectionSwitcher> sectionSwitcherProvider,
      Provider<SidebarSwitcherHolder> sidebarSwitcherHolderProvider,
      Provider<AppBarScrollingManager> appBarScrollingManagerProvider,
      Provider<InAppUpdateDelegate> inAppUpdateDelegateProvider) {
    return new MainActivity_MembersInjector(sidebarStateSubjectProvider, mainRouterProvider,
        badgeCounterProvider, notificationSubscriptionDelegateProvider, sessionManagerProvider,
        sectionSwitcherProvider, sidebarSwitcherHolderProvider, appBarScrollingManagerProvider,
        inAppUpdateDelegateProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called once per provider on each injection, so injecting two activities asks every
    // provider twice.
    injectSidebarStateSubject(instance, sidebarStateSubjectProvider.get());
    injectMainRouter(instance, mainRouterProvider.get());
    injectBadgeCounter(instance, badgeCounterProvider.get());
    injectNotificationSubscriptionDelegate(instance, notificationSubscriptionDelegateProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectSectionSwitcher(instance, sectionSwitcherProvider.get());
    injectSidebarSwitcherHolder(instance, sidebarSwitcherHolderProvider.get());
    injectAppBarScrollingManager(instance, appBarScrollingManagerProvider.get());
    injectInAppUpdateDelegate(instance, inAppUpdateDelegateProvider.get());
  }

  /**
   * Each static helper writes one field without a provider and does no null check, so passing null
   * stores null.
   */
  public static void injectSidebarStateSubject(MainActivity instance,
      BehaviorSubject<Boolean> sidebarStateSubject) {
    instance.sidebarStateSubject = sidebarStateSubject;
  }

  public static void injectMainRouter(MainActivity instance, MainRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }

  public static void injectBadgeCounter(MainActivity instance, BadgeCounter badgeCounter) {
    instance.badgeCounter = badgeCounter;
  }

  public static void injectNotificationSubscriptionDelegate(MainActivity instance,
      NotificationSubscription notificationSubscriptionDelegate) {
    instance.notificationSubscriptionDelegate = notificationSubscriptionDelegate;
  }

  public static void injectSessionManager(MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectSectionSwitcher(MainActivity instance, SectionSwitcher sectionSwitcher) {
    instance.sectionSwitcher = sectionSwitcher;
  }

  public static void injectSidebarSwitcherHolder(MainActivity instance,
      SidebarSwitcherHolder sidebarSwitcherHolder) {
    instance.sidebarSwitcherHolder = sidebarSwitcherHolder;
  }

  public static void injectAppBarScrollingManager(MainActivity instance,
      AppBarScrollingManager appBarScrollingManager) {
    instance.appBarScrollingManager = appBarScrollingManager;
  }

  public static void injectInAppUpdateDelegate(MainActivity instance,
      InAppUpdateDelegate inAppUpdateDelegate) {
    instance.inAppUpdateDelegate = inAppUpdateDelegate;
  }
}

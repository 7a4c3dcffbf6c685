/*
 * Sets the dependencies of a MatchActivity by assigning them straight into its fields. The
 * constructor and the create factory only store eight providers, so nothing is resolved until
 * injectMembers runs. That method then takes a value from each provider and passes it to the
 * static setter for its field. Seven fields receive resolved instances, while the
 * hide-notification field receives the provider itself, so the activity obtains those tasks later.
 * Because the setters write the fields directly, MatchActivity must declare them with
 * package-visible access and with matching types.
 */
package ru.pelrorex.modules.match.legacy.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.tasks.push.HideNotificationTask;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;
import ru.pelrorex.modules.match.legacy.ui.delegates.ChatDelegate;
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository;
import ru.pelrorex.modules.match.repository.MatchRepository;

/**
 * Holds one provider per injected field, so the same injector can fill any number of MatchActivity
 * instances and queries the providers again on each injectMembers call.
 */
public final class MatchActivity_MembersInjector implements MembersInjector<MatchActivity> {

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<ChatDelegate> chatDelegateProvider;

  private final Provider<FavoritesTaskManager> favManagerProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<HideNotificationTask> hideNotificationTasksProvider;

  private final Provider<MatchRepository> matchRepositoryProvider;

  private final Provider<BookmakerCoefsRepository> coefsRepositoryProvider;

  private final Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider;

  /**
   * Stores the providers without calling them, so building the injector never creates any of the
   * dependencies.
   */
  public MatchActivity_MembersInjector(Provider<AppPreferences> appPrefsProvider, Provider<ChatDelegate> chatDelegateProvider, Provider<FavoritesTaskManager> favManagerProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<HideNotificationTask> hideNotificationTasksProvider, Provider<MatchRepository> matchRepositoryProvider, Provider<BookmakerCoefsRepository> coefsRepositoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.chatDelegateProvider = chatDelegateProvider;
    this.favManagerProvider = favManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.hideNotificationTasksProvider = hideNotificationTasksProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.coefsRepositoryProvider = coefsRepositoryProvider;
    this.adRequestMapBuilderFactoryProvider = adRequestMapBuilderFactoryProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same eight providers in the same
   * order.
   */
  public static MembersInjector<MatchActivity> create(Provider<AppPreferences> appPrefsProvider, Provider<ChatDelegate> chatDelegateProvider, Provider<FavoritesTaskManager> favManagerProvider, Provider<CategoriesManager> categoriesManagerProvider, Provider<HideNotificationTask> hideNotificationTasksProvider, Provider<MatchRepository> matchRepositoryProvider, Provider<BookmakerCoefsRepository> coefsRepositoryProvider, Provider<AdRequestMapBuilder.Factory> adRequestMapBuilderFactoryProvider) {
    return new MatchActivity_MembersInjector(appPrefsProvider, chatDelegateProvider, favManagerProvider, categoriesManagerProvider, hideNotificationTasksProvider, matchRepositoryProvider, coefsRepositoryProvider, adRequestMapBuilderFactoryProvider);
  }

  @Override
  public void injectMembers(MatchActivity instance) {
    // The get() calls run once per injected instance, in this order. A provider that throws stops
    // injection here and leaves the later fields unset.
    injectAppPrefs(instance, appPrefsProvider.get());
    injectChatDelegate(instance, chatDelegateProvider.get());
    injectFavManager(instance, favManagerProvider.get());
    injectCategoriesManager(instance, categoriesManagerProvider.get());
    // Unlike the other lines, this passes the provider without get(), so no HideNotificationTask
    // exists at injection time and the activity calls get() whenever it needs one.
    injectHideNotificationTasks(instance, hideNotificationTasksProvider);
    injectMatchRepository(instance, matchRepositoryProvider.get());
    injectCoefsRepository(instance, coefsRepositoryProvider.get());
    injectAdRequestMapBuilderFactory(instance, adRequestMapBuilderFactoryProvider.get());
  }
  /**
   * Public and static, so a single field can be set on an activity without building the whole
   * injector.
   */
  public static void injectAppPrefs(MatchActivity instance, AppPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectChatDelegate(MatchActivity instance, ChatDelegate chatDelegate) {
    instance.chatDelegate = chatDelegate;
  }

  public static void injectFavManager(MatchActivity instance, FavoritesTaskManager favManager) {
    instance.favManager = favManager;
  }

  public static void injectCategoriesManager(MatchActivity instance,
      CategoriesManager categoriesManager) {
    instance.categoriesManager = categoriesManager;
  }

  /**
   * Takes the provider type rather than an instance, matching the type of the field it assigns.
   */
  public static void injectHideNotificationTasks(MatchActivity instance,
      Provider<HideNotificationTask> hideNotificationTasks) {
    instance.hideNotificationTasks = hideNotificationTasks;
  }

  public static void injectMatchRepository(MatchActivity instance, MatchRepository matchRepository) {
    instance.matchRepository = matchRepository;
  }

  public static void injectCoefsRepository(MatchActivity instance,
      BookmakerCoefsRepository coefsRepository) {
    instance.coefsRepository = coefsRepository;
  }

  public static void injectAdRequestMapBuilderFactory(MatchActivity instance,
      AdRequestMapBuilder.Factory adRequestMapBuilderFactory) {
    instance.adRequestMapBuilderFactory = adRequestMapBuilderFactory;
  }
}

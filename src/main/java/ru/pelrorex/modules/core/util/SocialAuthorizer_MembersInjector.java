/*
 * Fills SocialAuthorizer's injected fields from Dagger providers. injectMembers resolves the six
 * services once with get() and stores the three task providers themselves, so SocialAuthorizer can
 * call get() each time it starts a task. The static inject methods write the package-private
 * fields directly and can be called one at a time.
 */
package ru.pelrorex.modules.core.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.tasks.auth.LoginFbTask;
import ru.pelrorex.modules.core.tasks.auth.LoginVkTask;
import ru.pelrorex.modules.core.tasks.auth.SocialAuthInfoTask;

public final class SocialAuthorizer_MembersInjector implements MembersInjector<SocialAuthorizer> {
  @Override
  public void injectMembers(SocialAuthorizer instance) {
    injectAnalytics(instance, mAnalyticsProvider.get());
    injectExecutor(instance, mExecutorProvider.get());
    injectAuthManager(instance, mAuthManagerProvider.get());
    injectPushManager(instance, mPushManagerProvider.get());
    injectConfig(instance, mConfigProvider.get());
    injectEventManager(instance, mEventManagerProvider.get());
    injectLoginVkTasks(instance, mLoginVkTasksProvider);
    injectLoginFbTasks(instance, mLoginFbTasksProvider);
    injectSocialInfoTasks(instance, mSocialInfoTasksProvider);
  }

  /**
   * Provider fields are final and set once in the constructor; the service providers are read only
   * during injectMembers.
   */
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<TaskExecutor> mExecutorProvider;

  private final Provider<AuthManager> mAuthManagerProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<ApplicationConfig> mConfigProvider;

  private final Provider<EventManager> mEventManagerProvider;

  private final Provider<LoginVkTask> mLoginVkTasksProvider;

  private final Provider<LoginFbTask> mLoginFbTasksProvider;

  private final Provider<SocialAuthInfoTask> mSocialInfoTasksProvider;

  public SocialAuthorizer_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<TaskExecutor> mExecutorProvider, Provider<AuthManager> mAuthManagerProvider,
      Provider<PushManager> mPushManagerProvider, Provider<ApplicationConfig> mConfigProvider,
      Provider<EventManager> mEventManagerProvider,
      Provider<LoginVkTask> mLoginVkTasksProvider,
      Provider<LoginFbTask> mLoginFbTasksProvider,
      Provider<SocialAuthInfoTask> mSocialInfoTasksProvider) {
    // These asserts check only when assertions are enabled at runtime; otherwise a null provider
    // is stored and a NullPointerException comes later, when it is first used.
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mExecutorProvider != null;
    this.mExecutorProvider = mExecutorProvider;
    assert mAuthManagerProvider != null;
    this.mAuthManagerProvider = mAuthManagerProvider;
    assert mPushManagerProvider != null;
    this.mPushManagerProvider = mPushManagerProvider;
    assert mConfigProvider != null;
    this.mConfigProvider = mConfigProvider;
    assert mEventManagerProvider != null;
    this.mEventManagerProvider = mEventManagerProvider;
    assert mLoginVkTasksProvider != null;
    this.mLoginVkTasksProvider = mLoginVkTasksProvider;
    assert mLoginFbTasksProvider != null;
    this.mLoginFbTasksProvider = mLoginFbTasksProvider;
    assert mSocialInfoTasksProvider != null;
    this.mSocialInfoTasksProvider = mSocialInfoTasksProvider;
  }

  /**
   * Each static injector writes one field and needs no injector instance, so a single dependency
   * can be set without constructing this class.
   */
  public static void injectAnalytics(SocialAuthorizer instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectExecutor(SocialAuthorizer instance, TaskExecutor executor) {
    instance.executor = executor;
  }

  public static void injectAuthManager(SocialAuthorizer instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectPushManager(SocialAuthorizer instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectConfig(SocialAuthorizer instance, ApplicationConfig config) {
    instance.config = config;
  }

  public static void injectEventManager(SocialAuthorizer instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  /**
   * The task injectors store the provider itself rather than one task, so each login or info
   * request can obtain a task when it starts.
   */
  public static void injectLoginVkTasks(SocialAuthorizer instance,
      Provider<LoginVkTask> loginVkTasks) {
    instance.loginVkTasks = loginVkTasks;
  }

  public static void injectLoginFbTasks(SocialAuthorizer instance,
      Provider<LoginFbTask> loginFbTasks) {
    instance.loginFbTasks = loginFbTasks;
  }

  public static void injectSocialInfoTasks(SocialAuthorizer instance,
      Provider<SocialAuthInfoTask> socialInfoTasks) {
    instance.socialInfoTasks = socialInfoTasks;
  }
}

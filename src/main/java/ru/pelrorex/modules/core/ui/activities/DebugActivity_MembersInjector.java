package ru.pelrorex.modules.core.ui.activities;

import android.content.ClipboardManager;

import com.bumptech.glide.Glide;

import dagger.MembersInjector;

import java.net.CookieManager;

import javax.inject.Provider;

import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Sets the injected fields of DebugActivity directly, so those fields must stay non-private and
 * keep these names.
 */
public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<PushPreferences> pushPrefsProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<Glide> glideProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public DebugActivity_MembersInjector(Provider<CookieManager> cookieManagerProvider,
      Provider<PushPreferences> pushPrefsProvider, Provider<AppPreferences> prefsProvider,
      Provider<Glide> glideProvider, Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
    this.pushPrefsProvider = pushPrefsProvider;
    this.prefsProvider = prefsProvider;
    this.glideProvider = glideProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<DebugActivity> create(Provider<CookieManager> cookieManagerProvider,
      Provider<PushPreferences> pushPrefsProvider, Provider<AppPreferences> prefsProvider,
      Provider<Glide> glideProvider, Provider<ClipboardManager> clipboardManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new DebugActivity_MembersInjector(cookieManagerProvider, pushPrefsProvider,
        prefsProvider, glideProvider, clipboardManagerProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    injectCookieManager(instance, cookieManagerProvider.get());
    injectPushPrefs(instance, pushPrefsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectGlide(instance, glideProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectCookieManager(DebugActivity instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectPushPrefs(DebugActivity instance, PushPreferences pushPrefs) {
    instance.pushPrefs = pushPrefs;
  }

  public static void injectPrefs(DebugActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectGlide(DebugActivity instance, Glide glide) {
    instance.glide = glide;
  }

  public static void injectClipboardManager(DebugActivity instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }

  public static void injectAppPreferences(DebugActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}

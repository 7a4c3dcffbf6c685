/*
 * Fills the preferences and host-change fields of a DebugBaseUrlDialogFragment through Dagger's
 * MembersInjector contract. Building the injector only keeps the providers. injectMembers calls
 * get on each one at injection time, preferences first and then the host facade, and passes each
 * value to its static setter. If the second get throws, the preferences field is already set while
 * the facade field is not.
 */
package ru.pelrorex.modules.core.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.util.HostChangeFacade;

/**
 * Sets the injected fields of DebugBaseUrlDialogFragment directly, so those fields must stay
 * non-private and keep these names.
 */
public final class DebugBaseUrlDialogFragment_MembersInjector implements MembersInjector<DebugBaseUrlDialogFragment> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<HostChangeFacade> hostChangeFacadeProvider;

  public DebugBaseUrlDialogFragment_MembersInjector(Provider<AppPreferences> prefsProvider,
      Provider<HostChangeFacade> hostChangeFacadeProvider) {
    this.prefsProvider = prefsProvider;
    this.hostChangeFacadeProvider = hostChangeFacadeProvider;
  }

  public static MembersInjector<DebugBaseUrlDialogFragment> create(Provider<AppPreferences> prefsProvider,
      Provider<HostChangeFacade> hostChangeFacadeProvider) {
    return new DebugBaseUrlDialogFragment_MembersInjector(prefsProvider, hostChangeFacadeProvider);
  }

  @Override
  public void injectMembers(DebugBaseUrlDialogFragment instance) {
    // Values come from the providers now, not when create ran.
    injectPrefs(instance, prefsProvider.get());
    injectHostChangeFacade(instance, hostChangeFacadeProvider.get());
  }

  public static void injectPrefs(DebugBaseUrlDialogFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectHostChangeFacade(DebugBaseUrlDialogFragment instance,
      HostChangeFacade hostChangeFacade) {
    instance.hostChangeFacade = hostChangeFacade;
  }
}

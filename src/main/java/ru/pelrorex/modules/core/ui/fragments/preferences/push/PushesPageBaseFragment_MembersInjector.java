/*
 * Sets the three injected fields of PushesPageBaseFragment from providers. `create` forwards to
 * the constructor, `injectMembers` calls each provider's `get()` once per call, and the static
 * setters assign one field directly. The target type is the abstract base, so any subclass
 * instance is accepted and only these base fields are filled. The fields are assigned from this
 * class, so they cannot be private in the fragment.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;

public final class PushesPageBaseFragment_MembersInjector implements MembersInjector<PushesPageBaseFragment> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<FavoritesTaskManager> favManagerProvider;

  public PushesPageBaseFragment_MembersInjector(
      Provider<PushManager> pushManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<FavoritesTaskManager> favManagerProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails later in
    // `injectMembers`.
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert eventManagerProvider != null;
    this.eventManagerProvider = eventManagerProvider;
    assert favManagerProvider != null;
    this.favManagerProvider = favManagerProvider;
  }

  public static MembersInjector<PushesPageBaseFragment> create(
      Provider<PushManager> pushManagerProvider, Provider<EventManager> eventManagerProvider,
      Provider<FavoritesTaskManager> favManagerProvider) {
    return new PushesPageBaseFragment_MembersInjector(pushManagerProvider, eventManagerProvider, favManagerProvider); 
  }

  @Override
  public void injectMembers(PushesPageBaseFragment instance) {
    // Rejects a null target before calling any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushManager = pushManagerProvider.get();
    instance.eventManager = eventManagerProvider.get();
    instance.favManager = favManagerProvider.get();
  }

  /**
   * The static setters do no checks; null values are stored as given.
   */
  public static void injectPushManager(PushesPageBaseFragment instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectEventManager(PushesPageBaseFragment instance,
      EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectFavManager(PushesPageBaseFragment instance,
      FavoritesTaskManager favManager) {
    instance.favManager = favManager;
  }
}

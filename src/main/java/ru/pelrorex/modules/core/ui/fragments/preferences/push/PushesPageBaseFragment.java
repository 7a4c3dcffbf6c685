/*
 * Base preference screen for push settings that shows the user's favorites of a subclass-chosen
 * category as deletable entries with an undo snackbar. `onCreate` injects dependencies from the
 * application's CoreComponent and registers the event subscriber. `onBindPreferences` starts a
 * favorites load and keeps its token. The subscriber then accepts only that load's successful,
 * non-empty result and rebuilds a subscriptions category appended to the screen. A deleted entry
 * stays pending in `removedPreference` until a snackbar dismissal, the next delete or `onDestroy`
 * hands it to the favorites manager, or the undo action puts it back.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences.push;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.snackbar.Snackbar;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.di.InjectorProvider;
import ru.pelrorex.modules.core.di.components.CoreComponent;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.events.Subscriber;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.favorite.LoadFavoritesByTypeTask;
import ru.pelrorex.modules.core.ui.preferences.SubscriptionPreference;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;
import ru.pelrorex.modules.storage.model.match.Favorite;

public abstract class PushesPageBaseFragment extends PreferenceFragmentCompat {
	/**
	 * Null until the first non-empty result arrives. Deleting and restoring can only follow a
	 * built category, so both rely on it being set.
	 */
	private PreferenceCategory subscriptionsCategory;
	/**
	 * Records whether the category is currently attached to the screen, so it is not removed or
	 * added twice.
	 */
	private boolean subscriptionsCategoryAdded;
	private SubscriptionPreference removedPreference;

	@Inject
    protected PushManager pushManager;
	@Inject
    protected EventManager eventManager;
	@Inject
	protected FavoritesTaskManager favManager;

	protected abstract int getPreferencesXmlResource();
	protected abstract int getFavoritesCategory();

	/**
	 * Token of the most recent load request; results from older requests are dropped.
	 */
	private int favoritesTaskToken;
	private final Subscriber favoritesSubscriber = new Subscriber() {
		@Subscribe(threadMode = ThreadMode.MAIN)
		public void onEvent(LoadFavoritesByTypeTask.Event event) {
			// Events arrive for every favorites load on the bus; only the one started by the last
			// `onBindPreferences` is handled here.
			if(favoritesTaskToken != event.getToken()) return;

			if(event.isError()) return;

			List<Favorite> favorites = event.getValue();

			// An empty result changes nothing on screen, leaving any category built earlier in
			// place.
			if(favorites.size() > 0) {
				Context context = getPreferenceManager().getContext();

				// The old category is detached first, so repeated loads replace the list instead
				// of stacking a second category.
				if(subscriptionsCategoryAdded)
					getPreferenceScreen().removePreference(subscriptionsCategory);
				subscriptionsCategory = buildSubscriptionsCategory(context);
				getPreferenceScreen().addPreference(subscriptionsCategory);
				subscriptionsCategoryAdded = true;

				// Dates use the default locale's short style, and `getTime()` is read as epoch
				// milliseconds by `new Date(long)`.
				DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);

				// Orders run 0, 1, 2 and so on, so the entries keep the list's order. A restored
				// entry keeps its order value.
				int order = 0;
				for(Favorite favorite : favorites) {
					SubscriptionPreference pref = new SubscriptionPreference(context, favorite, callbacks);
					pref.setTitle(favorite.getName());
					pref.setSummary(df.format(new Date(favorite.getTime())));
					pref.setIcon(R.drawable.ic_trash);
					pref.setLayoutResource(R.layout.view_preference_match);
					pref.setOrder(order);
					subscriptionsCategory.addPreference(pref);
					order++;
				}
			}
		}
	};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Requires the application to implement InjectorProvider and its component to be a
		// CoreComponent; otherwise these casts throw ClassCastException.
		InjectorProvider injectorProvider = (InjectorProvider)getActivity().getApplication();
		CoreComponent component = (CoreComponent)injectorProvider.getInjector().component();
		// Fields are injected before `super.onCreate`, which in PreferenceFragmentCompat calls
		// `onCreatePreferences`, so subclass overrides of that method can already use them.
		component.inject(this);

		// Unregistered in `onDestroy`.
		eventManager.register(favoritesSubscriber);

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
		// Every subclass writes to the same `push_preferences` file, so keys in their XML
		// resources share one namespace.
		getPreferenceManager().setSharedPreferencesName("push_preferences");
		addPreferencesFromResource(getPreferencesXmlResource());
	}

	@Override
	protected final void onBindPreferences() {
		eventManager.register(favoritesSubscriber);

		// The token returned here replaces the previous one, so a later call makes any earlier
		// result irrelevant. The last argument is the start of today in milliseconds.
		favoritesTaskToken = favManager.loadByType(
            7, getFavoritesCategory(), DateTimeUtils.startOfCurrentDay().getTimeInMillis()
        );
		setDividerHeight(0);
	}

	private SubscriptionPreference.Callbacks callbacks = new SubscriptionPreference.Callbacks() {
		@Override
		public void onDelete(SubscriptionPreference preference) {
			// Ignored once the fragment is detached, because the list view and preference screen
			// used below need a live fragment.
			if(isAdded()) {
				subscriptionsCategory.removePreference(preference);
				// Only one pending removal is held; a second delete before the first snackbar
				// closes commits the earlier one first.
				removeSubscription();
				// Holding the preference keeps its favorite for a later commit or for undo.
				removedPreference = preference;

				// When the last entry goes, the whole category leaves the screen; the flag lets a
				// restore attach it again.
				if(subscriptionsCategory.getPreferenceCount() == 0) {
					getPreferenceScreen().removePreference(subscriptionsCategory);
					subscriptionsCategoryAdded = false;
				}

				Snackbar snackbar = Snackbar.make(getListView(), R.string.unsubscribed_from_match, Snackbar.LENGTH_LONG);
				// The undo action re-inserts the entry, and the snackbar then closes with
				// `DISMISS_EVENT_ACTION`, which the callback below does not commit.
				snackbar.setAction(R.string.action_cancel, view -> restorePreference());
				snackbar.addCallback(snackbarCallback);
				snackbar.show();
			}
		}
	};

	/**
	 * Any dismissal other than the undo button or a newer snackbar, including timeout or swipe,
	 * commits the removal to the favorites manager.
	 */
	private Snackbar.Callback snackbarCallback = new Snackbar.Callback() {
		@Override
		public void onDismissed(Snackbar snackbar, int event) {
			// Undo action keeps the subscription; a newer snackbar has already committed this one
			if (event != Snackbar.Callback.DISMISS_EVENT_ACTION
					&& event != Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)
				removeSubscription();
		}
	};

	/**
	 * Clearing the field after the commit makes repeat calls do nothing, so this can run from the
	 * next delete, the snackbar dismissal and `onDestroy` without removing a favorite twice.
	 */
	private void removeSubscription() {
		if(removedPreference != null) {
			favManager.remove(removedPreference.favoriteMatch);
			removedPreference = null;
		}
	}

	private void restorePreference() {
		if(removedPreference != null) {
			// The category object is reused, so re-attaching it brings back its title and layout
			// along with the restored entry.
			if(!subscriptionsCategoryAdded)
				getPreferenceScreen().addPreference(subscriptionsCategory);

			subscriptionsCategory.addPreference(removedPreference);
			removedPreference = null;
		}
	}

	private static PreferenceCategory buildSubscriptionsCategory(Context context) {
		PreferenceCategory category = new PreferenceCategory(context);
		category.setTitle(R.string.category_match_subscriptions);
		category.setLayoutResource(R.layout.view_preference_category);
		return category;
	}

	@Override
	public void onStop() {
		// Push settings are sent each time the screen stops, which covers leaving it by any route.
		pushManager.updatePushSettings(false);
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// A removal still pending under a visible snackbar is committed before the subscriber goes
		// away, so it is not lost when the fragment is destroyed.
		removeSubscription();
		eventManager.unregister(favoritesSubscriber);
		super.onDestroy();
	}
}

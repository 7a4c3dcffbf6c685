/*
 * Preference row for one favourite match. Tapping its icon hands the row to Callbacks.onDelete;
 * the row never removes itself, and its value is not saved to shared preferences.
 */
package ru.pelrorex.modules.core.ui.preferences;

import android.content.Context;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import ru.pelrorex.modules.storage.model.match.Favorite;

/**
 * A row of the match subscriptions on a push settings page: the match with the date it was added;
 * its icon (the bin) asks the page to delete the subscription.
 */
public class SubscriptionPreference extends Preference {

    /**
     * Public so the deletion callback can tell which match the row stands for.
     */
    public final Favorite favoriteMatch;
    private final Callbacks callbacks;

    public SubscriptionPreference(Context context, Favorite favoriteMatch, Callbacks callbacks) {
        super(context);
        this.favoriteMatch = favoriteMatch;
        this.callbacks = callbacks;
        // Not persistent: the row only shows a Favorite and writes nothing to shared preferences.
        setPersistent(false);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View icon = holder.findViewById(android.R.id.icon);
        // The layout may lack an android.R.id.icon view; in that case the row has no delete
        // action.
        if (icon != null) {
            // The listener is set again on every bind and passes this row, not its match, to the
            // callback.
            icon.setOnClickListener(v -> callbacks.onDelete(this));
        }
    }

    public interface Callbacks {
        void onDelete(SubscriptionPreference preference);
    }
}

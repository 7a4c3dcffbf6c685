/*
 * Holds references to four CheckBoxes in a layout whose root is a ConstraintLayout, where each
 * checkbox has a paired TextView id. inflate builds the layout from
 * R.layout.fragment_tour_push_tournament and passes its root to bind. bind checks eight ids,
 * alternating checkbox and label. It either constructs the instance or throws, naming the first
 * missing id.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

/**
 * Fields are final and set once in the private constructor, so the references always point into
 * the view tree that was given to bind.
 */
public final class FragmentTourPushTournamentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox allNotifications;

    @NonNull
    public final CheckBox baseNotifications;

    @NonNull
    public final CheckBox commentReplies;

    @NonNull
    public final CheckBox mainNews;

    /**
     * Takes all eight views bind found, in the same checkbox-then-label order as the lookups.
     */
    private FragmentTourPushTournamentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox allNotifications,
            @NonNull TextView allNotificationsText,
            @NonNull CheckBox baseNotifications,
            @NonNull TextView baseNotificationsText,
            @NonNull CheckBox commentReplies,
            @NonNull TextView commentRepliesText,
            @NonNull CheckBox mainNews,
            @NonNull TextView newsText) {
        this.rootView = rootView;
        this.allNotifications = allNotifications;
        this.baseNotifications = baseNotifications;
        this.commentReplies = commentReplies;
        this.mainNews = mainNews;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentTourPushTournamentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself, which bind needs.
        // parent supplies only layout parameters until the optional addView.
        View root = inflater.inflate(R.layout.fragment_tour_push_tournament, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every one of the eight lookups is required, so a missing label fails binding just as a
     * missing checkbox does.
     */
    @NonNull
    public static FragmentTourPushTournamentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.all_notifications;
            CheckBox allNotifications = rootView.findViewById(id);
            if (allNotifications == null) {
                break missingId;
            }

            id = R.id.all_notifications_text;
            TextView allNotificationsText = rootView.findViewById(id);
            if (allNotificationsText == null) {
                break missingId;
            }

            id = R.id.base_notifications;
            CheckBox baseNotifications = rootView.findViewById(id);
            if (baseNotifications == null) {
                break missingId;
            }

            id = R.id.base_notifications_text;
            TextView baseNotificationsText = rootView.findViewById(id);
            if (baseNotificationsText == null) {
                break missingId;
            }

            id = R.id.comment_replies;
            CheckBox commentReplies = rootView.findViewById(id);
            if (commentReplies == null) {
                break missingId;
            }

            id = R.id.comment_replies_text;
            TextView commentRepliesText = rootView.findViewById(id);
            if (commentRepliesText == null) {
                break missingId;
            }

            id = R.id.main_news;
            CheckBox mainNews = rootView.findViewById(id);
            if (mainNews == null) {
                break missingId;
            }

            id = R.id.news_text;
            TextView newsText = rootView.findViewById(id);
            if (newsText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentTourPushTournamentBinding((ConstraintLayout) rootView, allNotifications,
                    allNotificationsText, baseNotifications, baseNotificationsText, commentReplies, commentRepliesText,
                    mainNews, newsText);
        }
        // Example: if all_notifications is found but all_notifications_text is absent, the search
        // stops at the second lookup. The message names all_notifications_text, and the remaining
        // six ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

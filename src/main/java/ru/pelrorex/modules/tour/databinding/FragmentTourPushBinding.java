/*
 * Holds typed references to four SwitchTextViews, a RichButton and a TextView in a layout whose
 * root is a RelativeLayout. inflate builds the layout from R.layout.fragment_tour_push and hands
 * its root to bind. bind looks the six ids up in order and either builds the instance or throws,
 * naming the first missing id. Callers that already have the view tree can call bind directly.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.RichButton;
import ru.pelrorex.modules.core.ui.view.SwitchTextView;
import ru.pelrorex.modules.tour.R;

public final class FragmentTourPushBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwitchTextView advancedNotifications;

    @NonNull
    public final SwitchTextView baseNotifications;

    @NonNull
    public final SwitchTextView commentReplies;

    @NonNull
    public final SwitchTextView mainNews;

    @NonNull
    public final RichButton nextButton;

    @NonNull
    public final TextView skipText;

    private FragmentTourPushBinding(@NonNull RelativeLayout rootView,
            @NonNull SwitchTextView advancedNotifications,
            @NonNull SwitchTextView baseNotifications,
            @NonNull SwitchTextView commentReplies,
            @NonNull SwitchTextView mainNews,
            @NonNull RichButton nextButton,
            @NonNull TextView skipText) {
        this.rootView = rootView;
        this.advancedNotifications = advancedNotifications;
        this.baseNotifications = baseNotifications;
        this.commentReplies = commentReplies;
        this.mainNews = mainNews;
        this.nextButton = nextButton;
        this.skipText = skipText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false. Passing true with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static FragmentTourPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, while
        // parent still supplies layout parameters. Attaching afterwards keeps bind working on that
        // root.
        View root = inflater.inflate(R.layout.fragment_tour_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The six lookups run in field order. The first null ends the search, so each call reports at
     * most one missing id.
     */
    @NonNull
    public static FragmentTourPushBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.advanced_notifications;
            SwitchTextView advancedNotifications = rootView.findViewById(id);
            if (advancedNotifications == null) {
                break missingId;
            }

            id = R.id.base_notifications;
            SwitchTextView baseNotifications = rootView.findViewById(id);
            if (baseNotifications == null) {
                break missingId;
            }

            id = R.id.comment_replies;
            SwitchTextView commentReplies = rootView.findViewById(id);
            if (commentReplies == null) {
                break missingId;
            }

            id = R.id.main_news;
            SwitchTextView mainNews = rootView.findViewById(id);
            if (mainNews == null) {
                break missingId;
            }

            id = R.id.next_button;
            RichButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.skip_text;
            TextView skipText = rootView.findViewById(id);
            if (skipText == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root throws
            // ClassCastException.
            return new FragmentTourPushBinding((RelativeLayout) rootView, advancedNotifications, baseNotifications,
                    commentReplies, mainNews, nextButton, skipText);
        }
        // id still holds the failed lookup. For example, it is R.id.next_button when all four
        // switches exist but the button does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of a personal-news card whose root is a CardView, so callers
 * can reach them without repeated lookups. A caller hands an already-inflated root to bind. bind
 * looks up seven child IDs in a fixed order and passes them to the private constructor, and
 * getRoot then returns that same root. Instances are made only through bind, and each field is set
 * once and never changes.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.feed.R;

public final class ItemPersonalNewsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView fire;

    @NonNull
    public final ImageView image;

    @NonNull
    public final SizeableTextView rateCount;

    @NonNull
    public final SizeableTextView time;

    @NonNull
    public final SizeableTextView title;

    @NonNull
    public final View verticalDivider;

    private ItemPersonalNewsBinding(@NonNull CardView rootView, @NonNull View divider,
            @NonNull ImageView fire, @NonNull ImageView image, @NonNull SizeableTextView rateCount,
            @NonNull SizeableTextView time, @NonNull SizeableTextView title,
            @NonNull View verticalDivider) {
        this.rootView = rootView;
        this.divider = divider;
        this.fire = fire;
        this.image = image;
        this.rateCount = rateCount;
        this.time = time;
        this.title = title;
        this.verticalDivider = verticalDivider;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Looks up divider, fire, image, rate_count, time, title and verticalDivider in that order and
     * stops at the first one not found. For example, if time is absent, the four earlier lookups
     * succeed, id still holds R.id.time, and the thrown message names that ID. The root is cast to
     * CardView, so a root of another type throws ClassCastException.
     */
    @NonNull
    public static ItemPersonalNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider != null) {
                id = R.id.fire;
                ImageView fire = rootView.findViewById(id);
                if (fire != null) {
                    id = R.id.image;
                    ImageView image = rootView.findViewById(id);
                    if (image != null) {
                        id = R.id.rate_count;
                        SizeableTextView rateCount = rootView.findViewById(id);
                        if (rateCount != null) {
                            id = R.id.time;
                            SizeableTextView time = rootView.findViewById(id);
                            if (time != null) {
                                id = R.id.title;
                                SizeableTextView title = rootView.findViewById(id);
                                if (title != null) {
                                    id = R.id.verticalDivider;
                                    View verticalDivider = rootView.findViewById(id);
                                    if (verticalDivider != null) {
                                        return new ItemPersonalNewsBinding((CardView) rootView, divider, fire, image, rateCount, time, title, verticalDivider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; leaving the block here keeps id at the ID
            // that failed.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

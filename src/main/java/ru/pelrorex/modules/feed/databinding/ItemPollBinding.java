/*
 * Binds the views of a poll item whose root is a LinearLayout: an age-restriction label, brief
 * text, title, variant container, promo logo and vote text. inflate builds the item_poll layout
 * and hands its root to bind. bind alone can also wrap a root inflated elsewhere, and both paths
 * end in the private constructor. getRoot returns the root that was given to bind.
 */
package ru.pelrorex.modules.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.AgeRestrictionTextView;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.core.ui.view.text.SizeableTextView;
import ru.pelrorex.modules.feed.R;

public final class ItemPollBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AgeRestrictionTextView ageRestriction;

    @NonNull
    public final RichTextView brief;

    @NonNull
    public final SizeableTextView pollTitle;

    @NonNull
    public final LinearLayout pollVariants;

    @NonNull
    public final ImageView promoLogo;

    @NonNull
    public final RichTextView votes;

    private ItemPollBinding(@NonNull LinearLayout rootView,
            @NonNull AgeRestrictionTextView ageRestriction, @NonNull RichTextView brief,
            @NonNull SizeableTextView pollTitle, @NonNull LinearLayout pollVariants,
            @NonNull ImageView promoLogo, @NonNull RichTextView votes) {
        this.rootView = rootView;
        this.ageRestriction = ageRestriction;
        this.brief = brief;
        this.pollTitle = pollTitle;
        this.pollVariants = pollVariants;
        this.promoLogo = promoLogo;
        this.votes = votes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so the parent supplies layout parameters without the
     * inflater adding the view, then adds it by hand only when asked. Passing true with a null
     * parent throws NullPointerException at addView.
     */
    @NonNull
    public static ItemPollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_poll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Goes through bind, so a layout that lacks a required ID fails the same way as a direct
        // bind call.
        return bind(root);
    }

    /**
     * Looks up ageRestriction, brief, poll_title, poll_variants, promo_logo and votes in that
     * order and builds the binding only if all six are found. If poll_variants were missing, the
     * first three lookups pass, id is left at R.id.poll_variants and the message names it.
     * promo_logo and votes are never tried.
     */
    @NonNull
    public static ItemPollBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ageRestriction;
            AgeRestrictionTextView ageRestriction = rootView.findViewById(id);
            if (ageRestriction != null) {
                id = R.id.brief;
                RichTextView brief = rootView.findViewById(id);
                if (brief != null) {
                    id = R.id.poll_title;
                    SizeableTextView pollTitle = rootView.findViewById(id);
                    if (pollTitle != null) {
                        id = R.id.poll_variants;
                        LinearLayout pollVariants = rootView.findViewById(id);
                        if (pollVariants != null) {
                            id = R.id.promo_logo;
                            ImageView promoLogo = rootView.findViewById(id);
                            if (promoLogo != null) {
                                id = R.id.votes;
                                RichTextView votes = rootView.findViewById(id);
                                if (votes != null) {
                                    // The cast requires the root itself to be a LinearLayout; any
                                    // other root type throws ClassCastException.
                                    return new ItemPollBinding((LinearLayout) rootView, ageRestriction, brief, pollTitle, pollVariants, promoLogo, votes);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

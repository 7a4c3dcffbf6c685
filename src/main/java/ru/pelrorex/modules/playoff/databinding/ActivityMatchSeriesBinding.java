/*
 * Binds the match-series layout: bind looks up each required child of the given root by id in a
 * fixed order and builds the binding only when every one is found. The first lookup that returns
 * null stops the chain, and bind throws a NullPointerException naming that view's resource. The
 * allSeriesText and dropDown views must exist for bind to succeed, but the constructor keeps no
 * field for them, so they cannot be reached through the binding. getRoot returns the view passed
 * to bind, cast to ConstraintLayout.
 */
package ru.pelrorex.modules.playoff.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.playoff.R;
import ru.pelrorex.modules.playoff.ui.views.PlayoffScoreView;

public final class ActivityMatchSeriesBinding implements ViewBinding {
    /**
     * Each public field is set once in the constructor and is non-null, because bind constructs
     * only after checking every lookup.
     */
    @NonNull
    public final View bottomSeparator;
    @NonNull
    public final CardView card;
    @NonNull
    public final RichTextView date;
    @NonNull
    public final View mainTeamsView;
    @NonNull
    public final LinearLayout matchesContainer;
    @NonNull
    public final PlayoffScoreView score1;
    @NonNull
    public final View separator;
    @NonNull
    public final ImageView team1Logo;
    @NonNull
    public final RichTextView team1Name;
    @NonNull
    public final View team1NamePlaceholder;
    @NonNull
    public final ImageView team1favorite;
    @NonNull
    public final ImageView team2Logo;
    @NonNull
    public final RichTextView team2Name;
    @NonNull
    public final View team2NamePlaceholder;
    @NonNull
    public final ImageView team2favorite;
    /**
     * The view given to bind, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Private, so bind is the only way to build one; allSeriesText and dropDown are taken as
     * parameters but assigned to nothing.
     */
    private ActivityMatchSeriesBinding(@NonNull final ConstraintLayout rootView, @NonNull final RichTextView allSeriesText, @NonNull final View bottomSeparator, @NonNull final CardView card, @NonNull final RichTextView date, @NonNull final ImageView dropDown, @NonNull final View mainTeamsView, @NonNull final LinearLayout matchesContainer, @NonNull final PlayoffScoreView score1, @NonNull final View separator, @NonNull final ImageView team1Logo, @NonNull final RichTextView team1Name, @NonNull final View team1NamePlaceholder, @NonNull final ImageView team1favorite, @NonNull final ImageView team2Logo, @NonNull final RichTextView team2Name, @NonNull final View team2NamePlaceholder, @NonNull final ImageView team2favorite) {
        this.rootView = rootView;
        this.bottomSeparator = bottomSeparator;
        this.card = card;
        this.date = date;
        this.mainTeamsView = mainTeamsView;
        this.matchesContainer = matchesContainer;
        this.score1 = score1;
        this.separator = separator;
        this.team1Logo = team1Logo;
        this.team1Name = team1Name;
        this.team1NamePlaceholder = team1NamePlaceholder;
        this.team1favorite = team1favorite;
        this.team2Logo = team2Logo;
        this.team2Name = team2Name;
        this.team2NamePlaceholder = team2NamePlaceholder;
        this.team2favorite = team2favorite;
    }
    
    @NonNull
    public static ActivityMatchSeriesBinding bind(@NonNull final View view) {
        // id always holds the id being looked up, so when a lookup fails control falls out of the
        // nested ifs with that id still set; if card is missing, id is R.id.card at the throw.
        int id = R.id.allSeriesText;
        // findViewById searches the root and all its descendants, so these views may sit at any
        // depth.
        final RichTextView allSeriesText = view.findViewById(id);
        if (allSeriesText != null) {
            id = R.id.bottomSeparator;
            final View bottomSeparator = view.findViewById(id);
            if (bottomSeparator != null) {
                id = R.id.card;
                final CardView card = view.findViewById(id);
                if (card != null) {
                    id = R.id.date;
                    final RichTextView richTextView = view.findViewById(id);
                    if (richTextView != null) {
                        id = R.id.dropDown;
                        // dropDown is checked even though it is not stored; without it bind still
                        // fails.
                        final ImageView imageView = view.findViewById(id);
                        if (imageView != null) {
                            id = R.id.mainTeamsView;
                            final View viewById = view.findViewById(id);
                            if (viewById != null) {
                                id = R.id.matchesContainer;
                                final LinearLayout linearLayout = view.findViewById(id);
                                if (linearLayout != null) {
                                    id = R.id.score1;
                                    final PlayoffScoreView playoffScoreView = view.findViewById(id);
                                    if (playoffScoreView != null) {
                                        id = R.id.separator;
                                        final View viewById2 = view.findViewById(id);
                                        if (viewById2 != null) {
                                            id = R.id.team1Logo;
                                            final ImageView imageView2 = view.findViewById(id);
                                            if (imageView2 != null) {
                                                id = R.id.team1Name;
                                                final RichTextView richTextView2 = view.findViewById(id);
                                                if (richTextView2 != null) {
                                                    id = R.id.team1NamePlaceholder;
                                                    final View viewById3 = view.findViewById(id);
                                                    if (viewById3 != null) {
                                                        id = R.id.team1favorite;
                                                        final ImageView imageView3 = view.findViewById(id);
                                                        if (imageView3 != null) {
                                                            id = R.id.team2Logo;
                                                            final ImageView imageView4 = view.findViewById(id);
                                                            if (imageView4 != null) {
                                                                id = R.id.team2Name;
                                                                final RichTextView richTextView3 = view.findViewById(id);
                                                                if (richTextView3 != null) {
                                                                    id = R.id.team2NamePlaceholder;
                                                                    final View viewById4 = view.findViewById(id);
                                                                    if (viewById4 != null) {
                                                                        id = R.id.team2favorite;
                                                                        final ImageView imageView5 = view.findViewById(id);
                                                                        if (imageView5 != null) {
                                                                            // The root cast throws ClassCastException if the
                                                                            // layout root is not a ConstraintLayout. The
                                                                            // arguments must follow the constructor's parameter
                                                                            // order exactly; several share a type (View,
                                                                            // ImageView, RichTextView), so a swapped pair would
                                                                            // still compile and bind the wrong views.
                                                                            return new ActivityMatchSeriesBinding((ConstraintLayout)view, allSeriesText, bottomSeparator, card, richTextView, imageView, viewById, linearLayout, playoffScoreView, viewById2, imageView2, richTextView2, viewById3, imageView3, imageView4, richTextView3, viewById4, imageView5);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName gives the full
        // package:type/name form of the missing id.
        final String resourceName = view.getResources().getResourceName(id);
        // Fails loudly instead of returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The same instance on every call, created once in bind.
        return this.rootView;
    }
}

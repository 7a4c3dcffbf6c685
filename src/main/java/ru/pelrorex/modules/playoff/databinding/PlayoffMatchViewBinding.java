/*
 * Holds direct references to the views of the playoff match layout, so callers can reach team
 * names, logos, favourites, scores, connectors and the penalty block without repeated lookups.
 * inflate adds the layout's views into the given parent and then hands that same parent to bind.
 * bind looks up every required child by id in a fixed order and builds the binding only when all
 * of them are found. Every public field is final and non-null, so a binding never changes after
 * construction, and getRoot returns whatever view bind was given.
 */
package ru.pelrorex.modules.playoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.playoff.R;
import ru.pelrorex.modules.playoff.ui.views.ConnectorView;
import ru.pelrorex.modules.playoff.ui.views.PlayoffPenaltyScoreView;
import ru.pelrorex.modules.playoff.ui.views.PlayoffScoreView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all of bind's presence checks.
 */
public final class PlayoffMatchViewBinding implements ViewBinding {
    /**
     * When the binding comes from inflate, this is the caller's parent rather than a view created
     * here, because the layout's views are attached directly under that parent.
     */
    private final View rootView;
    @NonNull
    public final RichTextView allSeries;
    @NonNull
    public final CardView card;
    @NonNull
    public final RichTextView date;
    @NonNull
    public final ImageView dropDown;
    @NonNull
    public final ConnectorView leftConnector;
    @NonNull
    public final View matchClickView;
    /**
     * penaltyView and the two score views are custom widgets, so bind's casts require the views
     * with these ids to be exactly these classes or their subclasses.
     */
    @NonNull
    public final PlayoffPenaltyScoreView penaltyView;
    @NonNull
    public final ConnectorView rightConnector;
    @NonNull
    public final PlayoffScoreView score1;
    @NonNull
    public final PlayoffScoreView score2;
    @NonNull
    public final View separator;
    @NonNull
    public final ImageView team1Logo;
    @NonNull
    public final RichTextView team1Name;
    /**
     * Both name placeholders are typed as plain View, so any widget class with this id satisfies
     * bind without a cast.
     */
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

    private PlayoffMatchViewBinding(@NonNull View rootView, @NonNull RichTextView allSeries, @NonNull CardView card, @NonNull RichTextView date, @NonNull ImageView dropDown, @NonNull ConnectorView leftConnector, @NonNull View matchClickView, @NonNull PlayoffPenaltyScoreView penaltyView, @NonNull ConnectorView rightConnector, @NonNull PlayoffScoreView score1, @NonNull PlayoffScoreView score2, @NonNull View separator, @NonNull Space spacer, @NonNull ImageView team1Logo, @NonNull RichTextView team1Name, @NonNull View team1NamePlaceholder, @NonNull ImageView team1favorite, @NonNull ImageView team2Logo, @NonNull RichTextView team2Name, @NonNull View team2NamePlaceholder, @NonNull ImageView team2favorite) {
        this.rootView = rootView;
        this.allSeries = allSeries;
        this.card = card;
        this.date = date;
        this.dropDown = dropDown;
        this.leftConnector = leftConnector;
        this.matchClickView = matchClickView;
        this.penaltyView = penaltyView;
        this.rightConnector = rightConnector;
        this.score1 = score1;
        this.score2 = score2;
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

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the view passed to bind unchanged; after inflate this is the parent the caller
        // supplied.
        return this.rootView;
    }

    @NonNull
    public static PlayoffMatchViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked before inflating, because parent is both the attach target and the view that
        // bind searches.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument inflate attaches the new views to parent, so the
        // returned view is not needed and is ignored.
        inflater.inflate(R.layout.playoff_match_view, parent);
        // bind searches the whole parent, so if inflate runs twice on the same parent, ids repeat
        // and findViewById returns whichever match it reaches first.
        return bind(parent);
    }

    @NonNull
    public static PlayoffMatchViewBinding bind(@NonNull View rootView) {
        // Set only on the failure paths, to the id whose lookup returned null, and then used to
        // build the exception message.
        int id;
        // Lookups run in a fixed order and stop at the first null, so only one missing id is
        // reported even when several are absent. For example, if both date and score2 are absent,
        // the exception names date, because date is checked third and score2 tenth. Each cast
        // throws ClassCastException if the view with that id has a different type.
        RichTextView allSeries = (RichTextView) rootView.findViewById(R.id.allSeries);
        if (allSeries != null) {
            CardView card = (CardView) rootView.findViewById(R.id.card);
            if (card != null) {
                RichTextView date = (RichTextView) rootView.findViewById(R.id.date);
                if (date != null) {
                    ImageView dropDown = (ImageView) rootView.findViewById(R.id.dropDown);
                    if (dropDown != null) {
                        ConnectorView leftConnector = (ConnectorView) rootView.findViewById(R.id.leftConnector);
                        if (leftConnector != null) {
                            View matchClickView = rootView.findViewById(R.id.matchClickView);
                            if (matchClickView != null) {
                                PlayoffPenaltyScoreView penaltyView = (PlayoffPenaltyScoreView) rootView.findViewById(R.id.penaltyView);
                                if (penaltyView != null) {
                                    ConnectorView rightConnector = (ConnectorView) rootView.findViewById(R.id.rightConnector);
                                    if (rightConnector != null) {
                                        PlayoffScoreView score1 = (PlayoffScoreView) rootView.findViewById(R.id.score1);
                                        if (score1 != null) {
                                            PlayoffScoreView score2 = (PlayoffScoreView) rootView.findViewById(R.id.score2);
                                            if (score2 != null) {
                                                View separator = rootView.findViewById(R.id.separator);
                                                if (separator != null) {
                                                    // The spacer is required like every other view: if
                                                    // it is absent, bind throws and names spacer.
                                                    Space spacer = (Space) rootView.findViewById(R.id.spacer);
                                                    if (spacer != null) {
                                                        ImageView team1Logo = (ImageView) rootView.findViewById(R.id.team1Logo);
                                                        if (team1Logo != null) {
                                                            RichTextView team1Name = (RichTextView) rootView.findViewById(R.id.team1Name);
                                                            if (team1Name != null) {
                                                                View team1NamePlaceholder = rootView.findViewById(R.id.team1NamePlaceholder);
                                                                if (team1NamePlaceholder != null) {
                                                                    ImageView team1favorite = (ImageView) rootView.findViewById(R.id.team1favorite);
                                                                    if (team1favorite != null) {
                                                                        ImageView team2Logo = (ImageView) rootView.findViewById(R.id.team2Logo);
                                                                        if (team2Logo != null) {
                                                                            RichTextView team2Name = (RichTextView) rootView.findViewById(R.id.team2Name);
                                                                            if (team2Name != null) {
                                                                                View team2NamePlaceholder = rootView.findViewById(R.id.team2NamePlaceholder);
                                                                                if (team2NamePlaceholder != null) {
                                                                                    ImageView team2favorite = (ImageView) rootView.findViewById(R.id.team2favorite);
                                                                                    if (team2favorite != null) {
                                                                                        // Reached only when all twenty lookups, from
                                                                                        // allSeries through team2favorite, have returned
                                                                                        // non-null views.
                                                                                        return new PlayoffMatchViewBinding(rootView, allSeries, card, date, dropDown, leftConnector, matchClickView, penaltyView, rightConnector, score1, score2, separator, spacer, team1Logo, team1Name, team1NamePlaceholder, team1favorite, team2Logo, team2Name, team2NamePlaceholder, team2favorite);
                                                                                    }
                                                                                    // Each else branch records the id that failed at its
                                                                                    // depth of nesting, so leaving the nest without
                                                                                    // returning always means id was set.
                                                                                    id = R.id.team2favorite;
                                                                                } else {
                                                                                    id = R.id.team2NamePlaceholder;
                                                                                }
                                                                            } else {
                                                                                id = R.id.team2Name;
                                                                            }
                                                                        } else {
                                                                            id = R.id.team2Logo;
                                                                        }
                                                                    } else {
                                                                        id = R.id.team1favorite;
                                                                    }
                                                                } else {
                                                                    id = R.id.team1NamePlaceholder;
                                                                }
                                                            } else {
                                                                id = R.id.team1Name;
                                                            }
                                                        } else {
                                                            id = R.id.team1Logo;
                                                        }
                                                    } else {
                                                        id = R.id.spacer;
                                                    }
                                                } else {
                                                    id = R.id.separator;
                                                }
                                            } else {
                                                id = R.id.score2;
                                            }
                                        } else {
                                            id = R.id.score1;
                                        }
                                    } else {
                                        id = R.id.rightConnector;
                                    }
                                } else {
                                    id = R.id.penaltyView;
                                }
                            } else {
                                id = R.id.matchClickView;
                            }
                        } else {
                            id = R.id.leftConnector;
                        }
                    } else {
                        id = R.id.dropDown;
                    }
                } else {
                    id = R.id.date;
                }
            } else {
                id = R.id.card;
            }
        } else {
            id = R.id.allSeries;
        }
        // getResourceName turns the numeric id into its full name in the form package:id/entry,
        // which makes the message readable; it throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: a missing view always ends in this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

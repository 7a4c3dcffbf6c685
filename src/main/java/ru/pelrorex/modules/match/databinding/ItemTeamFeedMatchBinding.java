/*
 * Wraps an already inflated match row and looks up each of its twelve child views by resource ID
 * once, exposing them as final fields so callers do not repeat findViewById. The static bind
 * method is the only way to get an instance. It checks the views one after another and either
 * returns a fully populated binding or throws, so no field of a returned instance is null. getRoot
 * hands back the same view that was passed to bind, cast to ConstraintLayout.
 * ItemTournamentFeedMatchBinding reuses this bind on its nested match view.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.views.AnimatedScoreView;
import ru.pelrorex.modules.match.ui.views.PulseScoreLayout;

public final class ItemTeamFeedMatchBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is what the ViewBinding interface
     * requires.
     */
    private final ConstraintLayout rootView;

    public final ImageView calendarIcon;

    public final View divider;

    public final FrameLayout matchCalendarArea;

    public final RichTextView matchDate;

    public final RichTextView matchInfo;

    public final RichTextView matchName;

    public final FrameLayout matchSubscribeArea;

    public final PulseScoreLayout pulseLayout;

    public final AnimatedScoreView scoreBg;

    public final ImageView subscribeIcon;

    public final ShapeableImageView team1Logo;

    public final ShapeableImageView team2Logo;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. Argument order must match the call in bind. Several parameters share a type (three
     * RichTextViews, two ImageViews, two FrameLayouts, two logos), so swapping two of them would
     * still compile but would wire the wrong views.
     */
    private ItemTeamFeedMatchBinding(ConstraintLayout rootView, ImageView calendarIcon, View divider, FrameLayout matchCalendarArea, RichTextView matchDate, RichTextView matchInfo, RichTextView matchName, FrameLayout matchSubscribeArea, PulseScoreLayout pulseLayout, AnimatedScoreView scoreBg, ImageView subscribeIcon, ShapeableImageView team1Logo, ShapeableImageView team2Logo) {
        this.rootView = rootView;
        this.calendarIcon = calendarIcon;
        this.divider = divider;
        this.matchCalendarArea = matchCalendarArea;
        this.matchDate = matchDate;
        this.matchInfo = matchInfo;
        this.matchName = matchName;
        this.matchSubscribeArea = matchSubscribeArea;
        this.pulseLayout = pulseLayout;
        this.scoreBg = scoreBg;
        this.subscribeIcon = subscribeIcon;
        this.team1Logo = team1Logo;
        this.team2Logo = team2Logo;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTeamFeedMatchBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, when a lookup fails, it still holds the ID
        // of the missing view. The error message after the nested ifs depends on this. For
        // example, if calendar_icon is found but divider is not, id equals R.id.divider when
        // control falls through.
        int id = R.id.calendar_icon;
        // Each cast assumes the layout declares that ID with this view type. A view of another
        // type causes a ClassCastException, not the missing-view error.
        ImageView imageView1 = (ImageView)view.findViewById(id);
        if (imageView1 != null) {
            id = R.id.divider;
            View view1 = view.findViewById(id);
            if (view1 != null) {
                id = R.id.match_calendar_area;
                FrameLayout frameLayout1 = (FrameLayout)view.findViewById(id);
                if (frameLayout1 != null) {
                    id = R.id.match_date;
                    RichTextView richTextView1 = (RichTextView)view.findViewById(id);
                    if (richTextView1 != null) {
                        id = R.id.match_info;
                        RichTextView richTextView2 = (RichTextView)view.findViewById(id);
                        if (richTextView2 != null) {
                            id = R.id.match_name;
                            RichTextView richTextView3 = (RichTextView)view.findViewById(id);
                            if (richTextView3 != null) {
                                id = R.id.match_subscribe_area;
                                FrameLayout frameLayout2 = (FrameLayout)view.findViewById(id);
                                if (frameLayout2 != null) {
                                    id = R.id.pulse_layout;
                                    PulseScoreLayout pulseScoreLayout = (PulseScoreLayout)view.findViewById(id);
                                    if (pulseScoreLayout != null) {
                                        id = R.id.score_bg;
                                        AnimatedScoreView animatedScoreView = (AnimatedScoreView)view.findViewById(id);
                                        if (animatedScoreView != null) {
                                            id = R.id.subscribe_icon;
                                            ImageView imageView2 = (ImageView)view.findViewById(id);
                                            if (imageView2 != null) {
                                                id = R.id.team1_logo;
                                                ShapeableImageView shapeableImageView1 = (ShapeableImageView)view.findViewById(id);
                                                if (shapeableImageView1 != null) {
                                                    id = R.id.team2_logo;
                                                    ShapeableImageView shapeableImageView2 = (ShapeableImageView)view.findViewById(id);
                                                    // Control reaches the constructor only when all
                                                    // twelve lookups succeed. The root cast requires the
                                                    // view passed to bind to be a ConstraintLayout
                                                    // itself.
                                                    if (shapeableImageView2 != null)
                                                        return new ItemTeamFeedMatchBinding((ConstraintLayout)view, imageView1, view1, frameLayout1, richTextView1, richTextView2, richTextView3, frameLayout2, pulseScoreLayout, animatedScoreView, imageView2, shapeableImageView1, shapeableImageView2);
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
        // getResourceName turns the failing integer ID into its resource name for the message. It
        // throws Resources.NotFoundException if the ID is unknown to the view's resources.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

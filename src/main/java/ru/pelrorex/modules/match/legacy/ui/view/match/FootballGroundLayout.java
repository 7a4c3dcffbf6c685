/*
 * Builds a football pitch view from a MatchSetUpLayout for the line-ups and two groups of reserve
 * players, one for the home side and one for the guest side. init inflates these children and
 * paints the pitch by building a SetUpFieldDrawable from colour and dimension resources, which
 * becomes the set-up layout's background. scatter then hands a MatchArrangement to both reserve
 * groups and to the set-up layout, passing the same Callbacks to every SetUpPlayerView they
 * create.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.ArrangementPlayer;
import ru.pelrorex.modules.match.legacy.api.model.MatchArrangement;
import ru.pelrorex.modules.match.legacy.ui.drawable.SetUpFieldDrawable;
import ru.pelrorex.modules.utils.ui.ViewCompat;

public class FootballGroundLayout extends LinearLayout {

    private MatchSetUpLayout setUpLayout;
    private ViewGroup homeReserveGroup;
    private ViewGroup guestReserveGroup;

    public FootballGroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        inflate(context, R.layout.football_ground_layout, this);

        homeReserveGroup = findViewById(R.id.ground_reserve_players_home);
        guestReserveGroup = findViewById(R.id.ground_reserve_players_guest);
        setUpLayout = findViewById(R.id.match_set_up_layout);

        // Stripe width, line width and corner radius use getDimensionPixelSize, which rounds and
        // keeps any nonzero size at least one pixel. The other lengths use
        // getDimensionPixelOffset, which truncates.
        Resources r = getResources();

        SetUpFieldDrawable.FieldBuilder builder = new SetUpFieldDrawable.FieldBuilder();
        builder.setEvenColor(r.getColor(R.color.set_up_even));
        builder.setOddColor(r.getColor(R.color.set_up_odd));
        builder.setLineColor(r.getColor(R.color.set_up_line));
        builder.setStripeWidth(r.getDimensionPixelSize(R.dimen.set_up_stripe_width));
        builder.setLineWidth(r.getDimensionPixelSize(R.dimen.set_up_line_width));
        builder.setCenterSmallRadius(r.getDimensionPixelOffset(R.dimen.set_up_center_radius_small));
        builder.setCenterBigRadius(r.getDimensionPixelOffset(R.dimen.set_up_center_radius_big));
        builder.setCenterColor(r.getColor(R.color.set_up_center));
        // The pitch padding comes from the same ground offset resources that MatchSetUpLayout
        // reads for its margins, so the painted field matches where the players are placed.
        builder.setGroundHorizontalPadding(r.getDimensionPixelOffset(R.dimen.ground_horizontal_offset));
        builder.setGroundVerticalPadding(r.getDimensionPixelOffset(R.dimen.ground_vertical_offset));
        builder.setZoneOneWidth(r.getDimensionPixelOffset(R.dimen.set_up_zone1_width));
        builder.setZoneOneHeight(r.getDimensionPixelOffset(R.dimen.set_up_zone1_height));
        builder.setZoneTwoWidth(r.getDimensionPixelOffset(R.dimen.set_up_zone2_width));
        builder.setZoneTwoHeight(r.getDimensionPixelOffset(R.dimen.set_up_zone2_height));
        builder.setZoneArcRadius(r.getDimensionPixelOffset(R.dimen.set_up_zone_arc_radius));
        builder.setZoneArcOffset(r.getDimensionPixelOffset(R.dimen.set_up_zone_arc_offset));
        builder.setCornerRadius(r.getDimensionPixelSize(R.dimen.set_up_corner_radius));

        SetUpFieldDrawable drawable = builder.build();
        ViewCompat.setBackground(setUpLayout, drawable);
    }

    public void scatter(MatchArrangement matchArrangement, SetUpPlayerView.Callbacks callbacks) {
        final List<ArrangementPlayer> homeReservePlayers = matchArrangement.getHomeTeam().getReservePlayers();
        final List<ArrangementPlayer> guestReservePlayers = matchArrangement.getGuestTeam().getReservePlayers();
        final int reserveVisibility;
        // Both groups share one visibility and are hidden only when both lists are empty or null.
        // If one side has reserves, both groups are shown, even when the other group ends up
        // empty.
        if (CollectionUtils.emptyOrNull(homeReservePlayers) && CollectionUtils.emptyOrNull(guestReservePlayers)) {
            // Hidden groups are not refreshed, so views from an earlier arrangement stay in them
            // until a later call with reserves rebuilds them.
            reserveVisibility = GONE;
        } else {
            reserveVisibility = VISIBLE;
            updateReservePlayers(homeReserveGroup, homeReservePlayers, true, callbacks);
            updateReservePlayers(guestReserveGroup, guestReservePlayers, false, callbacks);
        }
        homeReserveGroup.setVisibility(reserveVisibility);
        guestReserveGroup.setVisibility(reserveVisibility);

        setUpLayout.scatter(matchArrangement, callbacks);
        // Requests a new measure pass so MatchSetUpLayout re-reads the row heights that its
        // scatter reset for the new players.
        setUpLayout.requestLayout();
    }

    /**
     * Views from an earlier call are removed first, so an empty or null list leaves the row empty.
     */
    private static void updateReservePlayers(ViewGroup parent, List<ArrangementPlayer> reservePlayers, boolean homeTeam, SetUpPlayerView.Callbacks callbacks) {
        parent.removeAllViews();
        if (CollectionUtils.emptyOrNull(reservePlayers)) {
            return;
        }
        // Each reserve player gets a fresh SetUpPlayerView with the home flag and callbacks passed
        // through, added in list order.
        final Context context = parent.getContext();
        for (ArrangementPlayer reservePlayer : reservePlayers) {
            SetUpPlayerView setUpPlayerView = new SetUpPlayerView(context, callbacks, reservePlayer, homeTeam);
            parent.addView(setUpPlayerView);
        }
    }

}

/*
 * Places both starting line-ups on a pitch split into five equal columns, with the home team in
 * the top half, the guest team in the bottom half and each team name centred in a ground margin.
 * scatter replaces the player children and resets the cached row height. onMeasure sizes every
 * player to one column and derives the total height from sample row heights. onLayout turns each
 * player's positionX and positionY into pixels, with home columns mirrored against guest columns.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.ArrangementPlayer;
import ru.pelrorex.modules.match.legacy.api.model.MatchArrangement;
import ru.pelrorex.modules.utils.ui.Views;

public class MatchSetUpLayout extends ViewGroup {

    private TextView homeTeamText;
    private TextView guestTeamText;

    private int horizontalGroundOffset;
    private int verticalGroundOffset;
    private int verticalCellOffset;
    /**
     * A value of -1 means not measured yet. onMeasure refills the row heights only while
     * cellHeight is negative.
     */
    private int cellHeight = -1;
    private int goalkeeperCellHeight = -1;

    /**
     * These lists are empty until scatter runs, so measuring or laying out before then places no
     * players.
     */
    private List<SetUpPlayerView> homePlayerViews = Collections.emptyList();
    private List<SetUpPlayerView> guestPlayerViews = Collections.emptyList();

    public MatchSetUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_match_setup, this);

        homeTeamText = Views.find(this, R.id.setup_team_home);
        guestTeamText = Views.find(this, R.id.setup_team_guest);

        final Resources resources = context.getResources();
        verticalGroundOffset = resources.getDimensionPixelOffset(R.dimen.ground_vertical_offset);
        horizontalGroundOffset = resources.getDimensionPixelOffset(R.dimen.ground_horizontal_offset);
        verticalCellOffset = resources.getDimensionPixelOffset(R.dimen.player_cell_vertical_offset);
    }

    public void scatter(MatchArrangement matchArrangement, SetUpPlayerView.Callbacks callbacks) {
        final MatchArrangement.Team homeTeam = matchArrangement.getHomeTeam();
        final MatchArrangement.Team guestTeam = matchArrangement.getGuestTeam();

        // The first two children are the team name labels
        removeViews(2, getChildCount() - 2);

        homePlayerViews = addPlayers(homeTeam.getPlayers(), true, callbacks);
        guestPlayerViews = addPlayers(guestTeam.getPlayers(), false, callbacks);

        homeTeamText.setText(homeTeam.getName());
        guestTeamText.setText(guestTeam.getName());

        // Forces the next onMeasure to re-read the row heights from the new players.
        cellHeight = -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        homeTeamText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        guestTeamText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

        final int width = MeasureSpec.getSize(widthMeasureSpec);
        // Five equal columns fill the width between the side margins, e.g. width 1080 and offset
        // 40 give (1080 - 80) / 5 = 200. A negative result is clamped to 0 in the spec.
        final int cellWidth = (width - horizontalGroundOffset * 2) / 5;
        final int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth), MeasureSpec.EXACTLY);

        SetUpPlayerView goalkeeper = null;
        SetUpPlayerView player = null;

        // Row heights are sampled only from the home team: the last goalkeeper and the last other
        // player in the list. Guest views are measured but not sampled.
        for (SetUpPlayerView playerView : homePlayerViews) {
            playerView.getLayoutParams().width = cellWidth;
            playerView.measure(childWidthSpec, heightMeasureSpec);
            if (playerView.isGoalkeeper()) {
                goalkeeper = playerView;
            } else {
                player = playerView;
            }
        }

        for (SetUpPlayerView playerView : guestPlayerViews) {
            playerView.getLayoutParams().width = cellWidth;
            playerView.measure(childWidthSpec, heightMeasureSpec);
        }

        if (cellWidth < 0 || cellHeight < 0) {
            updateCellHeightAndWidth(goalkeeper, player);
        }

        // Each half holds the ground margin, two cell offsets, the goalkeeper row and five field
        // rows, e.g. offsets 8 and 40 with rows of 100 and 120 give 2 * (16 + 40 + 500 + 120) =
        // 1352.
        final int height = (2 * (verticalCellOffset * 2 + verticalGroundOffset + cellHeight * 5 + goalkeeperCellHeight));
        setMeasuredDimension(width, resolveSizeAndState(height, heightMeasureSpec, 0));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        final int height = b - t;

        layoutTeamName(homeTeamText, width, height, true);
        layoutTeamName(guestTeamText, width, height, false);

        final int cellWidth = (width - horizontalGroundOffset * 2) / 5;
        final int cellWidthHalf = cellWidth / 2;

        // Home team
        int top = verticalGroundOffset + verticalCellOffset;
        for (SetUpPlayerView playerView : homePlayerViews) {
            ArrangementPlayer player = playerView.getPlayer();
            int playerWidth = playerView.getMeasuredWidth();
            // Home columns are mirrored: positionX 5 lands at the left margin. With offset 40,
            // cell 200 and player width 200, positionX 3 gives 40 + 100 + 400 - 100 = 440, which
            // is centred in a view 1080 wide.
            int cellLeft = horizontalGroundOffset + cellWidthHalf
                    + ((5 - player.getPositionX()) * cellWidth - playerWidth / 2);
            int cellTop;
            if (playerView.isGoalkeeper()) {
                cellTop = top;
            } else {
                // Field players start below the goalkeeper row: positionY 2 takes the first row,
                // and each higher value sits one cellHeight further down.
                cellTop = top + goalkeeperCellHeight + cellHeight * (player.getPositionY() - 2);
            }
            playerView.layout(cellLeft, cellTop, cellLeft + playerWidth, cellTop + playerView.getMeasuredHeight());
        }

        // Guest team
        top = height / 2 + verticalCellOffset;
        for (SetUpPlayerView playerView : guestPlayerViews) {
            ArrangementPlayer player = playerView.getPlayer();
            int playerWidth = playerView.getMeasuredWidth();
            int cellLeft = horizontalGroundOffset + cellWidthHalf
                    + ((player.getPositionX() - 1) * cellWidth - playerWidth / 2);
            // Guest rows count down from the middle: positionY 6 sits at the top of the bottom
            // half and 1 sits five rows lower. Columns run with positionX 1 leftmost.
            int cellTop = top + (6 - player.getPositionY()) * cellHeight;
            playerView.layout(cellLeft, cellTop, cellLeft + playerWidth, cellTop + playerView.getMeasuredHeight());
        }
    }

    private void layoutTeamName(TextView teamText, int parentWidth, int parentHeight, boolean home) {
        final int textWidth = teamText.getMeasuredWidth();
        final int textHeight = teamText.getMeasuredHeight();

        final int left = (parentWidth - textWidth) / 2;
        final int top;
        final int bottom;

        if (home) {
            // The home name is centred in the top ground margin, and the guest name in a margin of
            // the same size at the bottom, e.g. margin 40 and text height 20 give height - 30.
            top = (verticalGroundOffset - textHeight) / 2;
            bottom = top + textHeight;
        } else {
            top = parentHeight - (verticalGroundOffset + textHeight) / 2;
            bottom = top + textHeight;
        }

        teamText.layout(left, top, left + textWidth, bottom);
    }

    private List<SetUpPlayerView> addPlayers(List<ArrangementPlayer> players, boolean home, SetUpPlayerView.Callbacks callbacks) {
        final List<SetUpPlayerView> playerViews = new ArrayList<>();

        Context context = getContext();
        for (ArrangementPlayer player : players) {
            SetUpPlayerView playerView = new SetUpPlayerView(context, callbacks, player, home);
            // Players are appended after the two labels and kept in input order for measuring and
            // layout.
            addView(playerView);
            playerViews.add(playerView);
        }

        return playerViews;
    }

    private void updateCellHeightAndWidth(SetUpPlayerView goalkeeper, SetUpPlayerView player) {
        if (goalkeeper != null) {
            goalkeeperCellHeight = goalkeeper.getMeasuredHeight();
        }
        if (player != null) {
            cellHeight = player.getMeasuredHeight();
        }
        // A missing sample keeps the old height. A height that was never measured falls back to 0,
        // so the -1 marker never enters the height sums.
        if (cellHeight == -1) cellHeight = 0;
        if (goalkeeperCellHeight == -1) goalkeeperCellHeight = 0;
    }

}

/*
 * Fills one team row of a tournament table from layouts that differ in which columns they have.
 * Every view is looked up in the constructor and may come back null. bindData writes through the
 * null-tolerant setText and checks the colour strip and the logo itself, so one holder class
 * serves both the plain and the overtime layouts. The logo is loaded through Callback.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamtable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamtable.TableItem;

/**
 * A team's row of a tournament table: the zone colour, the place, the logo and name, and its
 * numbers. The KHL/NHL layout also has the overtime wins and losses; views a layout lacks are
 * skipped.
 */
public class TableHolder extends BaseItemHolder<TableItem> {

    private final Callback callback;
    private final View color;
    private final TextView place;
    private final ImageView logo;
    private final TextView name;
    private final TextView played;
    private final TextView won;
    private final TextView draw;
    private final TextView lost;
    private final TextView winsOt;
    private final TextView losesOt;
    private final TextView goals;
    private final TextView points;

    public TableHolder(View itemView, Callback callback) {
        super(itemView);
        this.callback = callback;
        color = itemView.findViewById(R.id.color);
        place = itemView.findViewById(R.id.place);
        logo = itemView.findViewById(R.id.team_logo);
        name = itemView.findViewById(R.id.team_name);
        played = itemView.findViewById(R.id.games_played);
        won = itemView.findViewById(R.id.games_won);
        draw = itemView.findViewById(R.id.games_draw);
        lost = itemView.findViewById(R.id.games_lost);
        winsOt = itemView.findViewById(R.id.wins_ot_total);
        losesOt = itemView.findViewById(R.id.loses_ot_total);
        goals = itemView.findViewById(R.id.goals);
        points = itemView.findViewById(R.id.points);
    }

    @Override
    public void bindData(TableItem item) {
        // The zone colour is a colour int from the item, painted as the strip's background.
        if (color != null) color.setBackgroundColor(item.getColor());
        setText(place, String.valueOf(item.getPlace()));
        setText(name, item.getTeamName());
        setText(played, String.valueOf(item.getGamesPlayed()));
        setText(won, String.valueOf(item.getGamesWon()));
        setText(draw, String.valueOf(item.getGamesDraw()));
        setText(lost, String.valueOf(item.getGamesLost()));
        // Overtime wins and losses are written only where the layout has those views; elsewhere
        // setText skips them.
        setText(winsOt, String.valueOf(item.getGamesWinsOtTotal()));
        setText(losesOt, String.valueOf(item.getGamesLostOtTotal()));
        // Scoring 45 and letting in 20 shows "45-20".
        setText(goals, item.getGoals() + "-" + item.getConcededGoals());
        setText(points, String.valueOf(item.getPoints()));
        // The callback is called without a null check whenever the layout has a logo view.
        if (logo != null) callback.loadTeamLogo(item.getTeamLogo(), logo);
    }

    /**
     * Skips any view the current layout does not have.
     */
    private static void setText(TextView view, String text) {
        if (view != null) view.setText(text);
    }

    public interface Callback {
        void loadTeamLogo(String url, ImageView teamIcon);
    }
}

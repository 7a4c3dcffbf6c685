/*
 * Shows one goal as a row with the minute, the scorer and any assistants. It inflates a separate
 * home or guest layout depending on which side scored. The constructor fills the row at once from
 * the final goal field. A click on the view itself reports the goal's tag id to the optional
 * Callback.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.Goal;
import ru.pelrorex.modules.utils.text.StringUtils;

public class GoalView extends RelativeLayout implements View.OnClickListener {

    public interface Callback {

        void onPlayerClick(long playerId);

    }

    private final Callback callback;
    public final Goal goal;

    private TextView minuteText;
    private TextView playerText;
    private ViewGroup assistantGroup;

    public GoalView(Context context, Callback callback, Goal goal) {
        super(context);
        this.callback = callback;
        this.goal = goal;

        int layoutId = goal.isGuestTeam() ? R.layout.view_match_online_goal_guest : R.layout.view_match_online_goal_home;

        inflate(context, layoutId, this);

        minuteText = findViewById(R.id.goal_view_minute);
        playerText = findViewById(R.id.goal_view_player);
        assistantGroup = findViewById(R.id.goal_view_assistants);

        setOnClickListener(this);

        scatter(goal);
    }

    private void scatter(Goal goal) {
        // Home rows get a leading space before the formatted minute and guest rows a trailing one.
        // The builder's capacity of 6 is only an initial size.
        String minuteString;
        if (goal.isGuestTeam()) {
            StringBuilder sb = new StringBuilder(6);
            StringUtils.formatMinutes(sb, Integer.toString(goal.getMinute()));
            minuteString = sb.append(' ').toString();
        } else {
            StringBuilder sb = new StringBuilder(6);
            sb.append(' ');
            StringUtils.formatMinutes(sb, Integer.toString(goal.getMinute()));
            minuteString = sb.toString();
        }
        minuteText.setText(minuteString);
        // A penalty appends a fixed marker to the name and skips formatAutogoal, so its autogoal
        // flag is not applied.
        if (goal.isPenalty()) {
            playerText.setText(String.format(Locale.US, "%1$s (п)", goal.getPlayerName()));
        } else {
            playerText.setText(StringUtils.formatAutogoal(goal.getPlayerName(), goal.isAutogoal()));
        }

        String[] assistants = goal.getAssistants();
        if (assistants.length > 0) {
            // Each assistant TextView is inflated against assistantGroup to get its layout params
            // and then added by hand. scatter runs only from the constructor, so assistants are
            // added once.
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            for (String assistant : assistants) {
                TextView assistantView = (TextView) inflater.inflate(R.layout.view_goal_assistant, assistantGroup, false);
                assistantView.setText(assistant);
                assistantGroup.addView(assistantView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onPlayerClick(goal.getTagId());
        }
    }
}

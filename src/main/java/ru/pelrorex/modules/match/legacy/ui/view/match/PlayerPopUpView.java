/*
 * Inflates its own layout. The progress shows until the first setPlayer call, which hides it for
 * good. Each detail line hides itself when its value is missing, and a null player clears the name
 * and hides every line.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.api.model.player.PlayerInfo;

/**
 * The pop-up of a player tapped on the pitch: a progress while his card loads, then his name,
 * age, height and weight.
 */
public class PlayerPopUpView extends FrameLayout {

    private final View progress;
    private final TextView name;
    private final TextView age;
    private final TextView height;
    private final TextView weight;

    public PlayerPopUpView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_player_pop_up, this, true);
        progress = findViewById(R.id.progress);
        name = findViewById(R.id.player_name);
        age = findViewById(R.id.player_age);
        height = findViewById(R.id.player_height);
        weight = findViewById(R.id.player_weight);
    }

    public void setPlayer(PlayerInfo player) {
        progress.setVisibility(GONE);
        name.setText(player == null ? null : player.getName());
        // The birth date is shown as given, not turned into an age.
        setLine(age, player == null ? null : player.getBirthDate());
        // Height and weight are checked for null before formatting, so the pattern never receives
        // null; e.g. a height of 180 is formatted through pattern_player_height.
        setLine(height, player == null || player.getHeight() == null ? null
                : getContext().getString(R.string.pattern_player_height, player.getHeight()));
        setLine(weight, player == null || player.getWeight() == null ? null
                : getContext().getString(R.string.pattern_player_weight, player.getWeight()));
    }

    /**
     * Unlike the name, these lines collapse when their text is null or empty.
     */
    private static void setLine(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }
}

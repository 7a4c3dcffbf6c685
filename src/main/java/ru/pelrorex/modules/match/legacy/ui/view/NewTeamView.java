/*
 * Shows one team's logo and name in a vertical, horizontally centred column built from the
 * view_team layout. An ImageLoader must be supplied through setImageLoader before scatter is
 * called. scatter then fills the logo, the name text, the font and the enabled state from a
 * TournamentMatch.Team.
 */
package ru.pelrorex.modules.match.legacy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.TournamentMatch;
import ru.pelrorex.modules.utils.ui.Views;

public class NewTeamView extends LinearLayout {

    private ImageLoader imageLoader;

    private ImageView logoImage;
    private RichTextView nameText;

    public NewTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        inflate(context, R.layout.view_team, this);

        logoImage = Views.find(this, R.id.team_logo);
        nameText = Views.find(this, R.id.team_name);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * The star suffix needs all three flags to be true. tag on its own only switches the font to
     * sans-serif-medium, and null restores the default family.
     */
    public void scatter(TournamentMatch.Team team, boolean showTag, boolean tag, boolean tagBold) {
        imageLoader.loadTeamLogo(team.getLogoUrl(), logoImage);
        String name = team.getName();
        if (showTag && tag && tagBold) {
            name += "*";
        }
        nameText.setText(name);
        nameText.setFontFamily(tag ? "sans-serif-medium" : null);
        // The name is enabled only for a team with a nonzero tag id, so a tag id of 0 leaves it
        // disabled.
        nameText.setEnabled(team.getTagId() != 0);
    }

    public ImageView getLogo() {
        return logoImage;
    }

    public TextView getName() {
        return nameText;
    }

}

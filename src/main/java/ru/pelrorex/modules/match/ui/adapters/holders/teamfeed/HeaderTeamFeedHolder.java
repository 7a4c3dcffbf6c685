/*
 * Shows the head of a team feed: the coach and country text from the item, plus the team logo,
 * whose loading is left to Callback.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamfeed;

import android.view.View;
import android.widget.ImageView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.databinding.ItemHeaderTeamFeedBinding;
import ru.pelrorex.modules.match.ui.items.teamfeed.HeaderTeamFeedItem;

/**
 * The head of a team's feed: its logo, coach and country.
 */
public class HeaderTeamFeedHolder extends BaseItemHolder<HeaderTeamFeedItem> {

    private final ItemHeaderTeamFeedBinding binding;
    private final Callback callback;

    public HeaderTeamFeedHolder(View itemView, Callback callback) {
        super(itemView);
        this.binding = ItemHeaderTeamFeedBinding.bind(itemView);
        this.callback = callback;
    }

    @Override
    public void bindData(HeaderTeamFeedItem item) {
        binding.coachNameHeader.setText(item.getCoachName());
        binding.countryNameHeader.setText(item.getCountryName());
        // The logo is loaded only when a callback was given; without one, the image view is not
        // touched.
        if (callback != null) {
            callback.loadTeamLogo(item.getLogoUrl(), binding.teamLogoHeader);
        }
    }

    public interface Callback {
        void loadTeamLogo(String url, ImageView view);
    }
}

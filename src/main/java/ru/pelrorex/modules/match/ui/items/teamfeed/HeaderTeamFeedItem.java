/*
 * Holds the three strings of a team feed's header row, fixed at construction, and ties the row to
 * the item_header_team_feed layout as its view type.
 */
package ru.pelrorex.modules.match.ui.items.teamfeed;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * The head of a team's feed: the team's logo, its coach and its country.
 */
public class HeaderTeamFeedItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_header_team_feed;

    private final String logoUrl;
    private final String coachName;
    private final String countryName;

    /**
     * Values are stored as given, with no check for null or empty text.
     */
    public HeaderTeamFeedItem(String logoUrl, String coachName, String countryName) {
        this.logoUrl = logoUrl;
        this.coachName = coachName;
        this.countryName = countryName;
    }


    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getCoachName() {
        return coachName;
    }

    public String getCountryName() {
        return countryName;
    }
}

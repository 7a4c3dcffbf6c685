/*
 * Gson model of one bookmaker offer for a match, usable as a list Item. It holds the bookmaker,
 * its odds and the two teams. Every field in the nested classes is nullable and set only by
 * deserialization, through private setters or private fields. Any key missing from the JSON leaves
 * its field null, so readers must handle null at each level.
 */
package ru.pelrorex.modules.core.api.model.bookmakers

import com.google.gson.annotations.SerializedName

import ru.pelrorex.modules.core.ui.items.Item

public class BookmakersData : Item() {
    @SerializedName("bookmaker")
    public var bookmaker: Bookmaker? = null
        private set

    @SerializedName("odds")
    public var odds: Odds? = null
        private set

    @SerializedName("match_data")
    public var matchData: MatchData? = null
        private set

    /**
     * Teams of the match: names and logos can be read, while the id and the tag ids stay private.
     */
    public class MatchData {
        @SerializedName("id")
        private var id: Int? = null

        @SerializedName("first_team_name")
        public var firstTeamName: String? = null
            private set

        @SerializedName("first_team_logo")
        public var firstTeamLogo: String? = null
            private set

        @SerializedName("first_team_tag_id")
        private var firstTeamTagId: Int? = null

        @SerializedName("second_team_name")
        public var secondTeamName: String? = null
            private set

        @SerializedName("second_team_logo")
        public var secondTeamLogo: String? = null
            private set

        @SerializedName("second_team_tag_id")
        private var secondTeamTagId: Int? = null
    }

    /**
     * Branding and links of the bookmaker; bonusUrl, matchUrl, broadcastUrl and buttonUrl are the
     * URLs readable from outside.
     */
    public class Bookmaker {
        @SerializedName("id")
        public var id: Int? = null
            private set

        @SerializedName("name")
        public var name: String? = null
            private set

        @SerializedName("bonus")
        private var bouns: String? = null

        @SerializedName("logo")
        public var logo: String? = null
            private set

        @SerializedName("bonus_url")
        public var bonusUrl: String? = null
            private set

        @SerializedName("partner_url")
        private var partnerUrl: String? = null

        @SerializedName("match_url")
        public var matchUrl: String? = null
            private set

        @SerializedName("broadcast_url")
        public var broadcastUrl: String? = null
            private set

        @SerializedName("button_url")
        public var buttonUrl: String? = null
            private set

        @SerializedName("source_match_id")
        private var sourceMatchId: String? = null

        @SerializedName("url")
        private var url: String? = null
    }

    /**
     * The odds are kept as the strings received, so no numeric parsing or rounding happens here.
     */
    public class Odds {
        @SerializedName("first_team_win")
        public var firstTeamWin: String? = null
            private set

        @SerializedName("second_team_win")
        public var secondTeamWin: String? = null
            private set

        @SerializedName("draw")
        public var draw: String? = null
            private set
    }
}

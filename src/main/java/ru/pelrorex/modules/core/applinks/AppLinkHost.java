/*
 * Maps link host strings to constants, with UNDEFINED for anything unknown. Most values are bare
 * names matched against a URI host, while the web-section entries are path strings with slashes.
 */
package ru.pelrorex.modules.core.applinks;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;

public enum AppLinkHost {
    /**
     * AppLink parcels these constants by ordinal, so inserting or reordering entries changes how
     * existing parcels are read back.
     */
    TAG("tag"),
    NEWS("news"),
    ARTICLE("material"),
    BLOG_POST("blog_post"),
    BLOG_POSTS("blog_posts"),
    PHOTOGALLERY("photogallery"),
    MAIN_FEED("main_feed"),
    POLL("poll"),
    MAIN_PAGE("main"),
    TAG_FEED("lenta"),
    NEWS_FEED("news_feed"),
    STATUS("status"),
    STATUSES("statuses"),
    STATUSES_MY("statuses_my"),
    STATUSES_TOP("statuses_top"),
    STATUSES_NEW("statuses_new"),
    STATUS_COMMENT("comment_status"),

    PLAYER("player"),
    PLAYER_STAT("player_stat"),
    PLAYER_CAREER("player_career"),

    TEAM("team"),
    TEAM_STAT("team_stat"),
    TEAM_LINEUP("team_team"),
    TEAM_CALENDAR("team_calendar"),

    TOURNAMENT("tournament"),
    TOURNAMENT_STAT("tournament_stat"),
    TOURNAMENT_CALENDAR("tournament_calendar"),
    TOURNAMENT_CHOOSE("tournament_choose"),

    MATCH("match"),

    COMMENTS_REPLY("comment_reply"),

    MAIN_ACTIVITY("main_activity"),

    TAG_SEARCH_ACTIVITY("tag_seacrh_activity"),
    BAN("ban"),
    BETTING("betting_bonuses"),
    TOUR("tour"),
    OLYMPICS_MEDALS("olympicsMedals"),
    OLYMPICS_SCHEDULE("olympicsCalendar"),

    SUBSCRIPTION("pelrorex.ru"),

    // Web sections
    TRIBUNA_NEWS("/news/"),
    TRIBUNA_TOP_NEWS("/topnews/"),
    TRIBUNA_BLOG_POSTS("/tribuna/"),
    TRIBUNA_FOOTBALL("/football/"),
    TRIBUNA_FOOTBALL_BY("/football/news/"),
    TRIBUNA_FOOTBALL_UA("/football/ukraine/"),
    TRIBUNA_BASKETBALL("/basketball/"),
    TRIBUNA_HOCKEY("/hockey/"),
    TRIBUNA_BOXING("/boxing/"),

    /**
     * The fallback result of ofValue, and the host AppLink uses for a null link or a null host.
     */
    UNDEFINED("undefined");

    public final String value;

    AppLinkHost(String value) {
        this.value = value;
    }

    /**
     * The predicate uses String.equals, so matching is case-sensitive and a null value matches no
     * constant. UNDEFINED is passed to CollectionUtils.find as the fallback; for example "Match"
     * gives UNDEFINED, while "match" gives MATCH.
     */
    public static AppLinkHost ofValue(String value) {
        return CollectionUtils.find(AppLinkHost.values(), UNDEFINED, h -> h.value.equals(value));
    }
}

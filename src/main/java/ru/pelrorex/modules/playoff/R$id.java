package ru.pelrorex.modules.playoff;

/**
 * Generated view ids for the playoff module. The bindings below look up views with these ids, and
 * a missing id makes bind throw.
 */
public final class R$id {
    public static final int additionalTime;
    public static final int allSeries;
    public static final int allSeriesText;
    public static final int bottomSeparator;
    public static final int card;
    public static final int colon;
    public static final int container;
    public static final int date;
    public static final int dropDown;
    public static final int leftConnector;
    public static final int mainTeamsView;
    public static final int matchClickView;
    public static final int matchesContainer;
    public static final int matchesHolder;
    public static final int penaltyText;
    public static final int penaltyView;
    public static final int progress;
    public static final int rightConnector;
    public static final int score1;
    public static final int score2;
    public static final int separator;
    public static final int spacer;
    public static final int stageName;
    public static final int team1Logo;
    public static final int team1Name;
    public static final int team1NamePlaceholder;
    public static final int team1Score;
    public static final int team1favorite;
    public static final int team2Logo;
    public static final int team2Name;
    public static final int team2NamePlaceholder;
    public static final int team2Score;
    public static final int team2favorite;
    public static final int verticalSeparator;
    public static final int viewPager;
    public static final int zeroData;
    
    static {
        // These are build-time values. Don't hardcode or persist them, because they can change
        // between builds.
        additionalTime = 2131361897;
        allSeries = 2131361914;
        allSeriesText = 2131361915;
        bottomSeparator = 2131362008;
        card = 2131362056;
        colon = 2131362129;
        container = 2131362172;
        date = 2131362204;
        dropDown = 2131362267;
        leftConnector = 2131362526;
        mainTeamsView = 2131362574;
        matchClickView = 2131362583;
        matchesContainer = 2131362652;
        matchesHolder = 2131362653;
        penaltyText = 2131362881;
        penaltyView = 2131362882;
        progress = 2131362939;
        rightConnector = 2131363006;
        score1 = 2131363023;
        score2 = 2131363024;
        separator = 2131363070;
        spacer = 2131363130;
        stageName = 2131363153;
        team1Logo = 2131363239;
        team1Name = 2131363240;
        team1NamePlaceholder = 2131363241;
        team1Score = 2131363242;
        team1favorite = 2131363248;
        team2Logo = 2131363249;
        team2Name = 2131363250;
        team2NamePlaceholder = 2131363251;
        team2Score = 2131363252;
        team2favorite = 2131363258;
        verticalSeparator = 2131363391;
        viewPager = 2131363407;
        zeroData = 2131363463;
    }
    
    private R$id() {
        super();
    }
}

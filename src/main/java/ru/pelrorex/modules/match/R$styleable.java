package ru.pelrorex.modules.match;

/**
 * Each int[] holds the attribute ids of one styleable and each Name_attr constant is an index into
 * that array, so the ids and indices have to change together.
 */
public final class R$styleable {
    /**
     * The indices skip 0 and 2, so two of these thirteen ids are read by no constant here, and the
     * last index, 12, is exactly length minus one.
     */
    public static final int[] AnimatedScoreView = {2130968681, 2130968853, 2130969371, 2130969380, 2130969381, 2130969469, 2130969471, 2130969473, 2130969475, 2130969479, 2130969481, 2130969665, 2130969667};
    /**
     * cornerRadius uses index 1 here, index 1 in LegacyScoreView and index 0 in PulseScoreLayout,
     * so an index is only valid with its own array.
     */
    public static final int AnimatedScoreView_cornerRadius = 1;
    public static final int AnimatedScoreView_phHeight = 3;
    public static final int AnimatedScoreView_phWidth = 4;
    public static final int AnimatedScoreView_scoreDrawColorBackground = 5;
    public static final int AnimatedScoreView_scoreDrawColorForeground = 6;
    public static final int AnimatedScoreView_scoreLoseColorBackground = 7;
    public static final int AnimatedScoreView_scoreLoseColorForeground = 8;
    public static final int AnimatedScoreView_scoreWinColorBackground = 9;
    public static final int AnimatedScoreView_scoreWinColorForeground = 10;
    public static final int AnimatedScoreView_textSizeArray = 11;
    public static final int AnimatedScoreView_textSizePenaltyArray = 12;
    public static final int[] ChatMessageTextView = {2130968783, 2130968854, 2130969119, 2130969729, 2130969730};
    public static final int ChatMessageTextView_color = 0;
    public static final int ChatMessageTextView_cornerRadius1 = 1;
    public static final int ChatMessageTextView_isTriangleOnLeftSide = 2;
    public static final int ChatMessageTextView_triangleHeight = 3;
    public static final int ChatMessageTextView_triangleWidth = 4;
    public static final int[] ChatMessageView = {2130969117};
    public static final int ChatMessageView_isOwnMessage = 0;
    /**
     * This array shares its cornerRadius and textSizeArray ids with AnimatedScoreView, so both
     * views can read the same XML attribute.
     */
    public static final int[] LegacyScoreView = {2130968649, 2130968853, 2130968919, 2130968920, 2130969039, 2130969402, 2130969406, 2130969431, 2130969665};
    public static final int LegacyScoreView_backgroundColor = 0;
    public static final int LegacyScoreView_cornerRadius = 1;
    public static final int LegacyScoreView_dotParentOffset = 2;
    public static final int LegacyScoreView_dotSize = 3;
    public static final int LegacyScoreView_foregroundColor = 4;
    public static final int LegacyScoreView_placeholderHeight = 5;
    public static final int LegacyScoreView_placeholderWidth = 6;
    public static final int LegacyScoreView_progressColor = 7;
    public static final int LegacyScoreView_textSizeArray = 8;
    public static final int[] MatchTab = {2130969078, 2130969107, 2130969689};
    public static final int MatchTab_icon = 0;
    public static final int MatchTab_indicatorHeight = 1;
    public static final int MatchTab_tintColors = 2;
    public static final int[] MonthView = {2130968761, 2130968762, 2130968884, 2130968885, 2130968890, 2130968891, 2130968892, 2130969460, 2130969703};
    public static final int MonthView_circle_color = 0;
    public static final int MonthView_circle_radius = 1;
    public static final int MonthView_dayOfWeek_textColor = 2;
    public static final int MonthView_dayOfWeek_textSize = 3;
    public static final int MonthView_day_selectedTextColor = 4;
    public static final int MonthView_day_textColor = 5;
    public static final int MonthView_day_textSize = 6;
    public static final int MonthView_row_height = 7;
    public static final int MonthView_today_textColor = 8;
    public static final int[] OnlineScoreView = {2130969538};
    public static final int OnlineScoreView_size = 0;
    public static final int[] PenaltyView = {2130968613, 2130968856, 2130969027, 2130969099, 2130969656, 2130969660, 2130969664};
    public static final int PenaltyView_activeBackgroundColor = 0;
    public static final int PenaltyView_cornerRadius3 = 1;
    public static final int PenaltyView_fontFamily = 2;
    public static final int PenaltyView_inactiveBackgroundColor = 3;
    public static final int PenaltyView_textColor = 4;
    public static final int PenaltyView_textHint = 5;
    public static final int PenaltyView_textSize = 6;
    /**
     * Index 6 has no constant, so pulse_repeat sits at 7 and not 6; renumbering by position would
     * shift every later constant by one.
     */
    public static final int[] PulseScoreLayout = {2130968853, 2130969401, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969470, 2130969474, 2130969480};
    public static final int PulseScoreLayout_cornerRadius = 0;
    public static final int PulseScoreLayout_plWidth = 1;
    public static final int PulseScoreLayout_pulse_color = 2;
    public static final int PulseScoreLayout_pulse_count = 3;
    public static final int PulseScoreLayout_pulse_duration = 4;
    public static final int PulseScoreLayout_pulse_interpolator = 5;
    public static final int PulseScoreLayout_pulse_repeat = 7;
    public static final int PulseScoreLayout_pulse_startFromScratch = 8;
    public static final int PulseScoreLayout_scoreDrawColorFg = 9;
    public static final int PulseScoreLayout_scoreLoseColorFg = 10;
    public static final int PulseScoreLayout_scoreWinColorFg = 11;
    /**
     * The ScoreView_ constants come after ScoreViewMatchOnline because the order is alphabetical
     * by full name, but they still index into this array.
     */
    public static final int[] ScoreView = {2130968852, 2130969245, 2130969372, 2130969468, 2130969472, 2130969477, 2130969478, 2130969768};
    public static final int[] ScoreViewMatchOnline = {2130968654, 2130968855, 2130969428, 2130969466, 2130969467, 2130969476, 2130969490, 2130969656};
    public static final int ScoreViewMatchOnline_backgroundOnlineColor = 0;
    public static final int ScoreViewMatchOnline_cornerRadius2 = 1;
    public static final int ScoreViewMatchOnline_primaryTextSize = 2;
    public static final int ScoreViewMatchOnline_scoreBackgroundColor = 3;
    public static final int ScoreViewMatchOnline_scoreDivider = 4;
    public static final int ScoreViewMatchOnline_scoreProgressColor = 5;
    public static final int ScoreViewMatchOnline_secondaryTextSize = 6;
    /**
     * Index 7 holds the same id as PenaltyView_textColor at index 4, one attribute read through
     * two different styleables.
     */
    public static final int ScoreViewMatchOnline_textColor = 7;
    public static final int ScoreView_cornerRad = 0;
    public static final int ScoreView_losePenaltyColor = 1;
    public static final int ScoreView_penaltyViewHeight = 2;
    public static final int ScoreView_scoreDrawColor = 3;
    public static final int ScoreView_scoreLoseColor = 4;
    public static final int ScoreView_scoreViewHeight = 5;
    public static final int ScoreView_scoreWinColor = 6;
    public static final int ScoreView_winPenaltyColor = 7;
    public static final int[] ShadowGroup = {2130968820, 2130969507, 2130969509, 2130969756};
    public static final int ShadowGroup_compatMode = 0;
    public static final int ShadowGroup_shadowConfig = 1;
    public static final int ShadowGroup_shadowId = 2;
    public static final int ShadowGroup_viewRadius = 3;
    public static final int[] StubView = {2130968703, 2130969078, 2130969154, 2130969298, 2130969691};
    public static final int StubView_button = 0;
    public static final int StubView_icon = 1;
    public static final int StubView_layout = 2;
    public static final int StubView_message = 3;
    public static final int StubView_title = 4;
    public static final int[] TeamView = {2130969120, 2130969243};
    public static final int TeamView_is_right = 0;
    public static final int TeamView_logo_hMargin = 1;
    /**
     * The _Layout suffix follows the convention for attributes set on a child view and read by its
     * parent layout, not by the view itself.
     */
    public static final int[] TournamentStatCellLayout_Layout = {2130969161};
    public static final int TournamentStatCellLayout_Layout_layout_centerRightOffset = 0;
    public static final int[] WinlineCoefView = {2130969149};
    public static final int WinlineCoefView_label = 0;
    public static final int[] ZeroTextView = {2130969334, 2130969786};
    public static final int ZeroTextView_normalTextColor = 0;
    public static final int ZeroTextView_zeroTextColor = 1;

    /**
     * The private constructor keeps the class from being instantiated; it exists only for its
     * static fields.
     */
    private R$styleable() {
    }
}

package ru.pelrorex.modules.bookmaker.bonus;

public final class R {
    private R() {
    }

    /**
     * Resource ids for colors in this module. Each value is an int that the Android resource system
     * resolves, so compare and pass the constant rather than its number.
     */
    public static final class color {
        public static final int bg_color = 2131099714;
        public static final int button_bg_color = 2131099755;
        public static final int button_text_color = 2131099758;
        public static final int i_button_bg_color = 2131099894;
        public static final int i_button_text_color = 2131099895;
        public static final int sidebar_onboarding_default_text_color = 2131100389;
        public static final int star_blank_color = 2131100399;
        public static final int star_fill_color = 2131100400;
        public static final int text_color = 2131100444;

        /**
         * Private so the holder is never instantiated.
         */
        private color() {
        }
    }

    /**
     * Drawable resource ids; pass them to resource lookups, not as literal numbers.
     */
    public static final class drawable {
        public static final int bg_match_promobet = 2131230893;
        public static final int bookmaker_bonuses_icon = 2131230948;
        public static final int ic_cross = 2131231319;
        public static final int ic_error = 2131231331;

        private drawable() {
        }
    }

    /**
     * View ids used by the binding classes with findViewById. Renaming an id here without changing the
     * layouts makes bind throw at runtime.
     */
    public static final class id {
        public static final int advertismentMark = 2131361902;
        public static final int ageLabel = 2131361904;
        public static final int ageWarning = 2131361906;
        public static final int bonusButton = 2131362000;
        public static final int bonusCount = 2131362001;
        public static final int bookmakerLogo = 2131362002;
        public static final int bookmakerRating = 2131362003;
        public static final int buttonAllBonuses = 2131362022;
        public static final int cardView2 = 2131362058;
        public static final int closeButton = 2131362114;
        public static final int confirmButton = 2131362166;
        public static final int container = 2131362172;
        public static final int content = 2131362175;
        public static final int count = 2131362187;
        public static final int dateBirthEditText = 2131362205;
        public static final int dateBirthInputLayout = 2131362206;
        public static final int description = 2131362228;
        public static final int fakebutton_open = 2131362319;
        public static final int fragment_container = 2131362355;
        public static final int header = 2131362412;
        public static final int include = 2131362472;
        public static final int infoButton = 2131362476;
        public static final int infoContainer = 2131362477;
        public static final int label = 2131362504;
        public static final int list = 2131362541;
        public static final int progress = 2131362939;
        public static final int recycler_view = 2131362978;
        public static final int responsibleBetsPrinciples = 2131362992;
        public static final int sportsChoice = 2131363145;

        /**
         * Private so the holder is never instantiated.
         */
        private id() {
        }
    }

    /**
     * Layout resource ids. The inflate methods of the item bindings inflate these exact layouts and
     * then bind to their views.
     */
    public static final class layout {
        public static final int fragment_bookmaker_bonus = 2131558558;
        public static final int fragment_bookmaker_bottom_sheet = 2131558559;
        public static final int fragment_bookmaker_validation = 2131558560;
        public static final int item_bookmaker_bonus = 2131558737;
        public static final int item_bookmaker_coefs_footer = 2131558739;
        public static final int item_bookmaker_match_promobet = 2131558743;
        public static final int item_bookmaker_widget = 2131558745;
        public static final int item_bookmaker_widget_line = 2131558746;
        public static final int view_bookmaker_bonus_button = 2131559145;
        public static final int view_bookmaker_wide_button = 2131559146;

        private layout() {
        }
    }

    /**
     * String resource ids; read the text through Resources so the locale-specific value is used.
     */
    public static final class string {
        public static final int action_retry = 2131886189;
        public static final int age_label = 2131886203;
        public static final int age_warning = 2131886204;
        public static final int age_warning_message = 2131886205;
        public static final int close = 2131886322;
        public static final int dialog_back_to_menu = 2131886696;
        public static final int error_view_title = 2131886773;
        public static final int sidebar_bookmaker_bonuses = 2131887437;
        public static final int sidebar_owner_redirect_name = 2131887456;
        public static final int text_promobet_match = 2131887558;
        public static final int text_promobet_sidebar = 2131887559;
        public static final int title_promobet_match = 2131887578;
        public static final int title_promobet_sidebar = 2131887579;
        public static final int zero_view_title = 2131887761;

        private string() {
        }
    }

    /**
     * Style resource ids for the date picker dialog and the bottom sheet dialog.
     */
    public static final class style {
        public static final int DatePickerDialogTheme = 2131951880;
        public static final int RoundedBottomSheetDialogTheme = 2131952116;

        private style() {
        }
    }
}

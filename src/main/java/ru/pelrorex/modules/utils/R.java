package ru.pelrorex.modules.utils;

public final class R {
    private R() {
    }

    // from resources
    public static final class anim {

        public static final int anim_view_fade_in = 2130772208;
        public static final int anim_view_fade_out = 2130772209;

        private anim() {}
    }

    public static final class string {

        public static final int action_refresh = 2131886186;
        public static final int action_retry = 2131886189;
        public static final int error_attachment = 2131886733;
        public static final int error_no_activity = 2131886747;
        public static final int error_no_connection = 2131886750;
        public static final int error_not_an_image = 2131886754;
        public static final int error_something_went_wrong = 2131886764;
        public static final int error_try_later = 2131886769;
        public static final int size_kb = 2131887485;

        /**
         * Holds constants only, so it has no instances.
         */
        private string() {}
    }
}

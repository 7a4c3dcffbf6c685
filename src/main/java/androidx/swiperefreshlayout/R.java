package androidx.swiperefreshlayout;

public final class R {
    private R() {
    }

    /**
     * Generated styleable table; the index constants point into the array below.
     */
    public static final class styleable {
        /**
         * Index into the SwipeRefreshLayout array, so 0 selects its first and only attribute.
         */
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
        public static final int[] SwipeRefreshLayout = {2130969593};

        private styleable() {
        }
    }
}

package ru.pelrorex.modules.feed;

/**
 * Generated styleable data. The index constants are positions inside the ColorBallsView array, not
 * resource ids.
 */
public final class R$styleable {
    public static final int ColorBallsView_ball_count = 0;
    public static final int ColorBallsView_ball_margin = 1;
    public static final int ColorBallsView_ball_size = 2;
    /**
     * The attribute ids must stay in the same order as the index constants above: index 0 is
     * ball_count, 1 is ball_margin and 2 is ball_size.
     */
    public static final int[] ColorBallsView = new int[]{2130968663, 2130968664, 2130968665};

    private R$styleable() {
    }
}

/*
 * VideoView that loops its video and, once prepared, sizes itself so the video covers the whole
 * screen while keeping its aspect ratio. The MediaPlayer captured in onPrepared also gates pause
 * and resume, which save and restore the playback position and keep a paused flag.
 */
package ru.pelrorex.modules.tour.ui.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class TourVideoView extends VideoView {

    private MediaPlayer mediaPlayer;

    private int playBackPosition;
    private boolean paused;

    public TourVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        setOnPreparedListener(player -> onPrepared(context, player));
        // Restarting the player on completion makes playback loop endlessly.
        setOnCompletionListener(mediaPlayer -> mediaPlayer.start());
    }

    private void onPrepared(Context context, MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;

        double finalWidth;
        double finalHeight;

        double screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        double screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        double mediaProportion = mediaPlayer.getVideoWidth() / (double) mediaPlayer.getVideoHeight();

        finalWidth = mediaPlayer.getVideoWidth();
        finalHeight = mediaPlayer.getVideoHeight();

        // Each side is raised to the screen size if smaller, keeping the ratio: a 1280x720 video
        // on a 1080x1920 screen keeps width 1280, then height 720 is raised to 1920 and width
        // becomes 1920 * 1280 / 720, about 3413, so the view overflows sideways.
        if (finalWidth < screenWidth) {
            finalWidth = screenWidth;
            finalHeight = finalWidth / mediaProportion;
        }
        if (finalHeight < screenHeight) {
            finalHeight = screenHeight;
            finalWidth = finalHeight * mediaProportion;
        }

        getLayoutParams().width = (int) finalWidth;
        getLayoutParams().height = (int) finalHeight;
    }

    @Override
    public void pause() {
        // Before the player is prepared, pause and resume do nothing, so no position is saved or
        // restored.
        if (mediaPlayer != null) {
            playBackPosition = getCurrentPosition();
            super.pause();
            paused = true;
        }
    }

    @Override
    public void resume() {
        if (mediaPlayer != null) {
            seekTo(playBackPosition);

            start();
            paused = false;
        }
    }

    public boolean isPaused() {
        return paused;
    }
}

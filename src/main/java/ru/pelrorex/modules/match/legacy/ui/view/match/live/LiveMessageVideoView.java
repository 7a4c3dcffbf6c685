/*
 * Custom layout for a live-match video message. The constructor inflates view_match_live_video and
 * caches the minutes label and preview image. scatter sets the minutes text and either loads the
 * preview from the given URL or shows the big video placeholder.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.entities.live.LiveMessage;
import ru.pelrorex.modules.utils.text.StringUtils;

public class LiveMessageVideoView extends RelativeLayout {
    private TextView minutesText;
    private ImageView imageView;

    public LiveMessageVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_match_live_video, this);
        minutesText = findViewById(R.id.live_image_minutes);
        imageView = findViewById(R.id.live_image_image);
    }

    public void scatter(LiveMessage liveMessage, String url, ImageLoader imageLoader) {
        minutesText.setText(liveMessage.minutesString);

        // When url fails the notEmpty check, the loader is not called and the placeholder drawable
        // is set directly. Otherwise the same drawable is passed to load together with the URL.
        if (StringUtils.notEmpty(url)) {
            imageLoader.load(url, R.drawable.ic_video_placeholder_big, imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_video_placeholder_big);
        }
    }
}

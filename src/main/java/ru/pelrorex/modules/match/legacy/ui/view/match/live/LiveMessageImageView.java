/*
 * Custom layout that shows a live-match image message. The constructor inflates
 * view_match_live_image into this view and caches its minutes label and image view. scatter then
 * fills the label from the message and hands the content URL and image view to the ImageLoader.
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
import ru.pelrorex.modules.match.legacy.entities.live.content.ImageLiveMessageContent;

public class LiveMessageImageView extends RelativeLayout {
    private TextView minutesText;
    private ImageView imageView;

    public LiveMessageImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_match_live_image, this);
        minutesText = findViewById(R.id.live_image_minutes);
        imageView = findViewById(R.id.live_image_image);
    }

    public void scatter(LiveMessage liveMessage, ImageLoader imageLoader) {
        minutesText.setText(liveMessage.minutesString);
        // The content must be an ImageLiveMessageContent; any other content type makes this cast
        // throw ClassCastException.
        ImageLiveMessageContent content = (ImageLiveMessageContent) liveMessage.content;
        imageLoader.loadLiveImage(content.url, imageView);
    }
}

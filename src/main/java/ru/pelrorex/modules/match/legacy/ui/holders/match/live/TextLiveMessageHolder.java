/*
 * Shows a text broadcast row. The minute label and the message text are found once, and the text
 * is made to respond to link taps. bind fills both from a LiveMessage.
 */
package ru.pelrorex.modules.match.legacy.ui.holders.match.live;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.entities.live.LiveMessage;
import ru.pelrorex.modules.match.legacy.entities.live.content.TextLiveMessageContent;

/**
 * A message of text of the broadcast, with its minute; its links open.
 */
public class TextLiveMessageHolder extends LiveMessageViewHolder {

    private final TextView minutes;
    private final TextView text;

    public TextLiveMessageHolder(View itemView) {
        super(itemView);
        minutes = itemView.findViewById(R.id.live_message_minutes);
        text = itemView.findViewById(R.id.live_message_text);
        // LinkMovementMethod makes link spans in the text respond to taps. It is set once because
        // the same view serves every bind.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void bind(LiveMessage message) {
        minutes.setText(message.minutesString);
        minutes.setVisibility(message.minutesString == null ? View.GONE : View.VISIBLE);
        // Content that is not text sets null, so a reused row does not keep an earlier message.
        text.setText(message.content instanceof TextLiveMessageContent
                ? ((TextLiveMessageContent) message.content).text : null);
    }
}

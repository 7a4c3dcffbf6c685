/*
 * Finds optional buttons and a text line in the given view and forwards button taps to the
 * callback, passing the footer itself. On each bind it sets the buttons' activated state from the
 * match and writes the stadium and referee into the text. The two update methods are public so
 * that the caller can change a button's state right after handling a tap, without waiting for the
 * next bind.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineState;
import ru.pelrorex.modules.match.legacy.ui.holders.MatchOnlineViewHolder;

/**
 * The footer of the match online screen: the follow and calendar buttons (where the layout has
 * them) with their states, and the stadium and referee line.
 */
public class MatchFooter implements MatchOnlineViewHolder.Binder {

    private final Callback callback;
    private final long categoryId;
    private final TextView text;
    private final View subscribeButton;
    private final View calendarButton;

    public MatchFooter(View view, Callback callback, long categoryId) {
        this.callback = callback;
        this.categoryId = categoryId;
        text = view.findViewById(R.id.footer_text);
        subscribeButton = view.findViewById(R.id.button_subscription);
        calendarButton = view.findViewById(R.id.button_calendar);
        // Passing this lets the callback answer through updateSubscribeButtonState or
        // updateCalendarButtonState on the same footer.
        if (subscribeButton != null) subscribeButton.setOnClickListener(v -> callback.onSubscribeButtonClick(this));
        if (calendarButton != null) calendarButton.setOnClickListener(v -> callback.onCalendarButtonClick(this));
    }

    @Override
    public void bind(MatchOnline match, MatchOnlineState state) {
        // A null match leaves the buttons and the text as they were.
        if (match == null) return;
        updateSubscribeButtonState(match.isFavorite());
        updateCalendarButtonState(match.isInCalendar());
        if (calendarButton != null) calendarButton.setVisibility(match.isEnded() ? View.GONE : View.VISIBLE);
        // Without a state or view state, the text keeps its previous content.
        if (text != null && state != null && state.getViewState() != null) {
            String stadium = state.getViewState().getStadium();
            String referee = state.getViewState().getReferee();
            StringBuilder sb = new StringBuilder();
            // Empty parts are skipped and the newline goes only between two parts: a stadium alone
            // gives one line, and both give the stadium with the referee on the next line.
            if (stadium != null && !stadium.isEmpty()) sb.append(stadium);
            if (referee != null && !referee.isEmpty()) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(referee);
            }
            text.setText(sb);
        }
    }

    /**
     * The on state is shown through the activated flag, not the selected flag; a missing button is
     * ignored.
     */
    public void updateSubscribeButtonState(boolean favorite) {
        if (subscribeButton != null) subscribeButton.setActivated(favorite);
    }

    public void updateCalendarButtonState(boolean inCalendar) {
        if (calendarButton != null) calendarButton.setActivated(inCalendar);
    }

    public interface Callback {
        void onSubscribeButtonClick(MatchFooter footer);

        void onCalendarButtonClick(MatchFooter footer);
    }
}

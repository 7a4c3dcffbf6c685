/*
 * Binds one match row of a team feed through view binding and forwards the calendar and subscribe
 * taps to Callback. The two click listeners are set once in the constructor and read the item
 * field, so they act on whatever bindData stored last; before the first bind they do nothing.
 * bindData derives started and ended from the status, builds the title with or without a score and
 * joins tournament and status. It hides both actions for a finished match and asks Callback to
 * load both logos.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamfeed;

import android.view.View;
import android.widget.ImageView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.databinding.ItemTeamFeedMatchBinding;
import ru.pelrorex.modules.match.legacy.api.model.MatchStatus;
import ru.pelrorex.modules.match.legacy.util.MatchStatusExtensions;
import ru.pelrorex.modules.match.ui.items.teamfeed.FeedMatchItem;

/**
 * A match in a team's feed: its date, both teams with their logos and, once it has started, the
 * score; its tournament and status. A match that has not ended can be put into the calendar and
 * followed.
 */
public class FeedMatchHolder extends BaseItemHolder<FeedMatchItem> {

    private final ItemTeamFeedMatchBinding binding;
    private final Callback callback;
    /**
     * The last bound item; it stays null until bindData runs, and the click listeners check for
     * that.
     */
    private FeedMatchItem item;

    public FeedMatchHolder(View itemView, Callback callback) {
        super(itemView);
        this.binding = ItemTeamFeedMatchBinding.bind(itemView);
        this.callback = callback;
        binding.matchCalendarArea.setOnClickListener(v -> {
            if (item != null && callback != null) callback.onCalendarIconClick(item);
        });
        binding.matchSubscribeArea.setOnClickListener(v -> {
            if (item != null && callback != null) callback.onSubscribeIconClick(item);
        });
    }

    @Override
    public void bindData(FeedMatchItem item) {
        this.item = item;
        // A null status is treated as UNKNOWN, so the two status checks below always get a value.
        MatchStatus status = item.getMatchStatus() == null ? MatchStatus.UNKNOWN : item.getMatchStatus();
        boolean started = MatchStatusExtensions.isStarted(status);
        boolean ended = MatchStatusExtensions.isEnded(status);

        // The factor is a long, so the product is computed in long arithmetic and cannot wrap as
        // an int product would.
        binding.matchDate.setText(DateTimeUtils.formatMatchDateAndTime(itemView.getContext(), item.getTime() * 1000L));
        // A started match with scores 2 and 1 reads "Home 2:1 Away"; otherwise the title reads
        // "Home – Away".
        String score = started ? " " + item.getTeam1Score() + ":" + item.getTeam2Score() + " " : " – ";
        binding.matchName.setText(item.getTeam1Name() + score + item.getTeam2Name());
        String statusName = item.getStatusName() == null ? "" : item.getStatusName();
        String tournament = item.getTournamentName() == null ? "" : item.getTournamentName();
        // Tournament "Cup" with status "Final" gives "Cup, Final". If one of them is empty, the
        // other shows alone; if both are null or empty, the line is empty.
        binding.matchInfo.setText(tournament.isEmpty() ? statusName : statusName.isEmpty() ? tournament : tournament + ", " + statusName);

        // Both actions disappear for an ended match; the activated state below still tracks the
        // calendar and favourite flags.
        binding.matchCalendarArea.setVisibility(ended ? View.GONE : View.VISIBLE);
        binding.matchSubscribeArea.setVisibility(ended ? View.GONE : View.VISIBLE);
        binding.calendarIcon.setActivated(item.isInCalendar());
        binding.subscribeIcon.setActivated(item.isFavorite());
        binding.divider.setVisibility(item.isShowDivider() ? View.VISIBLE : View.GONE);

        if (callback != null) {
            callback.loadTeamLogo(item.getTeam1Logo(), binding.team1Logo);
            callback.loadTeamLogo(item.getTeam2Logo(), binding.team2Logo);
        }
    }

    public interface Callback {
        void loadTeamLogo(String logoUrl, ImageView target);

        void onCalendarIconClick(Item item);

        void onSubscribeIconClick(Item item);
    }
}

/*
 * Shows four push switches and presets them on first creation. Each time the page stops, it turns
 * the switches into push preferences. The main news switch drives three news flags and comment
 * replies drives its own flag. The two match switches split the match event keys between them, and
 * pushes as a whole stay on while any switch is on. Once every preference is written, the push
 * manager is asked to update the settings.
 */
package ru.pelrorex.modules.tour.ui.tournament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.push.PushEventType;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.tour.databinding.FragmentTourPushTournamentBinding;
import ru.pelrorex.modules.tour.di.TourComponent;

/**
 * Second page of the tournament tour: which pushes to receive. The choices are written to the
 * push preferences each time the page stops.
 */
public class TourPushTournamentFragment extends BaseFragment {

    /**
     * Set through TourComponent in inject; onStop needs both.
     */
    @Inject
    PushManager pushManager;
    @Inject
    PushPreferences pushPreferences;

    /**
     * Non-null from onCreateView until onDestroyView.
     */
    private FragmentTourPushTournamentBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTourPushTournamentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Main news, comment replies and the base match events start on; all match events off.
        if (savedInstanceState == null) {
            // Skipped when restoring from saved state, so these defaults apply only on first
            // creation.
            binding.mainNews.setChecked(true);
            binding.commentReplies.setChecked(true);
            binding.baseNotifications.setChecked(true);
            binding.allNotifications.setChecked(false);
        }
    }

    @Override
    public void onStop() {
        // With no view there are no switches to read, so nothing is saved.
        if (binding != null) {
            savePushSettings(binding.mainNews.isChecked(), binding.commentReplies.isChecked(),
                    binding.baseNotifications.isChecked(), binding.allNotifications.isChecked());
        }
        super.onStop();
    }

    private void savePushSettings(boolean mainNews, boolean commentReplies, boolean baseNotifications, boolean allNotifications) {
        // For example, with base off and all on, matchNotifications is true, so start, end and
        // goal events are on too. With all four switches off, pushes are disabled as a whole.
        boolean matchNotifications = baseNotifications || allNotifications;
        pushPreferences.setPushesEnabled(mainNews || commentReplies || matchNotifications);
        pushPreferences.setBreakingNewsEnabled(mainNews);
        pushPreferences.setFavoriteTagsEnabled(mainNews);
        pushPreferences.setFavoriteSportsEnabled(mainNews);
        pushPreferences.setCommentReplyEnabled(commentReplies);
        // Written before updatePushSettings runs, like every other preference here.
        pushPreferences.setNeedToUpdateSubscriptions(true);
        // The start, end and goals of a match follow either switch; every other event only the
        // switch of all match events.
        PushEventType[] baseEvents = {PushEventType.MATCH_START, PushEventType.MATCH_END, PushEventType.GOAL,
                PushEventType.HOCKEY_MATCH_START, PushEventType.HOCKEY_MATCH_END, PushEventType.HOCKEY_GOAL};
        PushEventType[] allEvents = {PushEventType.BEFORE_MATCH_START, PushEventType.BREAK, PushEventType.YELLOW_CARD,
                PushEventType.RED_CARD, PushEventType.VIDEO, PushEventType.TEAM_PLAYER, PushEventType.HOCKEY_BREAK,
                PushEventType.HOCKEY_PERIOD_START, PushEventType.HOCKEY_BEFORE_MATCH_START};
        // Base events follow matchNotifications, not baseNotifications alone.
        for (PushEventType eventType : baseEvents) {
            pushPreferences.set(eventType.getPreferenceKey(), matchNotifications);
        }
        for (PushEventType eventType : allEvents) {
            pushPreferences.set(eventType.getPreferenceKey(), allNotifications);
        }
        // Runs on every stop, even when no switch changed.
        pushManager.updatePushSettings(true);
    }

    /**
     * The cast fails with ClassCastException if the injector's component is not a TourComponent.
     */
    @Override
    protected void inject(Injector injector) {
        ((TourComponent) injector.component()).inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        binding = null;
    }
}

/*
 * Runs a three-page onboarding pager: team choice, push settings and login, in that order. A Next
 * button advances one page or, on the last page, marks the tour as shown through SessionManager
 * and opens MainActivity in a new task. The page listener keeps current, the title and the button
 * label in step with the visible page. Back presses go first to handlers that child fragments
 * register through CanDelegateBack, then step the pager back one page, and only on the first page
 * fall through to the default behaviour.
 */
package ru.pelrorex.modules.tour.ui.tournament;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.activities.ToolbarActivity;
import ru.pelrorex.modules.core.ui.adapters.pager.FragmentAdapter;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.databinding.ActivityTourEtalonBinding;
import ru.pelrorex.modules.tour.di.TourComponent;
import ru.pelrorex.modules.tour.ui.util.CanDelegateBack;

public class TourActivityTournament extends ToolbarActivity implements CanDelegateBack {
    /**
     * Index of the selected page, updated only by onPageSelected; starts at 0 to match the pager's
     * first page.
     */
    private int current;
    @Inject
    protected PushManager pushManager;
    @Inject
    SessionManager sessionManager;

    private ActivityTourEtalonBinding binding;
    private FragmentAdapter adapter;
    /**
     * Filled and emptied by child fragments through addBackHandler and removeBackClickHandler;
     * removal needs the same handler instance that was added.
     */
    private List<BackClickHandler> backClickHandlerList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, TourActivityTournament.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of this activity at the top of the
        // stack instead of creating a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void inject(Injector injector) {
        TourComponent component = (TourComponent) injector.component();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTourEtalonBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        adapter = new FragmentAdapter(getSupportFragmentManager(),
                getTitles(),
                createFragments());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setEnabled(false);
        getToolbar().getTitle();
        binding.title.setText(getResources().getString(R.string.tour_title_team));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.next.setOnClickListener(view -> {
            // The last page ends the tour; any earlier page scrolls forward by one.
            if(current == adapter.getCount() - 1) {
                finishTour();
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                // Positions follow the createFragments order: 1 is the push page, 2 the auth page,
                // and every other position, including 0, shows the team title.
                if(position == 1) {
                    binding.title.setText(getResources().getString(R.string.tour_push));
                } else if(position == 2) {
                    binding.title.setText(getResources().getString(R.string.tour_login));
                } else {
                    binding.title.setText(getResources().getString(R.string.tour_title_team));
                }
                refreshButton(position);
            }
        });
    }

    private void refreshButton(int position) {
        // On the last page the label reads done and the arrow is hidden with INVISIBLE, which
        // keeps its layout space so the label does not shift.
        if (position == adapter.getCount() - 1) {
            binding.nextText.setText(R.string.action_done);
            binding.arrow.setVisibility(View.INVISIBLE);
        } else {
            binding.nextText.setText(R.string.action_next);
            binding.arrow.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    private String[] getTitles() {
        // One empty title per fragment, kept the same length as createFragments, so the tabs show
        // no text.
        return new String[]{"", "", ""};
    }

    @NonNull
    private BaseFragment[] createFragments() {
        return new BaseFragment[]{
                new TourTeamsFragment(),
                new TourPushTournamentFragment(),
                new TourAuthTournamentFragment(),
        };
    }

    private void finishTour() {
        sessionManager.setTourWasShown();
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // CLEAR_TASK with NEW_TASK clears any existing task MainActivity would join before
        // starting it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Handlers run in registration order and the first one returning true consumes the press,
        // skipping later handlers and the page step.
        for (BackClickHandler clickHandler : backClickHandlerList) {
            if (clickHandler.onBackClick()) {
                return;
            }
        }
        if (!showPreviousTourScreen()) {
            super.onBackPressed();
        }
    }

    /**
     * @return {@code true} if the pager was not on its first page and the previous page was shown
     */
    private boolean showPreviousTourScreen() {
        int currentPage = binding.viewPager.getCurrentItem();
        if (currentPage > 0) {
            showPageWithSlowedScrolling(currentPage - 1);
            return true;
        }
        return false;
    }

    private void showPageWithSlowedScrolling(int page) {
        binding.viewPager.setCurrentItem(page, true);
    }

    @Override
    public void addBackHandler(BackClickHandler handler) {
        backClickHandlerList.add(handler);
    }

    @Override
    public void removeBackClickHandler(BackClickHandler handler) {
        backClickHandlerList.remove(handler);
    }

}

/*
 * A container fragment for a tournament's table, configured through arguments written by
 * newInstance and read back in onCreate. When playoff is shown, it fills a ViewPager with stage
 * pages and links the tabs to it. Otherwise it places a TournamentGroupStageWCFragment in its
 * fragment container and hides the pager, the empty-data view and the progress view. It sends no
 * requests of its own and exposes the season array through getSeasons.
 */
package ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.Objects;

import ru.pelrorex.modules.core.ui.view.ProgressView;
import ru.pelrorex.modules.core.ui.view.ZeroDataView;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.api.model.BaseSeason;

public class TournamentTableWCFragment extends TournamentFragmentWCBase implements TournamentFragmentWCBase.Callback {
    private ViewPager pager;
    private ZeroDataView zeroData;
    private TabLayout tabs;
    private ProgressView progress;

    private boolean showPLayoff = false;
    private long tournamentId = 0;
    private long sportId = 0;
    private BaseSeason[] seasons;

    /**
     * The argument keys here must match the ones read in onCreate exactly, or the values fall back
     * to their defaults.
     */
    public static TournamentTableWCFragment newInstance(boolean showPLayoff, long tournamentId, long sportId, BaseSeason[] seasons) {
        TournamentTableWCFragment fragment = new TournamentTableWCFragment();
        Bundle args = new Bundle();
        args.putBoolean("arg_show_playoff", showPLayoff);
        args.putLong("arg_tournament_id", tournamentId);
        args.putLong("arg_sport_id", sportId);
        args.putParcelableArray("arg_seasons", seasons);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: no playoff, ids of 0 and a null season
        // array.
        if (getArguments() != null) {
            showPLayoff = getArguments().getBoolean("arg_show_playoff");
            tournamentId = getArguments().getLong("arg_tournament_id");
            sportId = getArguments().getLong("arg_sport_id");
            Parcelable[] parcelableSeasons = getArguments().getParcelableArray("arg_seasons");
            // Fails with a NullPointerException if the seasons argument is absent. copyOf turns
            // the Parcelable[] into a BaseSeason[] and throws ArrayStoreException if an element is
            // not a BaseSeason.
            Objects.requireNonNull(parcelableSeasons);
            seasons = Arrays.copyOf(parcelableSeasons, parcelableSeasons.length, BaseSeason[].class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tournament_table, container, false);
        pager = root.findViewById(R.id.pager);
        progress = root.findViewById(R.id.progress);
        zeroData = root.findViewById(R.id.zeroData);
        tabs = root.findViewById(R.id.tabs);
        addDividerToTabs();
        return root;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        // Playoff mode: the stage adapter builds one page per stage, and setupWithViewPager
        // creates the tabs from those pages.
        if (showPLayoff) {
            pager.setVisibility(View.VISIBLE);
            PagerAdapter pagerAdapter = new TournamentStagesPagerWCAdapter(getChildFragmentManager(), getActivity(), tournamentId, sportId);
            pagerAdapter.notifyDataSetChanged();
            pager.setAdapter(pagerAdapter);
            tabs.setupWithViewPager(pager);
            progress.setVisibility(View.GONE);
        } else {
            // Group-stage mode: the child fragment replaces whatever the container holds, so
            // recreating the view does not stack duplicates.
            TournamentFragmentWCBase tableFragment = new TournamentGroupStageWCFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, tableFragment, "tag");
            transaction.commit();
            pager.setVisibility(View.GONE);
            zeroData.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }
    }

    private void addDividerToTabs() {
        // Treats the tab strip's first child as a LinearLayout and draws a 1×1 grey divider
        // between tabs. The padding values are raw pixels.
        LinearLayout layout = (LinearLayout) tabs.getChildAt(0);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getResources().getColor(R.color.tabs_divider_grey));
        drawable.setSize(1, 1);
        layout.setDividerPadding(10);
        layout.setPadding(0, 10, 0, 10);
        layout.setDividerDrawable(drawable);
    }

    @Override
    protected void executeRequest(boolean forced) {
        // ничего не делаем
        // запрос выполнится в дочерних фрагментах
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // No adapter, because the content lives in the pager pages or in the child fragment.
        return null;
    }

    @Override
    public BaseSeason[] getSeasons() {
        return seasons;
    }
}

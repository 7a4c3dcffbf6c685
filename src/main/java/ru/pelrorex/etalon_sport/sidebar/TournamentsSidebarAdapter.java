/*
 * Sidebar section listing the tournaments from TournamentsManager, followed by one trailing "more"
 * item. The constructor loads the list and subscribes to the manager's change subject on the
 * Android main thread; each change reloads the list and calls notifyDataSetChange. Positions below
 * the list size map to tournaments, and position size maps to the more item. Choosing a tournament
 * opens TournamentActivity through the router, while the more item opens
 * SidebarTournamentsFragment inside ContainerActivity.
 */
package ru.pelrorex.etalon_sport.sidebar;

import android.content.Context;
import android.content.Intent;

import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import ru.pelrorex.bundesliga.R;
import ru.pelrorex.cache.TournamentsManager;
import ru.pelrorex.etalon_sport.ui.fragments.SidebarTournamentsFragment;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.core.ui.sidebar.CustomUrlPrimaryDrawerItem;
import ru.pelrorex.modules.core.ui.sidebar.SidebarGroupMoreButtonDrawerItem;
import ru.pelrorex.modules.match.legacy.ui.sidebar.TagDrawerItem;
import ru.pelrorex.modules.match.ui.activities.TournamentActivity;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.storage.model.tournament.Tournament;

public class TournamentsSidebarAdapter extends SidebarAdapter {
    private IRouter router;
    /**
     * Replaced whole on each reload, and all position logic reads its current size.
     */
    private List<Tournament> tournaments;

    public TournamentsSidebarAdapter(IRouter router, TournamentsManager manager, SidebarItemConfig config) {
        super(config);

        this.router = router;
        // Loaded here so the list is non-null once the constructor returns and counts are
        // requested.
        loadTournaments(manager);
        // Observed on the main thread because the reload is followed by notifyDataSetChange, which
        // redraws drawer items.
        manager.getTournamentsChangeSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(change -> {
            loadTournaments(manager);
            notifyDataSetChange();
        });
    }

    private void loadTournaments(TournamentsManager manager) {
        // Integer.MAX_VALUE is passed as the limit so no tournament is cut off; the more item is
        // appended separately.
        tournaments = manager.getSidebarTournaments(Integer.MAX_VALUE);
    }

    @Override
    protected int getItemType(int position) {
        // With 3 tournaments, positions 0 to 2 get type 0 and position 3 gets -2 for the more
        // item.
        if (position == tournaments.size()) {
            // the last position is the "more" item
            return -2;
        } else {
            return 0;
        }
    }

    @Override
    protected AbstractDrawerItem getItemForPosition(Context ctx, int position, int itemType) {
        if (itemType == -2) {
            return buildMoreItem();
        } else {
            return buildTournamentDrawerItem(tournaments.get(position));
        }
    }

    private AbstractDrawerItem buildMoreItem() {
        return new SidebarGroupMoreButtonDrawerItem()
                .withName(R.string.sidebar_more)
                .withIcon(R.drawable.ic_sidebar_empty)
                .withSelectable(false);
    }

    private AbstractDrawerItem buildTournamentDrawerItem(Tournament tournament) {
        ImageHolder imageHolder = new ImageHolder(tournament.getLogo());
        // Items are built with withSelectable(false), so choosing one leads to navigation rather
        // than a selected state.
        return new TagDrawerItem(Favorite.TYPE_TOURNAMENT).withName(tournament.getName()).withIcon(imageHolder).withSelectable(false);
    }

    @Override
    public int getItemsCount() {
        // One extra slot for the more item, so an empty tournament list still yields a count of 1.
        return tournaments.size() + 1;
    }

    @Override
    public boolean onSidebarItemChosenById(long id) throws ItemNotFoundException {
        // Always returns false and never throws, whatever the id.
        return false;
    }

    @Override
    public boolean onSidebarItemChosen(int position) {
        int type = getItemType(position);
        if (type == -2) {
            showSidebarTournamentsScreen();
            // Returns false after opening the full tournaments screen and true after opening a
            // single tournament.
            return false;
        } else {
            showTournamentsActivity(tournaments.get(position).getId());
            return true;
        }
    }

    private void showTournamentsActivity(long tournamentId) {
        Intent intent = TournamentActivity.createIntent(router.getContext(), tournamentId);
        router.startActivity(intent);
    }

    private void showSidebarTournamentsScreen() {
        Intent intent = ContainerActivity.createIntent(router.getContext(), SidebarTournamentsFragment.newInstance());
        router.startActivity(intent);
    }
}

/*
 * Loads the tournament's teams into a list, keeps one team selected and stores that team as the
 * single favourite of type 1. On create it fetches the list from the tour_teams_source repository;
 * on success the list goes to the ListDelegate, and setInitialFav restores the team saved in
 * AppPreferences or else adopts the first team. A tap moves the shared selection and replaces all
 * type-1 favourites with the tapped team; each successful add refreshes push subscriptions and
 * emits true on the injected subject.
 */
package ru.pelrorex.modules.tour.ui.tournament;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.api.sources.params.Params;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.delegates.list.ListDelegate;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.tour.R;
import ru.pelrorex.modules.tour.di.TourComponent;
import ru.pelrorex.modules.tour.repository.TourTeamsRepository;
import ru.pelrorex.modules.tour.repository.TournamentTableParams;
import ru.pelrorex.modules.tour.ui.adapter.TourTeamsAdapter;
import ru.pelrorex.modules.tour.ui.item.TourTeamItem;
import ru.pelrorex.modules.tour.ui.util.FavoriteFactory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class TourTeamsFragment extends BaseFragment {
    @Inject
    DataSourceProvider dataSourceProvider;

    @Inject
    TournamentEtalonConfig config;

    @Inject
    FavoritesManager favManager;

    /**
     * Receives true each time a team is added to favourites.
     */
    @Inject
    PublishSubject<Boolean> teamItemBehaviorSubject;

    @Inject
    AppPreferences appPrefs;

    private TourTeamsRepository repository;
    private TourTeamsAdapter adapter;
    private ListDelegate<Item> delegate;
    private Subscription subscription;
    private TournamentTableParams params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = (TourTeamsRepository) dataSourceProvider.getDataSource("tour_teams_source");
        params = new TournamentTableParams(config.getTournamentId(), config.getSportId(), 0L);
        adapter = new TourTeamsAdapter(getContext(), this::onTeamItemClick);
        // On a reload request the delegate calls load again with the same repository and params.
        delegate = new ListDelegate<>(adapter, () -> load(repository, params), null);
        delegate.onCreate(getCompatActivity());
        // Loading starts in onCreate, before any view exists; onDestroyView cancels the
        // subscription.
        load(repository, params);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tour_list, container, false);
        delegate.onCreateView(view, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        delegate.onViewCreated(view, savedInstanceState);
    }

    private void onTeamItemClick(Item item) {
        // Redraws the old row first so its checkmark disappears, then moves the static selection
        // and redraws the tapped row with its checkmark.
        adapter.notifyItemChanged(TourTeamsAdapter.selectedPosition);
        TourTeamsAdapter.selectedPosition = adapter.getPosition(item);
        adapter.notifyItemChanged(item);
        // Removes each existing type-1 favourite; doOnComplete adds the tapped team only after all
        // removals finish, so it ends up as the only one.
        favManager
                .rx2getFavorites(1)
                .flatMapIterable(list -> list)
                .flatMap(favManager::rx2removeFromFavourites)
                .doOnComplete(() -> addToFavourite((TourTeamItem) item))
                .subscribe();
    }

    private void load(TourTeamsRepository repository, Params params) {
        // Fetches on the io scheduler and delivers on the main thread, where the delegate and
        // adapter are updated.
        subscription = repository.getList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                result -> {
                    delegate.finishLoading(result);
                    setInitialFav(result);
                },
                delegate::handleError
        );
    }

    @SuppressLint("CheckResult")
    private void setInitialFav(List<Item> result) {
        long tagId = appPrefs.getFavoriteTeamTagId();
        // Example: saved tag 42 with teams tagged 10 and 42 selects the second team and writes
        // nothing; a tag of 0 or no match falls through to the first team.
        if(tagId > 0) {
            for (int i = 0; i < result.size(); i++) {
                // Each item is cast to TourTeamItem, so the repository must return only that type.
                TourTeamItem item = (TourTeamItem) result.get(i);
                if(item.getTagId() == tagId){
                    TourTeamsAdapter.selectedPosition = adapter.getPosition(item);
                    return;
                }
            }
        }
        // An empty list leaves both the selection and the favourites untouched.
        if (result.isEmpty()) {
            return;
        }
        addToFavourite((TourTeamItem) result.get(0));
        TourTeamsAdapter.selectedPosition = 0;
    }

    @SuppressLint("CheckResult")
    private void addToFavourite(TourTeamItem item) {
        // Saved before the add so the next setInitialFav finds this team even if the add has not
        // finished.
        appPrefs.setFavoriteTeamTagId(item.getTagId());
        long sportId = config.getSportId();
        long localId = item.getId();
        String teamName = item.getTeamName();
        int[] flags = item.getFlag();
        CollectionUtils.array(flags);
        String logo = item.getLogo();
        // Type 1 matches the type queried and cleared in onTeamItemClick.
        Favorite favorite = FavoriteFactory.newInstance(1, sportId, localId, teamName, flags, item.getTagId(), logo);
        favManager
                .rx2addToFavourites(favorite)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(disposeOnViewDestroy())
                .subscribe(added -> {
                    pushManager.updatePushSubscriptions();
                    teamItemBehaviorSubject.onNext(true);
                });
    }

    @Override
    protected void inject(Injector injector) {
        TourComponent component = (TourComponent) injector.component();
        component.inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        delegate.onViewDestroyed();
        // Cancels an unfinished load so its callbacks do not reach the destroyed view.
        RxUtils.safeUnsubscribe(subscription);
    }
}

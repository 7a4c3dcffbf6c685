/*
 * Shows a single sidebar entry for the user's favourite team. The team's tag id comes from
 * AppPreferences and its Favorite record from FavoritesManager. The record is loaded once when the
 * change subject is subscribed, then again for each added change in later events. If no usable
 * team is found, the entry shows a default icon and title and opens the team list. Otherwise it
 * shows the team's image and name and opens that team's screen.
 */
package ru.pelrorex.runners.sidebar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

import ru.pelrorex.bundesliga.R;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.ui.activities.TourTeamsActivity;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.match.legacy.ui.sidebar.TagDrawerItem;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.storage.model.match.Favorite;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Адаптер пункта меню "Избранная команда"
 */
class FavTeamSidebarAdapter extends SidebarAdapter {

    // Модуль роутинга
    private final IRouter router;

    // Префики приложения
    private final AppPreferences appPrefs;

    // Менеджер избранного
    private final FavoritesManager favManager;

    // Избранная команда
    private Favorite myTeam;

    /**
     * loadFavTeam runs through doOnSubscribe, so myTeam is already set on the constructing thread
     * before the constructor returns.
     */
    public FavTeamSidebarAdapter(IRouter router, FavoritesManager favManager,
                                 SidebarItemConfig itemConfig, AppPreferences appPrefs) {

        super(itemConfig);
        this.router = router;
        this.appPrefs = appPrefs;

        this.favManager = favManager;

        favManager.getFavouritesChangeSubject()
                .doOnSubscribe(this::loadFavTeam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favoritesChangeEvent -> {
                    // Reloads and redraws once per added change; an event holding only removals
                    // leaves the entry as it is.
                    for (FavoritesChangeEvent.FavoriteChange change : favoritesChangeEvent.getChanges()) {
                        if (change.isAdded()) {
                            loadFavTeam();
                            notifyDataSetChange();
                        }
                    }
                });
    }

    /**
     * A negative tag id in preferences means no team was chosen, and myTeam becomes null.
     */
    private void loadFavTeam() {
        long tagId = appPrefs.getFavoriteTeamTagId();
        if(tagId < 0) {
            myTeam = null;
        } else {
            myTeam = getFav(tagId);
        }
    }

    @Override
    protected AbstractDrawerItem getItemForPosition(Context ctx, int position, int itemType) {

        // This fallback entry has no identifier: it uses the default team image and the preference
        // title.
        if(myTeam == null) {
            return new TagDrawerItem(1)
                    .withSelectable(false).withIcon(R.drawable.img_default_team)
                    .withSelectedTextColorRes(R.color.accent).withName(ctx.getString(R.string.prefs_favourite_team));
        }

        // The identifier is the team's tag id, and the icon is loaded from the favourite's image
        // URL.
        return new TagDrawerItem(1).withIdentifier(myTeam.getTagId())
                .withSelectable(false).withIcon(myTeam.getImageUrl())
                .withSelectedTextColorRes(R.color.accent).withName(myTeam.getName());
    }

    /**
     * Blocks the calling thread until the lookup emits. It returns null for a missing record, a
     * tag id of 0, an empty image URL or name, or a URL that Uri.parse throws on, and callers
     * treat any of these as no team.
     */
    private Favorite getFav(long tagId) {
        Favorite fav = favManager.rx2getFavoriteByTagId(tagId)
                .blockingSingle().getNullable();
        if(fav == null) return null;
        if(fav.getTagId() == 0) return null;
        if(StringUtils.emptyOrNull(fav.getImageUrl())) return null;
        if(StringUtils.emptyOrNull(fav.getName())) return null;
        try {
            Uri.parse(fav.getImageUrl());
        } catch (Exception e) {
            return null;
        }
        return fav;
    }

    @Override
    public boolean onSidebarItemChosenById(long id) throws ItemNotFoundException {
        return false;
    }

    @Override
    public boolean onSidebarItemChosen(int i) {
        if(myTeam == null) {
            Intent intent = new Intent(router.getContext(), TourTeamsActivity.class);
            router.startActivity(intent);
        } else {
            TeamActivity.start(router.getContext(), myTeam.getTagId());
        }
        return false;
    }

    @Override
    protected int getItemType(int position) {
        return 0;
    }

    @Override
    public int getItemsCount() {
        return 1;
    }

    @Override
    public int getCount() {
        return 1;
    }
}

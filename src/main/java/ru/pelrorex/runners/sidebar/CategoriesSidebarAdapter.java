/*
 * Fills a grouped sidebar section with the user's favourite categories, one drawer item per entry.
 * The list is read from CategoriesManager at construction. It is replaced each time the
 * favourites-change subject emits, and the swap and redraw happen on the main thread. Clicking an
 * entry opens that category's section through the router. Clicking the group header opens the
 * category chooser and leaves the sidebar open.
 */
package ru.pelrorex.runners.sidebar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

import java.util.List;

import ru.pelrorex.bundesliga.R;
import ru.pelrorex.modules.core.categories.Categories;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.ui.activities.ChooseCategoriesActivity;
import ru.pelrorex.modules.core.ui.sidebar.DrawerItem;
import ru.pelrorex.modules.core.ui.sidebar.GroupedSidebarAdapter;
import ru.pelrorex.modules.storage.model.categories.Category;
import ru.pelrorex.modules.storage.model.categories.FavouriteCategory;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Адаптер элементов меню с категориями пользователя
 */
class CategoriesSidebarAdapter extends GroupedSidebarAdapter {

    /**
     * The list is swapped as a whole, never edited here, so every index used below refers to
     * whichever list was stored last.
     */
    private List<FavouriteCategory> categories;
    private IRouter router;

    CategoriesSidebarAdapter(SidebarItemConfig itemConfig, CategoriesManager categoriesManager, IRouter router) {
        super(itemConfig);
        this.categories = categoriesManager.getFavouriteCategories();
        this.router = router;
        // Each emission replaces the list and asks the sidebar to rebuild. Observing on the main
        // thread keeps both steps on the UI thread; errors are only logged through Timber.
        categoriesManager.getChangeFavouritesSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categories -> {
                    this.categories = categories;
                    notifyDataSetChange();
                }, Timber::e);
    }

    @Override
    public int getGroupedItemsCount() {
        return categories.size();
    }

    @Override
    public AbstractDrawerItem buildGroupedItem(Context ctx, int i, int position) {
        FavouriteCategory favouriteCategory = categories.get(i);
        Categories known = Categories.byId(favouriteCategory.getCategoryId());
        DrawerItem drawerItem = new DrawerItem();
        drawerItem.withName(new StringHolder(favouriteCategory.getCategory().getName()));
        // A category missing from Categories falls back to the default sidebar icon.
        if (known != null) {
            drawerItem.withIcon(known.iconRes);
        } else {
            drawerItem.withIcon(R.drawable.ic_sidebar_default);
        }
        drawerItem.withIconTintingEnabled(true);
        drawerItem.withIconColorRes(R.color.sidebar_icon_normal);
        // Favourites flagged as new get a white-text badge over the label_new drawable, with no
        // horizontal padding.
        if (favouriteCategory.isNew()) {
            Drawable badgeBackground = ContextCompat.getDrawable(ctx, R.drawable.label_new);
            BadgeStyle badgeStyle = new BadgeStyle();
            badgeStyle.withBadgeBackground(badgeBackground);
            badgeStyle.withTextColor(Color.WHITE);
            badgeStyle.withPaddingLeftRightDp(0);
            drawerItem.withBadge(new StringHolder(R.string.label_new));
            drawerItem.withBadgeStyle(badgeStyle);
        }
        // getPositionById matches against this id.
        drawerItem.withIdentifier(favouriteCategory.getId());
        return drawerItem;
    }

    @Override
    protected boolean onGroupItemClick(int position) {
        Category category = categories.get(position).getCategory();
        router.showSection(category);
        return false;
    }

    @Override
    protected void onGroupClick() {
        showChooseCategoriesActivity();
    }

    @Override
    protected boolean needCloseSidebarOnGroupClick() {
        return false;
    }

    private void showChooseCategoriesActivity() {
        router.startActivity(new Intent(router.getContext(), ChooseCategoriesActivity.class));
    }

    @Override
    public int getPositionById(long sidebarItemId) {
        for(int i = 0; i < categories.size(); i ++) {
            if(categories.get(i).getId() == sidebarItemId) return i;
        }
        return -1;
    }

    @Override
    protected int getGroupImage() {
        return R.drawable.ic_sidebar_plus;
    }

    @Override
    protected int getGroupTitle() {
        return R.string.sidebar_kind_of_sports_title;
    }
}

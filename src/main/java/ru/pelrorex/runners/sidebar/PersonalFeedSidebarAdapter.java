/*
 * Shows the personal feed entry only while the user is authorized, redrawing whenever AuthManager
 * reports a change. The entry carries the sidebar config's id as its identifier. Choosing it, by
 * position or by id, opens a new PersonalFeedContainerFragment through the router.
 */
package ru.pelrorex.runners.sidebar;

import android.content.Context;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

import ru.pelrorex.bundesliga.R;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;
import ru.pelrorex.modules.core.ui.sidebar.DrawerItem;
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedContainerFragment;

/**
 * Адаптер пункта меню персональной ленты
 */
class PersonalFeedSidebarAdapter extends SidebarAdapter {

    private AuthManager authManager;

    private IRouter router;

    public PersonalFeedSidebarAdapter(IRouter router, AuthManager authManager, SidebarItemConfig itemConfig) {
        super(itemConfig);
        this.authManager = authManager;
        this.router = router;
        // The new auth value is ignored; getItemsCount and getItemForPosition read
        // isUserAuthorized again on each redraw.
        authManager.onAuthorizationStateChanged().subscribe(this::handleAuth);
    }

    private void handleAuth(Boolean isAuth) {
        notifyDataSetChange();
    }

    @Override
    protected AbstractDrawerItem getItemForPosition(Context ctx, int position, int itemType) {
        if(authManager.isUserAuthorized()) {
            return new DrawerItem()
                    .withSelectable(true).withIcon(R.drawable.ic_sidebar_personal)
                    .withIconTintingEnabled(true).withSelectedIconColorRes(R.color.accent)
                    .withName(R.string.sidebar_personal_feed);
        }
        // Returns null when signed out; getItem then skips setting the identifier.
        return null;
    }

    @Override
    public boolean onSidebarItemChosenById(long id) throws ItemNotFoundException {
        // getPositionById here always returns 1, so the choice is forwarded as position 2.
        // onSidebarItemChosen does not read its argument.
        int position = getPositionById(id);
        if(position < 0) {
            throw new ItemNotFoundException();
        }
        onSidebarItemChosen(position + 1);
        return false;
    }

    @Override
    public AbstractDrawerItem getItem(Context ctx, int position, Drawer.OnDrawerItemClickListener listener) {

        AbstractDrawerItem item = super.getItem(ctx, position, listener);

        if (item != null) {
            // The identifier comes from the config id, which is what callers pass back to
            // onSidebarItemChosenById.
            item.withIdentifier(sidebarItemConfig.getId());
        }

        return item;
    }

    @Override
    protected int getItemType(int position) {
        return 0;
    }

    @Override
    public int getPositionById(long sidebarItemId) {
        return 1;
    }

    @Override
    public int getItemsCount() {
        if(authManager.isUserAuthorized()) return 1;
        return 0;
    }

    @Override
    public boolean onSidebarItemChosen(int i) {
        PersonalFeedContainerFragment feedFragment = PersonalFeedContainerFragment.newInstance();
        router.showFragment(feedFragment);
        return false;
    }
}

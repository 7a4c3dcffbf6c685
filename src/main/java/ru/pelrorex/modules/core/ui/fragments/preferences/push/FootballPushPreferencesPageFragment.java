/*
 * Fills the base push page with the football settings XML and the football category that the
 * favourites on the page are filtered by.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences.push;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.categories.Categories;

/**
 * The football page of the push settings, with the football match subscriptions.
 */
public class FootballPushPreferencesPageFragment extends PushesPageBaseFragment {

    @Override
    protected int getPreferencesXmlResource() {
        // The preference XML that the base class loads for this page.
        return R.xml.preferences_push_football;
    }

    @Override
    protected int getFavoritesCategory() {
        // Categories.FOOTBALL.id is a long; the cast gives the int that the base class asks for.
        return (int) Categories.FOOTBALL.id;
    }
}

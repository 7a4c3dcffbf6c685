/*
 * Fills the base push page with the hockey settings XML and the hockey category for its favourite
 * matches.
 */
package ru.pelrorex.modules.core.ui.fragments.preferences.push;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.core.categories.Categories;

/**
 * The hockey page of the push settings, with the hockey match subscriptions.
 */
public class HockeyPushPreferencesPageFragment extends PushesPageBaseFragment {

    @Override
    protected int getPreferencesXmlResource() {
        // The preference XML that the base class loads for this page.
        return R.xml.preferences_push_hockey;
    }

    @Override
    protected int getFavoritesCategory() {
        // The long id is cast to the int that the base class expects.
        return (int) Categories.HOCKEY.id;
    }
}

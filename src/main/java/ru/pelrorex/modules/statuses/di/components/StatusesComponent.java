/*
 * Each overload fills the injected fields of one screen class, such as the loading-state subject
 * and statuses source that StatusActivity_MembersInjector sets on StatusActivity. The overload is
 * chosen by the argument's static type, so a screen must pass itself as its own class. It must
 * also call inject before it first reads those fields.
 */
package ru.pelrorex.modules.statuses.di.components;

import ru.pelrorex.modules.statuses.ui.activities.StatusActivity;
import ru.pelrorex.modules.statuses.ui.fragments.NewStatusFrament;
import ru.pelrorex.modules.statuses.ui.fragments.RightNowFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusTabsFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusesListFragment;

/**
 * Entry points for field injection in the statuses screens. Each target is reached by casting the
 * injector's component to this type.
 */
public interface StatusesComponent {

    void inject(RightNowFragment target);

    void inject(StatusFragment target);

    void inject(StatusesListFragment target);

    void inject(StatusActivity target);

    void inject(StatusTabsFragment target);

    void inject(NewStatusFrament target);
}

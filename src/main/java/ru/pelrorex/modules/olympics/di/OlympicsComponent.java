/*
 * Lists the fragments that can be injected, with one inject method for each. An implementation
 * sets the fields each fragment needs, as the members injectors of these fragments do. A fragment
 * must be injected before it reads those fields.
 */
package ru.pelrorex.modules.olympics.di;

import ru.pelrorex.modules.olympics.ui.fragments.OlympicsMedalsFragment;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsScheduleSubpageFragment;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsTeamFragment;
import ru.pelrorex.modules.olympics.ui.fragments.RioSchedulePageFragment;

/**
 * Injection targets of the Olympics screens.
 */
public interface OlympicsComponent {
    void inject(OlympicsMedalsFragment fragment);

    void inject(OlympicsScheduleSubpageFragment fragment);

    void inject(OlympicsTeamFragment fragment);

    void inject(RioSchedulePageFragment fragment);
}

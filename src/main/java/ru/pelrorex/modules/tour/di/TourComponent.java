/*
 * Declares members-injection entry points for the tour screens, with one inject overload for each
 * activity or fragment class. The overloads cover the ui screens, the tournament screens and the
 * new_tour screens. A screen hands itself to the matching overload, and the component's
 * implementation fills that screen's injectable members.
 */
package ru.pelrorex.modules.tour.di;

import ru.pelrorex.modules.tour.new_tour.ui.activities.NewTourActivity;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesSearchFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourHelloFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourNewAuthFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourNewPushFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourPushHelpDialogFragment;
import ru.pelrorex.modules.tour.ui.activities.TourActivity;
import ru.pelrorex.modules.tour.ui.fragments.TourAuthFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourPushFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourSearchFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourVideoFragment;
import ru.pelrorex.modules.tour.ui.fragments.dialogs.TourVersionDialogFragment;
import ru.pelrorex.modules.tour.ui.tournament.TourActivityTournament;
import ru.pelrorex.modules.tour.ui.tournament.TourAuthTournamentFragment;
import ru.pelrorex.modules.tour.ui.tournament.TourPushTournamentFragment;
import ru.pelrorex.modules.tour.ui.tournament.TourTeamsFragment;

public interface TourComponent {

    /**
     * Java picks the overload from the argument's compile-time type, so a screen that calls
     * inject(this) from its own class reaches its own overload; all seventeen overloads take
     * distinct types, so no call is ambiguous.
     */
    void inject(TourActivity tourActivity);
    void inject(TourActivityTournament tourActivityTournament);
    void inject(TourNewPushFragment tourNewPushFragment);
    void inject(TourVideoFragment tourVideoFragment);
    void inject(TourHelloFragment tourHelloFragment);
    void inject(TourSearchFragment tourSearchFragment);
    void inject(TourPushHelpDialogFragment tourPushHelpDialogFragment);
    void inject(TourNewAuthFragment tourNewAuthFragment);
    void inject(TourPushFragment tourPushFragment);
    void inject(TourFavoritesSearchFragment tourFavoritesSearchFragment);
    void inject(TourAuthFragment tourAuthFragment);
    void inject(TourTeamsFragment tourTeamsFragment);
    void inject(TourFavoritesFragment tourFavoritesFragment);
    void inject(NewTourActivity newTourActivity);
    void inject(TourAuthTournamentFragment tourAuthTournamentFragment);
    void inject(TourPushTournamentFragment tourPushTournamentFragment);
    void inject(TourVersionDialogFragment tourVersionDialogFragment);
}

/*
 * Abstract source for a pair of header spinners: subclasses load the spinner data for given params
 * and persist the chosen item id of each spinner.
 */
package ru.pelrorex.modules.match.sources;

import ru.pelrorex.modules.core.api.sources.params.Params;
import ru.pelrorex.modules.match.entities.HeaderSpinnersData;

import rx.Observable;

public abstract class HeaderSpinnersDataSource<P extends Params> {

    public abstract Observable<HeaderSpinnersData> getSpinnersData(P params);

    public abstract void saveFirstSpinnerSelectedItemId(P params, long id);

    public abstract void saveSecondSpinnerSelectedItemId(P params, long id);

}

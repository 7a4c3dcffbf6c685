/*
 * Sends a single up or down vote for an item through CoreApi and turns a non-empty error field in
 * the reply into a RateException on the returned Observable.
 */
package ru.pelrorex.modules.core.rate;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.model.Rate;
import ru.pelrorex.modules.core.legacy.api.services.CoreApi;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.utils.exceptions.RateException;

import rx.Observable;

public class RateManager {

    private CoreApi api;

    @Inject
    public RateManager(CoreApi api) {
        this.api = api;
    }

    public Observable<Rate> rate(final long id, final String type, final int vote) {
        // Only vote 1 counts as up; any other value, including 0, calls rateBad.
        return (vote == 1
                ? api.rateGood("json", type, id) : api.rateBad("json", type, id))
                .map(rate -> {
                    // getError must be non-null here; an empty string means the vote succeeded.
                    if (!rate.getError().isEmpty()) {
                        throw new RateException(rate.getError());
                    }
                    return rate;
                })
                .compose(RxUtils.applySchedulers());
    }
}

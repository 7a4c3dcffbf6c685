package ru.pelrorex.modules.statuses.sources;

import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.storage.model.statuses.StatusCache;

import rx.functions.Func1;

/**
 * Hands the captured item and the incoming cache to StatusesSource.applyRates, then emits that
 * same cache object so the chain continues with it.
 */
public final class UpdateCacheFunc implements Func1 {
    public final StatusItem item;

    public UpdateCacheFunc(StatusItem statusItem) {
        this.item = statusItem;
    }

    @Override
    public final Object call(Object input) {
        StatusCache statusCache = (StatusCache) input;
        StatusesSource.applyRates(item, statusCache);
        return statusCache;
    }
}

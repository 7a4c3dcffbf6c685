/*
 * Converts trends between the API model Trend and the stored TrendCache, in both directions. The
 * same eight fields are copied each way. Writing also sets a caller-supplied key, and reading
 * ignores it. The list overload covers reading only.
 */
package ru.pelrorex.modules.feed.extended.db;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.feed.extended.api.model.Trend;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.TrendCache;

public class TrendCacheMapper {

    @Inject
    public TrendCacheMapper() {
    }

    public List<Trend> map(List<TrendCache> items) {
        return CollectionUtils.convert(items, this::map);
    }

    /**
     * The cache's key is not carried over to Trend.
     */
    public Trend map(TrendCache from) {
        Trend to = new Trend();
        to.setId(from.getId());
        to.setName(from.getName());
        to.setImage(from.getImage());
        to.setStatusesCount(from.getStatusesCount());
        to.setNewsCount(from.getNewsCount());
        to.setPlace(from.getPlace());
        to.setApplink(from.getApplink());
        to.setDocTypeId(from.getDocTypeId());
        return to;
    }

    /**
     * The key is the only value added on the way into storage. All other fields match the reverse
     * mapping one for one.
     */
    public TrendCache map(String key, Trend from) {
        TrendCache to = new TrendCache();
        to.setKey(key);
        to.setId(from.getId());
        to.setName(from.getName());
        to.setImage(from.getImage());
        to.setStatusesCount(from.getStatusesCount());
        to.setNewsCount(from.getNewsCount());
        to.setPlace(from.getPlace());
        to.setApplink(from.getApplink());
        to.setDocTypeId(from.getDocTypeId());
        return to;
    }
}

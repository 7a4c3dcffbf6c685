/*
 * Rx mapping step that hands each incoming Status, together with the three cache keys captured at
 * construction, to the source's saveNewStatusAndReturn and then emits that same Status.
 */
package ru.pelrorex.modules.statuses.sources;

import ru.pelrorex.modules.statuses.api.model.Status;

import rx.functions.Func1;

public final class AddNewStatusFunc implements Func1 {
    public final StatusesSource source;
    public final String personalFeedCacheKey;
    public final String typeFeedCacheKey;
    public final String tagFeedCacheKey;

    public AddNewStatusFunc(StatusesSource statusesSource, String personalFeedCacheKey, String typeFeedCacheKey, String tagFeedCacheKey) {
        this.source = statusesSource;
        this.personalFeedCacheKey = personalFeedCacheKey;
        this.typeFeedCacheKey = typeFeedCacheKey;
        this.tagFeedCacheKey = tagFeedCacheKey;
    }

    @Override
    public final Object call(Object input) {
        Status status = (Status) input;
        // The call's return value is ignored, so the emitted item is always the input status.
        source.saveNewStatusAndReturn(personalFeedCacheKey, typeFeedCacheKey, tagFeedCacheKey, status);
        return status;
    }
}

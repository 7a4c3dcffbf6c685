/*
 * Stateless singleton Rx mapping function that passes each created status share info through
 * StatusAttachmentManager.tagStatus and returns the same object, so it can sit inside a map step.
 */
package ru.pelrorex.modules.statuses.managers;

import ru.pelrorex.modules.statuses.api.model.CreatedStatusShareInfo;

import rx.functions.Func1;

public final class TagStatusShareFunc implements Func1<CreatedStatusShareInfo, CreatedStatusShareInfo> {

    public static final TagStatusShareFunc INSTANCE = new TagStatusShareFunc();

    private TagStatusShareFunc() {
    }

    @Override
    public CreatedStatusShareInfo call(CreatedStatusShareInfo statusShareInfo) {
        StatusAttachmentManager.tagStatus(statusShareInfo);

        return statusShareInfo;
    }
}

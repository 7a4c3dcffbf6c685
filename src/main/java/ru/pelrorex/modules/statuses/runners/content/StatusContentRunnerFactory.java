/*
 * build returns a runner that does nothing until a router runs it; only then is the item checked
 * and StatusActivity started. The runner captures the item, the params and the multipage flag. An
 * item that is not a StatusItem is logged and ignored. The activity gets its own params carrying
 * the item's id, so the params of the list that opened it are left as they were.
 */
package ru.pelrorex.modules.statuses.runners.content;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.IRouter;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.statuses.api.StatusType;
import ru.pelrorex.modules.statuses.sources.StatusParams;
import ru.pelrorex.modules.statuses.ui.activities.StatusActivity;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;

import timber.log.Timber;

/**
 * Opens a status of a list in StatusActivity. With multipage the screen swipes through the
 * statuses cached for the list's params.
 */
public class StatusContentRunnerFactory implements IContentRunnerFactory {

    private final ILocaleHolder localeHolder;
    private final IAppLinkHandler appLinkHandler;

    public StatusContentRunnerFactory(ILocaleHolder localeHolder, IAppLinkHandler appLinkHandler) {
        this.localeHolder = localeHolder;
        this.appLinkHandler = appLinkHandler;
    }

    @Override
    public IRunner build(Item itemToOpen, String dataSourceKey, ItemParams params, boolean multipage) {
        return router -> run(router, itemToOpen, params, multipage);
    }

    private void run(IRouter router, Item itemToOpen, ItemParams params, boolean multipage) {
        if (!(itemToOpen instanceof StatusItem)) {
            Timber.e("can not open item by %1$s: %2$s is not a status item", StatusContentRunnerFactory.class.getSimpleName(),
                    itemToOpen.getClass().getSimpleName());
            return;
        }

        // Params of a statuses list keep its type and tag, so the pager finds the list's cache;
        // any other params open the status alone.
        StatusParams statusParams = params instanceof StatusParams
                ? ((StatusParams) params).createClone()
                : new StatusParams(StatusType.UNDEFINED);
        // The id is set on the clone or on the new params, never on the caller's params, so the
        // list's params keep their own id.
        statusParams.withId(itemToOpen.getId());
        // Swiping needs both the flag and list params. For example, multipage true with any other
        // params gives a single status that cannot be swiped, since UNDEFINED params point at no
        // list cache.
        statusParams.setSwipeable(multipage && params instanceof StatusParams);

        router.startActivity(StatusActivity.createIntent(router.getContext(), statusParams));
    }
}

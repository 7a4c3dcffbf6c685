/*
 * Fulfils IContentRunnerFactory with runners whose run does nothing, so opening an item through
 * this factory leaves the router untouched.
 */
package ru.pelrorex.modules.core.runners.content;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.ui.items.Item;

/**
 * The content factory of an app without a content screen: its runners open nothing.
 */
public class EmptyContentRunnerFactory implements IContentRunnerFactory {

    private final ILocaleHolder localeHolder;
    private final IAppLinkHandler appLinkHandler;

    public EmptyContentRunnerFactory(ILocaleHolder localeHolder, IAppLinkHandler appLinkHandler) {
        this.localeHolder = localeHolder;
        this.appLinkHandler = appLinkHandler;
    }

    @Override
    public IRunner build(Item itemToOpen, String dataSourceKey, ItemParams params, boolean multipage) {
        // The arguments are ignored, and the result is never null, so callers can run it without a
        // check.
        return router -> { };
    }
}

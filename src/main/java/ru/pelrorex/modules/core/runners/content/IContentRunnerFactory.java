package ru.pelrorex.modules.core.runners.content;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.config.IRunner;
import ru.pelrorex.modules.core.ui.items.Item;

/**
 * Makes the runner that opens an item of a list (news, post, status...) in its content screen.
 */
public interface IContentRunnerFactory {

    /**
     * @param dataSourceKey key of the list's data source, so the content screen can page through it
     * @param multipage whether the content screen may swipe to the neighbouring items
     */
    IRunner build(Item itemToOpen, String dataSourceKey, ItemParams params, boolean multipage);
}

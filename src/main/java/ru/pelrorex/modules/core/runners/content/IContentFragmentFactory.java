package ru.pelrorex.modules.core.runners.content;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.ui.fragments.content.AbstractContentFragment;

/**
 * Фабрика для создания фрагментов контента, то есть
 * экземпляров {@link AbstractContentFragment}.
 */
public interface IContentFragmentFactory {

    /**
     * Builds a content fragment for the given title and item parameters; showComments controls
     * whether comments are shown.
     */
    AbstractContentFragment build(String title, ItemParams itemParams, boolean showComments);

}

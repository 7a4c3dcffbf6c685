/*
 * Supplies the articles Section by delegating to FeedModule.INSTANCE each time. Since it has no
 * dependencies, it keeps a single factory instance in a lazily loaded holder class.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.entities.Section;

public final class FeedModule_ProvideArticlesSectionFactory implements Factory<Section> {

    private static final class InstanceHolder {
        private static final FeedModule_ProvideArticlesSectionFactory INSTANCE = new FeedModule_ProvideArticlesSectionFactory();
    }

    @Override
    public Section get() {
        return provideArticlesSection();
    }

    public static FeedModule_ProvideArticlesSectionFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Section provideArticlesSection() {
        // A null Section from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideArticlesSection());
    }
}

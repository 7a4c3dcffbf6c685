package ru.pelrorex.modules.feed.repositories.recommender;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless shared function that passes the list to the repository callback and returns the same
 * list unchanged.
 */
public final class _$$Lambda$RecommenderRepository$UsUGlXrRonAmEc7k1lfUQ3toyWk implements Function {
    public static final _$$Lambda$RecommenderRepository$UsUGlXrRonAmEc7k1lfUQ3toyWk INSTANCE = new _$$Lambda$RecommenderRepository$UsUGlXrRonAmEc7k1lfUQ3toyWk();

    private _$$Lambda$RecommenderRepository$UsUGlXrRonAmEc7k1lfUQ3toyWk() {
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        RecommenderRepository._lambda$UsUGlXrRonAmEc7k1lfUQ3toyWk(list);
        return list;
    }
}

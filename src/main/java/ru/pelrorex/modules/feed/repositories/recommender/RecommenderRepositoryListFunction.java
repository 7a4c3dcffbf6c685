/*
 * Runs a static RecommenderRepository step on each list a stream emits while leaving the emitted
 * value as it is.
 */
package ru.pelrorex.modules.feed.repositories.recommender;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless shared function that passes the list to the repository callback and returns the same
 * list unchanged.
 */
public final class RecommenderRepositoryListFunction implements Function {
    public static final RecommenderRepositoryListFunction INSTANCE = new RecommenderRepositoryListFunction();

    private RecommenderRepositoryListFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        // A non-List input throws ClassCastException here, before the repository method runs.
        List list = (List) obj;
        RecommenderRepository._lambda$UsUGlXrRonAmEc7k1lfUQ3toyWk(list);
        return list;
    }
}

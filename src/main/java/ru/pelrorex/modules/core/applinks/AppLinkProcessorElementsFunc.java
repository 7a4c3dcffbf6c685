/*
 * Raw Func1 for RxJava 1 chains; the argument must be jsoup Elements, or the cast throws
 * ClassCastException.
 */
package ru.pelrorex.modules.core.applinks;

import org.jsoup.select.Elements;

import rx.functions.Func1;

/**
 * Stateless Func1 singleton that forwards the Elements to the AppLinkProcessor.Companion helper
 * and then returns the same Elements, so the chain keeps its input.
 */
public final class AppLinkProcessorElementsFunc implements Func1 {
    /**
     * One shared instance; the private constructor keeps any other from being made.
     */
    public static final AppLinkProcessorElementsFunc INSTANCE = new AppLinkProcessorElementsFunc();

    private AppLinkProcessorElementsFunc() {
    }

    @Override
    public final Object call(Object obj) {
        Elements elements = (Elements) obj;
        AppLinkProcessor.Companion._lambda$x6x0S3f_zSIwjdFofLvCmeUbdI0(elements);
        return elements;
    }
}

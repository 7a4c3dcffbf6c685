/*
 * Supplies Analytics instances for dependency injection: on each get call it resolves one
 * Appmetrica from its provider and hands it to the Analytics constructor through newInstance.
 */
package ru.pelrorex.modules.core.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
    private final Provider<Appmetrica> appmetricaProvider;

    public Analytics_Factory(Provider<Appmetrica> appmetricaProvider) {
        this.appmetricaProvider = appmetricaProvider;
    }

    @Override
    public Analytics get() {
        return newInstance(appmetricaProvider.get());
    }

    public static Analytics_Factory create(Provider<Appmetrica> appmetricaProvider) {
        return new Analytics_Factory(appmetricaProvider);
    }

    public static Analytics newInstance(Appmetrica appmetrica) {
        return new Analytics(appmetrica);
    }
}

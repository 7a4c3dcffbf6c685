/*
 * Supplies the Olympics API and the two sidebar runner factories to the injection graph. No method
 * is scoped, so each request gets a new instance.
 */
package ru.pelrorex.modules.olympics.di.modules;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;
import ru.pelrorex.modules.olympics.api.OlympicsApi;
import ru.pelrorex.modules.olympics.runners.sidebar.OlympicsMedalsSidebarRunnerFactory;
import ru.pelrorex.modules.olympics.runners.sidebar.OlympicsScheduleSidebarRunnerFactory;

@Module
public class OlympicsModule {

    @Provides
    public static OlympicsApi provideOlympicsApi(Retrofit retrofit) {
        // The proxy resolves each endpoint path against the Retrofit base URL. A leading slash
        // keeps the host but replaces the base path.
        return retrofit.create(OlympicsApi.class);
    }

    @Provides
    public static ISidebarRunnerFactory provideOlympicsMedalsSidebarRunnerFactory() {
        return new OlympicsMedalsSidebarRunnerFactory();
    }

    @Provides
    public static ISidebarRunnerFactory provideOlympicsScheduleSidebarRunnerFactory() {
        return new OlympicsScheduleSidebarRunnerFactory();
    }
}

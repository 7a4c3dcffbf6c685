/*
 * Builds the application's Dagger component once, from an AppModule holding the RefWatcher and a
 * CoreModule given the context, this injector and the media token. It hands the component out as
 * whatever type the caller asks for.
 */
package ru.pelrorex.di;

import android.content.Context;

import com.squareup.leakcanary.RefWatcher;

import ru.pelrorex.di.components.AppComponent;
import ru.pelrorex.di.components.DaggerAppComponent;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.push.PushPreferences;

public class AppInjector implements Injector{
	private final AppComponent appComponent;

	public AppInjector(Context ctx, String mediaToken, RefWatcher refWatcher) {
		appComponent = DaggerAppComponent.builder()
				.appModule(new AppModule(refWatcher))
				.coreModule(new CoreModule(ctx, this, mediaToken))
				.build();
	}

	/**
	 * The cast is unchecked, so asking for a type the component does not implement fails with
	 * ClassCastException where the caller assigns the result.
	 */
	@Override
	public <T> T component() {
		return (T) appComponent;
	}

	public PushPreferences getPushPreferences(){
		return appComponent.getPushPreferences();
	}
}

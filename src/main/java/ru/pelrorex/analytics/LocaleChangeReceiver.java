/*
 * Broadcast receiver that, on every broadcast it gets, fills its Analytics field through the
 * application's injector and records the language code of the current configuration locale as the
 * LOCALE user property.
 */
package ru.pelrorex.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.pelrorex.di.components.AppComponent;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.UserProperties;
import ru.pelrorex.modules.core.di.InjectorProvider;

/**
 * Logs user locale
 */
public class LocaleChangeReceiver extends BroadcastReceiver {

	@Inject Analytics analytics;

	@Override
	public void onReceive(Context ctx, Intent intent) {
		((AppComponent) ((InjectorProvider) ctx.getApplicationContext()).getInjector().component()).inject(this);
		// Injection has to run first, because analytics stays null until inject(this) sets it; the
		// application context must implement InjectorProvider or the cast above throws.
		analytics.trackProperty(UserProperties.LOCALE, ctx.getResources().getConfiguration().locale.getLanguage());
	}
}

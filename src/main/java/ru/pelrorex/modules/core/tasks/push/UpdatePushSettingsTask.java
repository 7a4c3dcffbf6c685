/*
 * Sends the device's push preferences to the push API and can then trigger a subscriptions sync.
 * run builds one GSETTINGS request from the stored token, the debug flag, the device locale and
 * time zone, and the enabled flags from PushPreferences. If withParams(true) was called, it then
 * asks PushManager to update subscriptions. Success is confirmed to PushManager, and failure
 * reschedules the update.
 */
package ru.pelrorex.modules.core.tasks.push;

import android.util.Log;

import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.PushApi;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.push.PushLanguage;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.push.PushRequest;
import ru.pelrorex.modules.core.tasks.ITask;
import ru.pelrorex.modules.core.tasks.TaskContext;

import timber.log.Timber;

public class UpdatePushSettingsTask implements ITask<Void> {

    private final ApplicationConfig config;
    private final PushApi api;

    private final PushManager pushManager;
    private final PushPreferences prefs;

    /**
     * Defaults to false, so without withParams only settings are sent; it is passed to
     * scheduleSettingsRepeat so a retry keeps the same choice.
     */
    private boolean shouldUpdateSubscriptions;

    @Inject
    public UpdatePushSettingsTask(ApplicationConfig config,
                                  PushApi api,
                                  PushManager manager) {
        this.api = api;
        this.config = config;

        this.pushManager = manager;
        // Preferences come from the manager rather than being injected separately.
        this.prefs = pushManager.getPreferences();
    }

    public UpdatePushSettingsTask withParams(boolean shouldUpdateSubscriptions) {
        this.shouldUpdateSubscriptions = shouldUpdateSubscriptions;
        return this;
    }

    @Override
    public Void run(TaskContext context) throws Exception {
        PushRequest.Builder permissionBuilder = new PushRequest.Builder();
        permissionBuilder.setSandbox(config.isDebug());
        permissionBuilder.setToken(prefs.getPushTokenId());
        permissionBuilder.setLanguage(PushLanguage.RU);
        // Locale.toString gives a form like en_US and the time zone id a form like Europe/Moscow.
        permissionBuilder.setLocale(Locale.getDefault().toString());
        permissionBuilder.setTimeZone(TimeZone.getDefault().getID());
        permissionBuilder.initTypes(prefs.arePushesEnabled(), prefs.areMatchPushesEnabled(), prefs);

        PushRequest permissionRequest = permissionBuilder.build();
        Log.i("response: %s", api.execute(PushApi.Method.GSETTINGS, permissionRequest));

        // Reached only after the settings request returned without throwing, so a failed settings
        // call also skips the subscriptions step.
        if (shouldUpdateSubscriptions) {
            pushManager.updatePushSubscriptions();
        }
        return null;
    }

    @Override
    public void onSuccess(TaskContext context, Void aVoid) {
        pushManager.confirmSettingsUpdate();
    }

    @Override
    public void onFailure(TaskContext context, Throwable e) {
        Timber.e(e, "Exception during updating push settings, will schedule repeat.");
        pushManager.scheduleSettingsRepeat(shouldUpdateSubscriptions);
    }
}

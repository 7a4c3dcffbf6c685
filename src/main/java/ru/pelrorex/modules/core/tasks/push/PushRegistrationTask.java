/*
 * Obtains a push token from Firebase Instance ID for the configured sender and records it locally.
 * run fetches the token, unsubscribes a different previously stored token from all events and
 * favorite teams, saves the new token with the app version code, reports it to analytics and then
 * asks PushManager to update push settings. onSuccess confirms the registration with PushManager,
 * while onFailure asks it to schedule another attempt.
 */
package ru.pelrorex.modules.core.tasks.push;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import javax.inject.Inject;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.UserProperties;
import ru.pelrorex.modules.core.api.PushApi;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.push.PushRequest;
import ru.pelrorex.modules.core.tasks.ITask;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.utils.text.StringUtils;

import timber.log.Timber;

public class PushRegistrationTask implements ITask<Void> {

    private final Analytics analytics;
    private final PushApi api;
    private final PushManager pushManager;
    private final PushPreferences prefs;
    private final ApplicationConfig config;

    @Inject
    public PushRegistrationTask(Context context,
                                ApplicationConfig config,
                                PushApi api,
                                PushPreferences prefs,
                                PushManager pushManager,
                                Analytics analytics) {
        this.api = api;
        this.analytics = analytics;
        this.prefs = prefs;
        this.config = config;
        this.pushManager = pushManager;
    }

    @Override
    public Void run(TaskContext context) throws Exception {
        // getToken with a sender id and scope is a blocking network call, so run must execute off
        // the main thread; an empty or null result is treated as failure by throwing.
        String token = FirebaseInstanceId.getInstance().getToken(config.getPushSenderId(), "FCM");
        if (StringUtils.emptyOrNull(token)) {
            throw new IllegalStateException("Obtained null token");
        }

        // The old value must be read before setRegistrationId runs below; if the unsubscribe call
        // throws, run exits before the new token is saved.
        String oldToken = prefs.getPushTokenId();
        if (StringUtils.notEmpty(oldToken) && !oldToken.equals(token)) {
            unsubscribePreviousToken(oldToken);
        }

        prefs.setRegistrationId(token);
        prefs.setVersionCode(config.getVersionCode());

        analytics.trackProperty(UserProperties.PUSH_TOKEN, token);

        pushManager.updatePushSettings(true);
        return null;
    }

    /**
     * Sends one UNSUBSCRIBE_ALL request for the given token with the event and favorite team
     * removal flags set, and logs the API response at debug level.
     */
    private void unsubscribePreviousToken(String token) throws Exception {
        PushRequest.Builder reqBuilder = new PushRequest.Builder();
        reqBuilder.setToken(token);
        reqBuilder.setRemoveEvents(true);
        reqBuilder.setRemoveFavoriteTeams(true);

        PushRequest request = reqBuilder.build();
        Timber.d("Response: %s ", api.execute(PushApi.Method.UNSUBSCRIBE_ALL, request));
    }

    @Override
    public void onSuccess(TaskContext context, Void aVoid) {
        pushManager.confirmRegistration();
    }

    @Override
    public void onFailure(TaskContext context, Throwable e) {
        Timber.e(e, "Failed to obtain GCM token, will schedule repeat");
        pushManager.scheduleRegistrationRepeat();
    }

}

/*
 * Facebook variant of the social login: it reports the FACEBOOK auth type and sends the token
 * given in withParams to the user API's Facebook endpoint.
 */
package ru.pelrorex.modules.core.tasks.auth;

import android.content.Context;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.model.user.SocialLoginData;
import ru.pelrorex.modules.core.api.params.AuthType;
import ru.pelrorex.modules.core.api.services.UserApi;

import retrofit2.Call;

/**
 * Signs in with a Facebook access token.
 */
public class LoginFbTask extends SocialLoginTask {

    private final Context context;
    private final UserApi api;
    private String accessToken;

    @Inject
    public LoginFbTask(Context context, UserApi api) {
        this.context = context;
        this.api = api;
    }

    /**
     * Call this before the task runs: createCall reads the token when run starts, not at
     * construction.
     */
    public LoginFbTask withParams(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    @Override
    protected AuthType getAuthType() {
        return AuthType.FACEBOOK;
    }

    @Override
    protected Call<SocialLoginData> createCall() {
        return api.authFb(accessToken);
    }
}

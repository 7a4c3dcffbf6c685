/*
 * VK variant of the social login: it reports the VK auth type and sends the access token string
 * taken from the VK SDK token object.
 */
package ru.pelrorex.modules.core.tasks.auth;

import android.content.Context;

import com.vk.api.sdk.auth.VKAccessToken;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.model.user.SocialLoginData;
import ru.pelrorex.modules.core.api.params.AuthType;
import ru.pelrorex.modules.core.api.services.UserApi;

import retrofit2.Call;

/**
 * Signs in with a VK access token.
 */
public class LoginVkTask extends SocialLoginTask {

    private final Context context;
    private final UserApi api;
    private VKAccessToken token;

    @Inject
    public LoginVkTask(Context context, UserApi api) {
        this.context = context;
        this.api = api;
    }

    public LoginVkTask withParams(VKAccessToken token) {
        this.token = token;
        return this;
    }

    @Override
    protected AuthType getAuthType() {
        return AuthType.VK;
    }

    @Override
    protected Call<SocialLoginData> createCall() {
        // If withParams was never called, token is null and this line throws inside run, so the
        // runner sends the error to onFailure.
        return api.authVk(token.getAccessToken());
    }
}

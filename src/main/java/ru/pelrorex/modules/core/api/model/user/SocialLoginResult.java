/*
 * Immutable pair of the network that was used and the server's answer to it. One handler can then
 * tell which network a result came from after the sign-in returns.
 */
package ru.pelrorex.modules.core.api.model.user;

import ru.pelrorex.modules.core.api.params.AuthType;

/**
 * A social sign-in's answer together with the network it went through.
 */
public class SocialLoginResult {

    private final AuthType authType;
    private final SocialLoginData loginData;

    public SocialLoginResult(AuthType authType, SocialLoginData loginData) {
        this.authType = authType;
        this.loginData = loginData;
    }

    public AuthType getAuthType() {
        return authType;
    }

    public SocialLoginData getLoginData() {
        return loginData;
    }
}

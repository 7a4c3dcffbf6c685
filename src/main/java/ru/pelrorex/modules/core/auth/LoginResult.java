/*
 * Immutable pair of auth type and login data, stored by saveAuthInfo(LoginResult).
 */
package ru.pelrorex.modules.core.auth;

import ru.pelrorex.modules.core.api.params.AuthType;

public class LoginResult {

    public final AuthType type;
    public final LoginData data;

    public LoginResult(AuthType type, String sid, LoginData data) {
        this.type = type;
        this.data = data;
    }
}

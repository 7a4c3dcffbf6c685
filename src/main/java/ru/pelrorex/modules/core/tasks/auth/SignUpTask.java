/*
 * Sends the four sign-up fields to the user API and passes the answer on only if the server
 * accepted it. Either way, the outcome reaches listeners as a SignUpEvent through TaskBase.
 */
package ru.pelrorex.modules.core.tasks.auth;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.api.model.user.SignUpResult;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;

/**
 * Registers a new user with e-mail, nick and password (typed twice).
 */
public class SignUpTask extends TaskBase<SignUpResult> {

    private final UserApi api;

    private String email;
    private String userName;
    private String password;
    private String repeatedPassword;

    @Inject
    public SignUpTask(UserApi api) {
        this.api = api;
    }

    /**
     * All four values go to the server as given. Nothing is checked here, including whether the
     * two passwords match.
     */
    public SignUpTask withParams(String email, String userName, String password, String repeatedPassword) {
        this.email = email;
        this.userName = userName;
        this.password = password;
        this.repeatedPassword = repeatedPassword;
        return this;
    }

    @Override
    protected BaseEvent<SignUpResult> buildEvent() {
        return new SignUpEvent();
    }

    @Override
    public SignUpResult run(TaskContext context) throws Exception {
        SignUpResult result = ApiHelper.execute(api.signUp(email, userName, password, repeatedPassword));
        // A refusal comes as a successful answer; it is turned into an error carrying the server's text.
        if (!result.getResult()) {
            // The server's error text becomes the exception message. TaskRunner passes that
            // exception to onFailure, which places it in the event as its throwable.
            throw new IllegalStateException(result.getError());
        }
        return result;
    }

    public static class SignUpEvent extends BaseEvent<SignUpResult> {
    }
}

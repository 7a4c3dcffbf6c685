/*
 * Base for social sign-in: a subclass supplies the network type and the API call, and run executes
 * that call and pairs its data with the type.
 */
package ru.pelrorex.modules.core.tasks.auth;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.api.model.user.SocialLoginData;
import ru.pelrorex.modules.core.api.model.user.SocialLoginResult;
import ru.pelrorex.modules.core.api.params.AuthType;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;

import retrofit2.Call;

/**
 * Signs in on the server with a social network's token; the result says which network it was.
 */
public abstract class SocialLoginTask extends TaskBase<SocialLoginResult> {

    protected abstract AuthType getAuthType();

    protected abstract Call<SocialLoginData> createCall();

    @Override
    protected BaseEvent<SocialLoginResult> buildEvent() {
        return new SocialAuthEvent();
    }

    @Override
    public SocialLoginResult run(TaskContext context) throws Exception {
        SocialLoginData data = ApiHelper.execute(createCall());
        return new SocialLoginResult(getAuthType(), data);
    }

    /**
     * Both networks post this same event class, so a listener tells them apart by the auth type in
     * the result. An error event carries no result, and so no type.
     */
    public static class SocialAuthEvent extends BaseEvent<SocialLoginResult> {
    }
}

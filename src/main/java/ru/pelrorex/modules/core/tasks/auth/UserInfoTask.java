/*
 * Asks the user API for the current user's info and returns whatever ApiHelper.execute yields.
 * TaskBase then posts that value, or the error, as a UserInfoEvent.
 */
package ru.pelrorex.modules.core.tasks.auth;

import com.google.gson.Gson;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.core.auth.UserInfo;

/**
 * Loads the signed-in user's profile from the server.
 */
public class UserInfoTask extends TaskBase<UserInfo> {

    private final UserApi api;
    private final Gson gson;

    @Inject
    public UserInfoTask(UserApi api, Gson gson) {
        this.api = api;
        this.gson = gson;
    }

    @Override
    protected BaseEvent<UserInfo> buildEvent() {
        return new UserInfoEvent();
    }

    @Override
    public UserInfo run(TaskContext context) throws Exception {
        // Takes no parameters, so the task can run without any withParams step.
        return ApiHelper.execute(api.getUserInfo());
    }

    /**
     * Listeners subscribe to this class to receive the profile or its failure.
     */
    public static class UserInfoEvent extends BaseEvent<UserInfo> {
    }
}

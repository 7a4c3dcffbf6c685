/*
 * Fetches social sign-in data from the user API and posts it in an event that also carries a
 * target number chosen by the caller.
 */
package ru.pelrorex.modules.core.tasks.auth;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.api.model.user.SocialAuthInfo;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;

/**
 * Loads what the social sign-in needs from the server; the event carries the network it was
 * asked for (0 VK, 1 Facebook), so the sign-in goes on with that one.
 */
public class SocialAuthInfoTask extends TaskBase<SocialAuthInfo> {

    private final UserApi api;
    /**
     * Stays 0 if withTarget is never called.
     */
    private int target;

    @Inject
    public SocialAuthInfoTask(UserApi api) {
        this.api = api;
    }

    public SocialAuthInfoTask withTarget(int target) {
        this.target = target;
        return this;
    }

    @Override
    protected BaseEvent<SocialAuthInfo> buildEvent() {
        // The target is copied into every event, on failure too, so a listener still knows which
        // sign-in an error belongs to.
        return new SocialAuthInfoEvent(target);
    }

    @Override
    public SocialAuthInfo run(TaskContext context) throws Exception {
        return ApiHelper.execute(api.getSocialAuthInfo());
    }

    /**
     * Listeners read the value from BaseEvent and the target from getTarget.
     */
    public static class SocialAuthInfoEvent extends BaseEvent<SocialAuthInfo> {

        private final int target;

        public SocialAuthInfoEvent(int target) {
            this.target = target;
        }

        public int getTarget() {
            return target;
        }
    }
}

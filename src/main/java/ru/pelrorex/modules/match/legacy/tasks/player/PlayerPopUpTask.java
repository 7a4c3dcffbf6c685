/*
 * Requests a player's info from PlayerApi by tag id and returns whatever ApiHelper.execute gives
 * back for that request. withParams must set the id first, because run reads the field as it
 * stands.
 */
package ru.pelrorex.modules.match.legacy.tasks.player;

import android.content.res.Resources;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.api.model.player.PlayerInfo;
import ru.pelrorex.modules.match.legacy.api.services.PlayerApi;

/**
 * Loads the card of a player tapped on the pitch, for his pop-up.
 */
public class PlayerPopUpTask extends TaskBase<PlayerInfo> {

    private final PlayerApi api;
    private final Resources resources;
    /**
     * Zero until withParams sets it.
     */
    private long tagId;

    @Inject
    public PlayerPopUpTask(PlayerApi api, Resources resources) {
        this.api = api;
        this.resources = resources;
    }

    public PlayerPopUpTask withParams(long tagId) {
        this.tagId = tagId;
        return this;
    }

    @Override
    protected BaseEvent<PlayerInfo> buildEvent() {
        return new Event();
    }

    @Override
    public PlayerInfo run(TaskContext context) throws Exception {
        // The object that getInfo returns goes straight to ApiHelper.execute, and its return value
        // is the task's result. Nothing here checks or reshapes the PlayerInfo.
        return ApiHelper.execute(api.getInfo(tagId));
    }

    public static class Event extends BaseEvent<PlayerInfo> {}
}

/*
 * Fetches a PlayerInfo by the player's tag id through one Retrofit call, which the caller executes
 * or enqueues.
 */
package ru.pelrorex.modules.match.legacy.api.services;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.pelrorex.modules.match.api.model.player.PlayerInfo;

/**
 * A player's card for the legacy screens (the pop-up over the pitch).
 */
public interface PlayerApi {

    @GET("/stat/export/iphone/playerinfo.json")
    Call<PlayerInfo> getInfo(@Query("tag") long tagId);
}

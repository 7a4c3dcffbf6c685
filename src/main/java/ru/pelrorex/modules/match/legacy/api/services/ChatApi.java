/*
 * Wraps a Retrofit Service with two GET endpoints and reads their raw bodies itself: get parses a
 * chat page with the injected Gson, while send only looks at the text of the answer.
 */
package ru.pelrorex.modules.match.legacy.api.services;

import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.match.legacy.api.model.chat.MatchChat;

/**
 * The match chat over blocking calls (for the legacy tasks): pages of messages and sending one.
 * Calls throw on failure and must not run on the main thread.
 */
@Deprecated
public class ChatApi {

	private final Service service;
	private final Gson gson;

	@Inject
	public ChatApi(Retrofit retrofit, Gson gson) {
		// Retrofit builds the Service from its annotations once, at construction.
		this.service = retrofit.create(Service.class);
		this.gson = gson;
	}

	/** count messages of the match chat, skipping the newest from. */
	public MatchChat get(long matchId, int from, int count) throws Exception {
		ResponseBody body = ApiHelper.execute(service.get(matchId, from, count));
		try {
			// The body is read as a stream straight into Gson. A null result becomes an empty
			// MatchChat, whose getMessages then gives an empty array.
			MatchChat chat = gson.fromJson(body.charStream(), MatchChat.class);
			return chat != null ? chat : new MatchChat();
		} finally {
			// Closing in finally frees the connection whether parsing succeeds or throws.
			body.close();
		}
	}

	/** True when the server took the message: its answer then names the match. */
	public boolean send(long matchId, String message) throws Exception {
		// The message goes as a query parameter, with chat_type fixed to "match".
		ResponseBody body = ApiHelper.execute(service.add(matchId, message, "match"));
		try {
			return body.string().contains(String.valueOf(matchId));
		} finally {
			body.close();
		}
	}

	interface Service {
		@GET("/stat/export/iphone/match_chat.json")
		Call<ResponseBody> get(@Query("id") long matchId, @Query("from") int from, @Query("count") int count);

		@GET("/stat/export/iphonechat/add")
		Call<ResponseBody> add(@Query("match_id") long matchId, @Query("message") String message, @Query("chat_type") String type);
	}
}

package ru.pelrorex.stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Goes through real HTTP to the running stand-in server. */
public class StubServerTest {

    private StubServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        client = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    private final List<Cookie> cookies = new ArrayList<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> received) {
                        cookies.addAll(received);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        return cookies;
                    }
                })
                .build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonElement get(String path) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(server.getBaseUrl() + path).build()).execute()) {
            return JsonParser.parseString(response.body().string());
        }
    }

    private JsonElement post(String path, RequestBody body) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(server.getBaseUrl() + path).post(body).build()).execute()) {
            return JsonParser.parseString(response.body().string());
        }
    }

    private static RequestBody empty() {
        return RequestBody.create(MediaType.parse("text/plain"), "");
    }

    private void login(String login, String password) throws IOException {
        JsonObject data = post("/ajax/user/authorization.html", new FormBody.Builder()
                .add("login", login).add("password", password).add("remember_me", "1").build()).getAsJsonObject();
        assertTrue(data.get("result").getAsBoolean());
    }

    @Test
    public void newsFeedIsPagedByFromAndCount() throws IOException {
        JsonArray first = get("/stat/export/iphone/news.json?category_id=208&count=3&from=0&api_version=2")
                .getAsJsonObject().getAsJsonArray("feed");
        JsonArray second = get("/stat/export/iphone/news.json?category_id=208&count=3&from=3&api_version=2")
                .getAsJsonObject().getAsJsonArray("feed");
        assertEquals(3, first.size());
        assertEquals(3, second.size());
        long lastOfFirst = first.get(2).getAsJsonObject().get("posted_time").getAsLong();
        assertTrue(lastOfFirst >= second.get(0).getAsJsonObject().get("posted_time").getAsLong());
        assertNotEquals(first.get(0).getAsJsonObject().get("id"), second.get(0).getAsJsonObject().get("id"));
        for (JsonElement item : second) {
            assertEquals(208, item.getAsJsonObject().get("category_id").getAsInt());
        }
    }

    @Test
    public void postedCommentIsListedAfterwards() throws IOException {
        login("ivan", "parol123");
        JsonObject posted = post("/api/comment/mobile/v2/add.json?message=" + "Отличный%20матч"
                + "&doc_id=1002&doc_class_id=news&source_type=2&p_comment_id=0", empty()).getAsJsonObject();
        assertTrue(posted.get("success").getAsBoolean());
        long id = posted.getAsJsonObject("posted_comment").get("id").getAsLong();

        JsonArray ids = get("/stat/export/iphone/news_comments_ids.json?id=1002&order=new")
                .getAsJsonObject().getAsJsonArray("comments_ids");
        assertEquals(id, ids.get(0).getAsLong());
        JsonObject comment = get("/stat/export/iphone/get_comments_by_ids.json?id=" + id)
                .getAsJsonObject().getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("Отличный матч", comment.get("content").getAsString());
        assertEquals("Иван Петров", comment.get("user_name").getAsString());
    }

    @Test
    public void ratingChangesTheCountOncePerUser() throws IOException {
        login("oleg", "hockey77");
        int before = get("/stat/export/iphone/news_item.json?id=1001").getAsJsonObject().get("rate_plus").getAsInt();
        JsonObject rate = post("/rate/plus?format=json&type=news&id=1001", empty()).getAsJsonObject();
        assertEquals("", rate.get("error").getAsString());
        assertEquals(before + 1, rate.get("rate_plus").getAsInt());
        assertEquals(before + 1, get("/stat/export/iphone/news_item.json?id=1001").getAsJsonObject().get("rate_plus").getAsInt());
        JsonObject again = post("/rate/plus?format=json&type=news&id=1001", empty()).getAsJsonObject();
        assertFalse(again.get("error").getAsString().isEmpty());
        assertEquals(before + 1, again.get("rate_plus").getAsInt());

        // a match video's like counts the same way
        assertTrue(get("/stat/export/iphone/match_video_like.json?id=2").getAsJsonObject().get("success").getAsBoolean());
        assertFalse(get("/stat/export/iphone/match_video_like.json?id=2").getAsJsonObject().get("success").getAsBoolean());
        JsonObject video = get("/stat/export/iphone/match_video.json?id=8001").getAsJsonObject().getAsJsonArray("video").get(1).getAsJsonObject();
        assertEquals(31, video.get("likes").getAsInt());
        assertTrue(video.get("liked").getAsBoolean());
    }

    @Test
    public void markingNotificationsReadChangesTheUnreadAmount() throws IOException {
        login("ivan", "parol123");
        String amount = "{\"query\":\"query UnreadAmountQuery { unreadNotificationsAmount { __typename amount } }\",\"variables\":{}}";
        String markAll = "{\"query\":\"mutation MarkAll($read: Boolean!) { markAllNotifications(read: $read) { __typename status } }\","
                + "\"variables\":{\"read\":true}}";
        MediaType json = MediaType.parse("application/json");
        int before = post("/gql/graphql/", RequestBody.create(json, amount)).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("unreadNotificationsAmount").get("amount").getAsInt();
        assertTrue(before > 0);
        JsonObject marked = post("/gql/graphql/", RequestBody.create(json, markAll)).getAsJsonObject().getAsJsonObject("data");
        assertTrue(marked.getAsJsonObject("markAllNotifications").get("status").getAsBoolean());
        int after = post("/gql/graphql/", RequestBody.create(json, amount)).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("unreadNotificationsAmount").get("amount").getAsInt();
        assertEquals(0, after);
    }
}

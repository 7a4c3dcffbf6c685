/*
 * Stand-in for the app's backend (stubs/server): one HTTP answer of the stand-in server.
 */
package ru.pelrorex.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Status, headers and body; JSON answers are written with Gson. */
public final class Response {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final int status;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Response json(JsonElement element) {
        return json(200, element);
    }

    public static Response json(int status, JsonElement element) {
        return new Response(status, "application/json; charset=utf-8",
                GSON.toJson(element).getBytes(StandardCharsets.UTF_8));
    }

    public static Response text(int status, String text) {
        return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Response notFound(String what) {
        return text(404, "Не найдено: " + what);
    }

    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}

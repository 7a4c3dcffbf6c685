/*
 * Stand-in for the app's backend (stubs/server): one HTTP request as the stand-in server read it.
 */
package ru.pelrorex.stubs.server;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;

/** Method, path, query and form parameters, headers, cookies and body of one request. */
public final class Request {

    public final String method;
    public final String path;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final Map<String, String> cookies = new LinkedHashMap<>();
    public final byte[] body;
    /** Values that a route pattern took from the path, e.g. {type}. */
    public final Map<String, String> pathParams = new LinkedHashMap<>();

    Request(String method, String target, Map<String, String> headers, byte[] body) {
        this.method = method.toUpperCase(Locale.ROOT);
        this.headers.putAll(headers);
        this.body = body;
        int q = target.indexOf('?');
        String rawPath = q < 0 ? target : target.substring(0, q);
        // Retrofit joins a base URL that ends with "/" and absolute paths: collapse doubled slashes.
        this.path = decodePath(rawPath).replaceAll("/{2,}", "/");
        if (q >= 0) {
            parseForm(target.substring(q + 1));
        }
        String type = header("content-type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
        String cookie = header("cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) {
                    cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
                }
            }
        }
    }

    private void parseForm(String form) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String decodePath(String s) {
        return decode(s.replace("+", "%2B"));
    }

    public String header(String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** The first value of a parameter, also looked up as name[] (Retrofit's array form). */
    public String param(String name) {
        List<String> values = params(name);
        return values.isEmpty() ? null : values.get(0);
    }

    public List<String> params(String name) {
        List<String> values = new ArrayList<>();
        List<String> plain = params.get(name);
        if (plain != null) {
            values.addAll(plain);
        }
        List<String> array = params.get(name + "[]");
        if (array != null) {
            values.addAll(array);
        }
        return values.isEmpty() ? Collections.emptyList() : values;
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public long longParam(String name, long fallback) {
        try {
            String v = param(name);
            return v == null || v.isEmpty() ? fallback : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public int intParam(String name, int fallback) {
        return (int) longParam(name, fallback);
    }

    /** All numbers of a parameter given repeatedly, as name[] or as one comma-separated value. */
    public List<Long> longParams(String name) {
        List<Long> out = new ArrayList<>();
        for (String v : params(name)) {
            for (String part : v.split(",")) {
                try {
                    if (!part.trim().isEmpty()) {
                        out.add(Long.parseLong(part.trim()));
                    }
                } catch (NumberFormatException ignored) {
                    // not a number: left out
                }
            }
        }
        return out;
    }

    /** One part of a multipart body: its file name (null for a plain field), its type and bytes. */
    public static final class Part {
        public final String filename;
        public final String type;
        public final byte[] bytes;

        Part(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** The parts of a multipart body, in order (read by OkHttp's MultipartReader); none for any other body. */
    public List<Part> parts() throws IOException {
        List<Part> parts = new ArrayList<>();
        String type = header("content-type");
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            return parts;
        }
        try (MultipartReader reader = new MultipartReader(ResponseBody.create(body, MediaType.get(type)))) {
            for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(String.valueOf(part.headers().get("Content-Disposition")));
                parts.add(new Part(filename.find() ? filename.group(1) : null, part.headers().get("Content-Type"), part.body().readByteArray()));
            }
        }
        return parts;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }
}

/*
 * Stand-in for the app's backend (stubs/server): maps request paths to the stand-in's handlers.
 */
package ru.pelrorex.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Exact paths first, then patterns with {name} parts, the one with the longest literal text first. */
public final class Router {

    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class PatternRoute {
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        PatternRoute(Pattern pattern, List<String> names, Handler handler) {
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final List<PatternRoute> patterns = new ArrayList<>();

    /** Adds a route; a path with {name} parts matches one path segment piece each. */
    public Router add(String path, Handler handler) {
        String normalized = normalize(path);
        if (!normalized.contains("{")) {
            exact.put(normalized, handler);
            return this;
        }
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([a-z_]+)}").matcher(normalized);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(normalized.substring(last, m.start())));
            regex.append("([^/]*?)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(normalized.substring(last)));
        patterns.add(new PatternRoute(Pattern.compile(regex.toString()), names, handler));
        // the most literal pattern first: "{type}_comments_ids.json" before "{type}.json"
        patterns.sort((a, b) -> literalLength(b.pattern.pattern()) - literalLength(a.pattern.pattern()));
        return this;
    }

    private static int literalLength(String regex) {
        return regex.replace("([^/]*?)", "").length();
    }

    Handler find(Request request) {
        String path = normalize(request.path);
        Handler handler = exact.get(path);
        if (handler != null) {
            return handler;
        }
        for (PatternRoute route : patterns) {
            Matcher m = route.pattern.matcher(path);
            if (m.matches()) {
                for (int i = 0; i < route.names.size(); i++) {
                    request.pathParams.put(route.names.get(i), m.group(i + 1));
                }
                return route.handler;
            }
        }
        return null;
    }

    /** Leading slash, no trailing slash: "gql/graphql/" and "/gql/graphql" are one route. */
    static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}

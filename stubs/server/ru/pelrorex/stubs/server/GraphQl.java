/*
 * Stand-in for the app's backend (stubs/server): a small GraphQL reader and executor for the
 * documents that the app's Apollo operations send (queries, mutations, subscriptions, fragments,
 * inline fragments, variables).
 */
package ru.pelrorex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Parses a document, then resolves the selected operation's root fields and shapes the answer by its selections. */
public final class GraphQl {

    /** Resolves one root field from its arguments (variables already put in) and the caller. */
    public interface RootField {
        JsonElement resolve(Map<String, Object> args, Context context);
    }

    /** Who asks: the signed-in user of the request's session, or null. */
    public static final class Context {
        public final JsonObject user;

        public Context(JsonObject user) {
            this.user = user;
        }
    }

    /** Abstract types and the object types that belong to them. */
    private static final Map<String, Set<String>> ABSTRACT = new HashMap<>();

    static {
        ABSTRACT.put("document", new HashSet<>(Arrays.asList(
                "documentNews", "documentUserNews", "documentPost", "documentArticle", "documentStatus")));
    }

    // ------------------------------------------------------------------ syntax tree

    static final class Selection {
        String alias;
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
        List<Selection> selections;
        /** For "... Name": the fragment's name; for "... on Type": the type. */
        String fragment;
        String typeCondition;
        boolean spread;
        boolean inline;

        String responseName() {
            return alias != null ? alias : name;
        }
    }

    static final class Operation {
        String kind = "query";
        String name;
        List<Selection> selections;
    }

    static final class Fragment {
        String typeCondition;
        List<Selection> selections;
    }

    /** A variable reference inside an argument value. */
    static final class Variable {
        final String name;

        Variable(String name) {
            this.name = name;
        }
    }

    static final class Document {
        final List<Operation> operations = new ArrayList<>();
        final Map<String, Fragment> fragments = new HashMap<>();

        /**
         * An operation name that matches no operation falls back to the first one, and a document
         * with several operations needs no name at all. GraphQL instead reports an error in both
         * cases.
         */
        Operation operation(String name) {
            if (name != null) {
                for (Operation op : operations) {
                    if (name.equals(op.name)) {
                        return op;
                    }
                }
            }
            if (operations.isEmpty()) {
                throw new IllegalArgumentException("no operation in the document");
            }
            return operations.get(0);
        }
    }

    // ------------------------------------------------------------------ reading

    private final String src;
    private int pos;

    private GraphQl(String src) {
        this.src = src;
    }

    static Document parse(String text) {
        GraphQl p = new GraphQl(text);
        Document doc = new Document();
        p.skip();
        while (p.pos < p.src.length()) {
            if (p.peek('{')) {
                Operation op = new Operation();
                op.selections = p.selectionSet();
                doc.operations.add(op);
            } else {
                String word = p.name();
                if (word.equals("fragment")) {
                    String name = p.name();
                    p.expectWord("on");
                    Fragment f = new Fragment();
                    f.typeCondition = p.name();
                    p.directives();
                    f.selections = p.selectionSet();
                    doc.fragments.put(name, f);
                } else {
                    Operation op = new Operation();
                    op.kind = word;
                    if (!p.peek('(') && !p.peek('{') && !p.peek('@')) {
                        op.name = p.name();
                    }
                    if (p.peek('(')) {
                        p.variableDefinitions();
                    }
                    p.directives();
                    op.selections = p.selectionSet();
                    doc.operations.add(op);
                }
            }
            p.skip();
        }
        return doc;
    }

    private void skip() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '#') {
                while (pos < src.length() && src.charAt(pos) != '\n') {
                    pos++;
                }
            } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                pos++;
            } else {
                return;
            }
        }
    }

    private boolean peek(char c) {
        skip();
        return pos < src.length() && src.charAt(pos) == c;
    }

    private boolean peekSpread() {
        skip();
        return src.startsWith("...", pos);
    }

    private void expect(char c) {
        skip();
        if (pos >= src.length() || src.charAt(pos) != c) {
            throw new IllegalArgumentException("expected '" + c + "' at " + pos);
        }
        pos++;
    }

    private void expectWord(String word) {
        String n = name();
        if (!n.equals(word)) {
            throw new IllegalArgumentException("expected " + word + " at " + pos);
        }
    }

    private String name() {
        skip();
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) {
            pos++;
        }
        if (start == pos) {
            throw new IllegalArgumentException("expected a name at " + pos);
        }
        return src.substring(start, pos);
    }

    private void variableDefinitions() {
        expect('(');
        while (!peek(')')) {
            expect('$');
            name();
            expect(':');
            type();
            // A variable's default value is parsed and then discarded. A variable the request
            // leaves out therefore becomes null, where GraphQL would use the declared default.
            if (peek('=')) {
                expect('=');
                value();
            }
            directives();
        }
        expect(')');
    }

    private void type() {
        if (peek('[')) {
            expect('[');
            type();
            expect(']');
        } else {
            name();
        }
        if (peek('!')) {
            expect('!');
        }
    }

    private void directives() {
        while (peek('@')) {
            expect('@');
            name();
            if (peek('(')) {
                arguments();
            }
        }
    }

    private Map<String, Object> arguments() {
        Map<String, Object> args = new LinkedHashMap<>();
        expect('(');
        while (!peek(')')) {
            String n = name();
            expect(':');
            args.put(n, value());
        }
        expect(')');
        return args;
    }

    private Object value() {
        skip();
        char c = src.charAt(pos);
        if (c == '$') {
            pos++;
            return new Variable(name());
        }
        if (c == '"') {
            return string();
        }
        if (c == '[') {
            expect('[');
            List<Object> list = new ArrayList<>();
            while (!peek(']')) {
                list.add(value());
            }
            expect(']');
            return list;
        }
        if (c == '{') {
            expect('{');
            Map<String, Object> map = new LinkedHashMap<>();
            while (!peek('}')) {
                String n = name();
                expect(':');
                map.put(n, value());
            }
            expect('}');
            return map;
        }
        if (c == '-' || Character.isDigit(c)) {
            int start = pos++;
            while (pos < src.length() && (Character.isDigit(src.charAt(pos)) || ".eE+-".indexOf(src.charAt(pos)) >= 0)) {
                pos++;
            }
            String num = src.substring(start, pos);
            if (num.contains(".") || num.contains("e") || num.contains("E")) {
                return Double.parseDouble(num);
            }
            return Long.parseLong(num);
        }
        String word = name();
        switch (word) {
            case "true": return Boolean.TRUE;
            case "false": return Boolean.FALSE;
            case "null": return null;
            default: return word;
        }
    }

    private String string() {
        expect('"');
        StringBuilder sb = new StringBuilder();
        while (src.charAt(pos) != '"') {
            char c = src.charAt(pos++);
            if (c == '\\') {
                char e = src.charAt(pos++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'u': sb.append((char) Integer.parseInt(src.substring(pos, pos + 4), 16)); pos += 4; break;
                    default: sb.append(e);
                }
            } else {
                sb.append(c);
            }
        }
        pos++;
        return sb.toString();
    }

    private List<Selection> selectionSet() {
        expect('{');
        List<Selection> list = new ArrayList<>();
        while (!peek('}')) {
            Selection s = new Selection();
            if (peekSpread()) {
                pos += 3;
                skip();
                if (src.startsWith("on", pos) && !Character.isLetterOrDigit(src.charAt(pos + 2)) && src.charAt(pos + 2) != '_') {
                    name();
                    s.inline = true;
                    s.typeCondition = name();
                    directives();
                    s.selections = selectionSet();
                } else if (peek('{') || peek('@')) {
                    s.inline = true;
                    directives();
                    s.selections = selectionSet();
                } else {
                    s.spread = true;
                    s.fragment = name();
                    directives();
                }
            } else {
                String first = name();
                if (peek(':')) {
                    expect(':');
                    s.alias = first;
                    s.name = name();
                } else {
                    s.name = first;
                }
                if (peek('(')) {
                    s.args = arguments();
                }
                directives();
                if (peek('{')) {
                    s.selections = selectionSet();
                }
            }
            list.add(s);
        }
        expect('}');
        return list;
    }

    // ------------------------------------------------------------------ executing

    /** Runs one operation of a document; the answer is {"data": ...} or {"data": null, "errors": [...]}. */
    public static JsonObject execute(String query, String operationName, JsonObject variables,
                                     Map<String, RootField> roots, Context context) {
        JsonObject response = new JsonObject();
        try {
            Document doc = parse(query);
            Operation op = doc.operation(operationName);
            response.add("data", executeOperation(doc, op, variables, roots, context));
        } catch (RuntimeException e) {
            response.add("data", JsonNull.INSTANCE);
            JsonArray errors = new JsonArray();
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage() == null ? e.toString() : e.getMessage());
            errors.add(error);
            response.add("errors", errors);
        }
        return response;
    }

    static String kind(String query, String operationName) {
        return parse(query).operation(operationName).kind;
    }

    static JsonObject executeOperation(Document doc, Operation op, JsonObject variables,
                                       Map<String, RootField> roots, Context context) {
        JsonObject data = new JsonObject();
        for (Selection s : flatten(doc, op.selections, null)) {
            if (s.name.equals("__typename")) {
                data.addProperty(s.responseName(), op.kind.equals("mutation") ? "Mutation"
                        : op.kind.equals("subscription") ? "Subscription" : "Query");
                continue;
            }
            RootField root = roots.get(s.name);
            if (root == null) {
                throw new IllegalArgumentException("Cannot query field \"" + s.name + "\" on type \"" + op.kind + "\"");
            }
            Map<String, Object> args = new LinkedHashMap<>();
            for (Map.Entry<String, Object> a : s.args.entrySet()) {
                args.put(a.getKey(), substitute(a.getValue(), variables));
            }
            JsonElement value = root.resolve(args, context);
            data.add(s.responseName(), complete(doc, value, s.selections));
        }
        return data;
    }

    /** Shapes a value by a selection set: only the selected fields, null where the value has none. */
    static JsonElement complete(Document doc, JsonElement value, List<Selection> selections) {
        if (value == null || value.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (selections == null) {
            return value;
        }
        if (value.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) {
                out.add(complete(doc, item, selections));
            }
            return out;
        }
        if (!value.isJsonObject()) {
            return value;
        }
        JsonObject object = value.getAsJsonObject();
        String typename = object.has("__typename") ? object.get("__typename").getAsString() : null;
        JsonObject out = new JsonObject();
        for (Selection s : flatten(doc, selections, typename)) {
            if (s.name.equals("__typename")) {
                out.addProperty(s.responseName(), typename == null ? "Object" : typename);
                continue;
            }
            JsonElement child = object.get(s.name);
            JsonElement shaped = complete(doc, child, s.selections);
            JsonElement existing = out.get(s.responseName());
            if (existing != null && existing.isJsonObject() && shaped.isJsonObject()) {
                // the same field asked twice (e.g. by two fragments): merge the selections
                for (String k : shaped.getAsJsonObject().keySet()) {
                    existing.getAsJsonObject().add(k, shaped.getAsJsonObject().get(k));
                }
            } else {
                out.add(s.responseName(), shaped);
            }
        }
        return out;
    }

    /** The fields of a selection set with its fragments spread in, for an object of that type. */
    private static List<Selection> flatten(Document doc, List<Selection> selections, String typename) {
        List<Selection> out = new ArrayList<>();
        for (Selection s : selections) {
            if (s.spread) {
                Fragment f = doc.fragments.get(s.fragment);
                if (f == null) {
                    throw new IllegalArgumentException("Unknown fragment \"" + s.fragment + "\"");
                }
                if (applies(f.typeCondition, typename)) {
                    out.addAll(flatten(doc, f.selections, typename));
                }
            } else if (s.inline) {
                if (s.typeCondition == null || applies(s.typeCondition, typename)) {
                    out.addAll(flatten(doc, s.selections, typename));
                }
            } else {
                out.add(s);
            }
        }
        return out;
    }

    private static boolean applies(String condition, String typename) {
        if (typename == null || condition.equals(typename)) {
            return true;
        }
        Set<String> members = ABSTRACT.get(condition);
        return members != null && members.contains(typename);
    }

    private static Object substitute(Object value, JsonObject variables) {
        if (value instanceof Variable) {
            JsonElement v = variables == null ? null : variables.get(((Variable) value).name);
            return toJava(v);
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) value) {
                out.add(substitute(o, variables));
            }
            return out;
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put((String) e.getKey(), substitute(e.getValue(), variables));
            }
            return out;
        }
        return value;
    }

    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(toJava(item));
            }
            return out;
        }
        if (e.isJsonObject()) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.put(entry.getKey(), toJava(entry.getValue()));
            }
            return out;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) ? (Object) p.getAsLong() : (Object) d;
        }
        return p.getAsString();
    }
}

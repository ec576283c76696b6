/*
 * Stand-in for the app's REST backend, which can't be had here: a small working server on this
 * machine's loopback that answers the endpoints the app calls (data/remote/api/*.kt) under /api/,
 * shaped from the app's own request and response classes. It keeps real state in memory: it
 * starts from the reference data of stubs/backend/data.json (system property jobspace.data) and,
 * if given, a further file of state (system property jobspace.state) whose tables replace or add
 * to it; that file may not hold the billing tables (company_packages, orders, transactions).
 * Routes live in the *Routes classes beside this one.
 */
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {
    /** A request as a route sees it: path parameters, query, body fields, files and the caller. */
    public static final class Call {
        public final String method;
        public final List<String> params = new ArrayList<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, Object> body = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The file name each uploaded file part was sent with. */
        public final Map<String, String> filenames = new LinkedHashMap<>();
        public final String token;

        Call(String method, String token) {
            this.method = method;
            this.token = token;
        }

        public String param(int i) { return params.get(i); }

        public String q(String name) { return query.get(name); }

        /** A body field as text, or null. */
        public String text(String name) {
            Object v = body.get(name);
            return v == null ? null : v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
        }
    }

    /** What a route answers: an HTTP status and a JSON value (or raw bytes). */
    public static final class Reply {
        final int status;
        final Object json;
        final byte[] raw;
        final String type;

        Reply(int status, Object json, byte[] raw, String type) {
            this.status = status;
            this.json = json;
            this.raw = raw;
            this.type = type;
        }
    }

    public interface Route {
        Reply handle(Call call);
    }

    private static final class Entry {
        final String method;
        final Pattern path;
        final Route route;

        Entry(String method, Pattern path, Route route) {
            this.method = method;
            this.path = path;
            this.route = route;
        }
    }

    private static Backend running;
    /** The application the store was last loaded for (each test runs on a new one). */
    private static Object served;

    private final Moshi moshi = new Moshi.Builder().build();
    private final JsonAdapter<Object> json = moshi.adapter(Object.class);
    private final List<Entry> routes = new ArrayList<>();
    public final Store store;
    private final HttpServer server;

    private Backend(Store store, int port) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        SiteRoutes.register(this);
        LookupRoutes.register(this);
        SeekerRoutes.register(this);
        JobRoutes.register(this);
        CompanyRoutes.register(this);
        ProfileRoutes.register(this);
        EmployerRoutes.register(this);
        EmployerJobRoutes.register(this);
        BillingRoutes.register(this);
        server.start();
    }

    /**
     * Starts the backend once per JVM (port 0 picks a free one) and returns it. A test runs on a
     * new application, as on a fresh install: its store starts again from the data files.
     */
    public static synchronized Backend start(int port) throws IOException {
        Object app = org.robolectric.RuntimeEnvironment.getApplication();
        if (running == null) running = new Backend(load(new Store()), port);
        else if (app != served) load(running.store);
        served = app;
        return running;
    }

    private static Store load(Store store) throws IOException {
        store.clear();
        store.load(System.getProperty("jobspace.data", "stubs/backend/data.json"));
        String state = System.getProperty("jobspace.state");
        if (state != null && !state.isEmpty()) store.load(state, "company_packages", "orders", "transactions");
        store.drawImages();
        return store;
    }

    /** The address to give the app (its jobspace.backend setting). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void on(String method, String path, Route route) {
        String regex = "/api/" + path.replaceAll("\\{[a-z_]+}", "([^/]+)") + "/?";
        routes.add(new Entry(method, Pattern.compile(regex), route));
    }

    public static Reply ok(Object json) { return new Reply(200, json, null, null); }

    public static Reply status(int status, Object json) { return new Reply(status, json, null, null); }

    public static Reply bytes(byte[] raw, String type) { return new Reply(200, null, raw, type); }

    /** An error the app shows: {"message": text} with the given status. */
    public static Reply error(int status, String message) {
        return status(status, Store.map("success", 0, "message", message));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "Server error: " + e);
        }
        byte[] out = reply.raw != null ? reply.raw : json.toJson(reply.json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.type != null ? reply.type : "application/json");
        exchange.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        Call call = new Call(method, token);
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            Map<String, Object> query = new LinkedHashMap<>();
            parseForm(rawQuery, query);
            for (Map.Entry<String, Object> q : query.entrySet()) call.query.put(q.getKey(), String.valueOf(q.getValue()));
        }
        readBody(exchange, call);
        if (path.startsWith("/images/") || path.startsWith("/employer-images/") || path.startsWith("/resumes/") || path.startsWith("/web/")) {
            byte[] file = store.file(path);
            return file == null ? error(404, "Not found") : bytes(file, "application/octet-stream");
        }
        for (Entry e : routes) {
            if (!e.method.equals(method)) continue;
            Matcher m = e.path.matcher(path);
            if (!m.matches()) continue;
            for (int i = 1; i <= m.groupCount(); i++) call.params.add(URLDecoder.decode(m.group(i), "UTF-8"));
            return e.route.handle(call);
        }
        return error(404, "No route for " + method + " " + path);
    }

    private void readBody(HttpExchange exchange, Call call) throws IOException {
        byte[] data;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            data = out.toByteArray();
        }
        if (data.length == 0) return;
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json")) {
            Object parsed = json.fromJson(new String(data, StandardCharsets.UTF_8));
            if (parsed instanceof Map) {
                for (Map.Entry<?, ?> en : ((Map<?, ?>) parsed).entrySet()) call.body.put(String.valueOf(en.getKey()), en.getValue());
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(data, StandardCharsets.UTF_8), call.body);
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(data, type, call.body, call.files, call.filenames);
        }
    }

    /** Form fields; a key sent more than once (a list such as ids[]) keeps all its values. */
    private static void parseForm(String text, Map<String, Object> into) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            add(into, k, v);
        }
    }

    @SuppressWarnings("unchecked")
    static void add(Map<String, Object> into, String key, Object value) {
        Object old = into.get(key);
        if (old == null) {
            into.put(key, value);
        } else {
            List<Object> list = old instanceof List ? (List<Object>) old : new ArrayList<>(List.of(old));
            list.add(value);
            into.put(key, list);
        }
    }

    /** A new identifier for a created row. */
    public static String uuid() {
        return UUID.randomUUID().toString();
    }

    static byte[] readFile(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }
}

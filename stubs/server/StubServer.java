// Stands in for the app's backend API server (the host behind sivq.api.url): answers the paths of
// app.network.ApiService from its own in-memory state, seeded from data.json beside this file.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    /** An answer with its HTTP status; errors carry {"code","message"}. */
    static final class Answer extends RuntimeException {
        final int status;
        final Object body;
        Answer(int status, Object body) { super(null, null, false, false); this.status = status; this.body = body; }
        static Answer error(int status, String message) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", status);
            m.put("message", message);
            return new Answer(status, m);
        }
    }

    /** What the server keeps between requests. */
    final Map<String, Object> configs;                      // remote config per package name
    final Map<String, Object> texts;                        // text table per language
    final Map<String, Object> current;                      // list settings per package name
    public final Map<String, Object> releases;                     // newest release per package name and platform
    final List<Object> articles;                            // home feed articles, newest first
    final List<Object> products;                            // loan products offered
    final List<Map<String, Object>> orders = new ArrayList<>();
    final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();   // install id -> registration
    final Map<String, String> pushTokens = new LinkedHashMap<>();             // install id -> push token
    final Map<String, String> sessions = new LinkedHashMap<>();               // session token -> user id
    final Map<String, long[]> smsCodes = new LinkedHashMap<>();               // phone -> {code, sent at ms}
    final Map<String, String> users = new LinkedHashMap<>();                  // phone -> user id
    final java.security.SecureRandom random = new java.security.SecureRandom();
    final List<Map<String, Object>> events = new ArrayList<>();
    final List<Map<String, Object>> errors = new ArrayList<>();
    final List<Map<String, Object>> logouts = new ArrayList<>();
    long configVersion;

    @SuppressWarnings("unchecked")
    StubServer(Map<String, Object> data) {
        configs = new LinkedHashMap<>((Map<String, Object>) data.getOrDefault("configs", Map.of()));
        texts = new LinkedHashMap<>((Map<String, Object>) data.getOrDefault("texts", Map.of()));
        current = new LinkedHashMap<>((Map<String, Object>) data.getOrDefault("current", Map.of()));
        releases = new LinkedHashMap<>((Map<String, Object>) data.getOrDefault("releases", Map.of()));
        articles = new ArrayList<>((List<Object>) data.getOrDefault("articles", List.of()));
        products = new ArrayList<>((List<Object>) data.getOrDefault("products", List.of()));
        configVersion = ((Number) data.getOrDefault("configVersion", 1)).longValue();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = args.length > 1 ? Path.of(args[1]) : Path.of("stubs/server/data.json");
        start(port, dataFile);
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
    }

    public HttpServer http;

    /** Starts the server on 127.0.0.1:port (0 picks a free port) and returns it running. */
    @SuppressWarnings("unchecked")
    public static StubServer start(int port, Path dataFile) throws IOException {
        Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(dataFile));
        StubServer state = new StubServer(data);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", state::handle);
        http.start();
        state.http = http;
        return state;
    }

    void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object json;
            try {
                json = raw.isBlank() ? null : Json.parse(raw);
            } catch (IllegalArgumentException e) {
                throw Answer.error(400, "body is not JSON: " + e.getMessage());
            }
            String installId = ex.getRequestHeaders().getFirst("X-Install-Id");
            String token = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                body = answer(path.substring(path.lastIndexOf('/') + 1), query, json, installId, token);
            }
        } catch (Answer a) {
            status = a.status;
            body = a.body;
        }
        byte[] out = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    Object answer(String name, Map<String, String> q, Object body, String installId, String token) {
        switch (name) {
            case "registerDevice": {
                Map<String, Object> b = object(body);
                String id = text(b.get("installId"), "installId");
                Map<String, Object> previous = devices.get(id);
                Map<String, Object> device = new LinkedHashMap<>(b);
                long now = System.currentTimeMillis();
                device.put("registeredAt", previous == null ? now : previous.get("registeredAt"));
                device.put("updatedAt", now);
                devices.put(id, device);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("installId", id);
                r.put("newDevice", previous == null);
                r.put("registeredAt", device.get("registeredAt"));
                r.put("devices", devices.size());
                return r;
            }
            case "fetchSingle": {
                String key = need(q, "key");
                Object config = configs.get(key);
                if (config == null) throw Answer.error(404, "no remote config for " + key);
                Map<String, Object> r = new LinkedHashMap<>(object(config));
                r.put("i18nLastUpdateTime", configVersion);
                return r;
            }
            case "fetchCurrent": {
                // The list settings of the package the device registered with; a device not yet
                // registered (registration runs alongside) gets them when only one package is served.
                Map<String, Object> device = installId == null ? null : devices.get(installId);
                String pkg = device != null ? String.valueOf(device.get("packageName"))
                        : current.size() == 1 ? current.keySet().iterator().next() : null;
                if (pkg == null) throw Answer.error(401, "device not registered");
                Object config = current.get(pkg);
                if (config == null) throw Answer.error(404, "no settings for " + pkg);
                return config;
            }
            case "fetchByTriple": {
                // The version check: the newest release of the package for the platform, under the
                // field names of the app's release record (label, note, active).
                String pkg = need(q, "id"), platform = need(q, "remark");
                Map<String, Object> release = (Map<String, Object>) object(releases.getOrDefault(pkg, Map.of())).get(platform);
                if (release == null) throw Answer.error(404, "no release of " + pkg + " for " + platform);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("dsxe7tJ280W2iYecZZVXEQ==", release.get("version"));
                r.put("R0OQVNVYM3mzm74g3ptgTQ==", release.get("url"));
                r.put("sVBOgMSdaDrwL2KgqaClWA==", release.get("active"));
                return r;
            }
            case "fetchByKey": {
                String lang = need(q, "id");
                Object table = texts.get(lang);
                if (table == null) throw Answer.error(404, "no texts for language " + lang);
                return table;
            }
            case "fetchTriple": {
                String uuid = need(q, "uuid");
                String pushToken = need(q, "key");
                String previous = pushTokens.put(uuid, pushToken);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("installId", uuid);
                r.put("changed", !pushToken.equals(previous));
                return r;
            }
            case "logEvent":
            case "logError": {
                Map<String, Object> b = new LinkedHashMap<>(object(body));
                if (name.equals("logEvent")) text(b.get("event"), "event"); else text(b.get("message"), "message");
                b.put("receivedAt", System.currentTimeMillis());
                List<Map<String, Object>> log = name.equals("logEvent") ? events : errors;
                log.add(b);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("stored", log.size());
                return r;
            }
            case "logout": {
                String id = need(q, "installId");
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("installId", id);
                entry.put("userId", q.getOrDefault("userId", ""));
                entry.put("at", System.currentTimeMillis());
                logouts.add(entry);
                sessions.values().removeIf(user -> user.equals(entry.get("userId")));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("loggedOut", devices.containsKey(id));
                r.put("userId", entry.get("userId"));
                return r;
            }
            case "refreshAuth": {
                String user = token == null ? null : sessions.remove(token);
                if (user == null) throw Answer.error(401, "unknown session token");
                String fresh = java.util.UUID.randomUUID().toString();
                sessions.put(fresh, user);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("token", fresh);
                r.put("userId", user);
                return r;
            }
            case "fetchArticles":
                return articles;
            case "createOrder": {
                String user = token == null ? null : sessions.get(token);
                if (user == null) throw Answer.error(401, "unknown session token");
                long productId = Long.parseLong(need(q, "productId"));
                Object product = products.stream().filter(p -> ((Number) object(p).get("id")).longValue() == productId).findFirst()
                        .orElseThrow(() -> Answer.error(404, "no product " + productId));
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("orderNo", String.format("SV%08d", orders.size() + 1));
                order.put("userId", user);
                order.put("productId", productId);
                order.put("amount", object(product).get("amount"));
                order.put("status", "PENDING");
                order.put("createdAt", System.currentTimeMillis());
                orders.add(order);
                return order;
            }
            case "sendSmsCode": {
                // A fresh 6-digit code per phone; a new one only 60 s after the last.
                String phone = need(q, "phoneNo");
                long now = System.currentTimeMillis();
                long[] last = smsCodes.get(phone);
                if (last != null && now - last[1] < 60_000)
                    throw Answer.error(429, "resend allowed in " + ((60_000 - (now - last[1]) + 999) / 1000) + " s");
                smsCodes.put(phone, new long[]{100_000 + random.nextInt(900_000), now});
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("phoneNo", phone);
                r.put("resendAfter", 60);
                return r;
            }
            case "loginBySms": {
                // Checks the code (valid 5 minutes, used once), makes the user if new, opens a session.
                Map<String, Object> b = object(body);
                String phone = text(b.get("phoneNo"), "phoneNo"), code = text(b.get("msgCode"), "msgCode");
                long[] sent = smsCodes.get(phone);
                if (sent == null || System.currentTimeMillis() - sent[1] > 300_000) throw Answer.error(400, "no valid code for " + phone);
                if (!String.valueOf(sent[0]).equals(code)) throw Answer.error(400, "wrong code");
                smsCodes.remove(phone);
                boolean isNew = !users.containsKey(phone);
                if (isNew) users.put(phone, String.valueOf(users.size() + 1));
                String fresh = java.util.UUID.randomUUID().toString();
                sessions.put(fresh, users.get(phone));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("id", Long.parseLong(users.get(phone)));
                r.put("token", fresh);
                r.put("isNewUser", isNew);
                return r;
            }
            default:
                throw Answer.error(404, "no such path: " + name);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> object(Object body) {
        if (!(body instanceof Map)) throw Answer.error(400, "a JSON object body is required");
        return (Map<String, Object>) body;
    }

    static String text(Object value, String field) {
        if (!(value instanceof String) || ((String) value).isEmpty()) throw Answer.error(400, field + " is required");
        return (String) value;
    }

    static String need(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) throw Answer.error(400, name + " is required");
        return v;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            m.merge(k, v, (a, b) -> a + "," + b);
        }
        return m;
    }

    /** A small JSON reader and writer (objects, arrays, strings, numbers, booleans, null). */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            p.space();
            if (p.i != text.length()) throw new IllegalArgumentException("trailing text at " + p.i);
            return v;
        }

        private void space() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private char peek() {
            space();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            return s.charAt(i);
        }

        private void expect(char c) {
            if (peek() != c) throw new IllegalArgumentException("expected " + c + " at " + i);
            i++;
        }

        private Object value() {
            char c = peek();
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (peek() == '}') { i++; return m; }
                do {
                    String k = string();
                    expect(':');
                    m.put(k, value());
                } while (comma('}'));
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (peek() == ']') { i++; return l; }
                do { l.add(value()); } while (comma(']'));
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String num = s.substring(start, i);
            if (num.isEmpty()) throw new IllegalArgumentException("unexpected " + c + " at " + start);
            if (num.matches("-?\\d+")) return Long.parseLong(num);
            return Double.parseDouble(num);
        }

        private boolean comma(char close) {
            char c = peek();
            i++;
            if (c == ',') return true;
            if (c == close) return false;
            throw new IllegalArgumentException("expected , or " + close + " at " + (i - 1));
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw new IllegalArgumentException("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null) b.append("null");
            else if (v instanceof String) quote((String) v, b);
            else if (v instanceof Number || v instanceof Boolean) b.append(v);
            else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    quote(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (v instanceof List) {
                b.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) b.append(',');
                    first = false;
                    write(o, b);
                }
                b.append(']');
            } else quote(v.toString(), b);
        }

        private static void quote(String s, StringBuilder b) {
            b.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c == '\n') b.append("\\n");
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}

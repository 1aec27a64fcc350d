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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
    final Map<String, Object> home;                         // home page titles and links
    final List<Object> feedbackTypes;                       // feedback categories (code, title, summary)
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();   // install id -> registration
    final Map<String, String> pushTokens = new LinkedHashMap<>();             // install id -> push token
    public final Map<String, String> sessions = new LinkedHashMap<>();        // session token -> user id
    public final Map<String, long[]> smsCodes = new LinkedHashMap<>();        // phone -> {code, sent at ms}
    final Map<String, String> users = new LinkedHashMap<>();                  // phone -> user id
    final java.security.SecureRandom random = new java.security.SecureRandom();
    final List<Map<String, Object>> events = new ArrayList<>();
    final List<Map<String, Object>> errors = new ArrayList<>();
    final List<Map<String, Object>> logouts = new ArrayList<>();
    final Map<String, Object> kyc;                                            // KYC provider, texts and steps
    final Map<String, Account> accounts = new LinkedHashMap<>();              // user id -> KYC state
    long configVersion;

    /** One user's KYC state: steps done, photos per type, submitted items and form, cached answers. */
    static final class Account {
        final String userId;
        final long createdAt = System.currentTimeMillis();
        final Set<Long> done = new LinkedHashSet<>();                         // KYC step ids submitted
        final Map<String, byte[]> images = new LinkedHashMap<>();             // photo type -> JPEG bytes
        final Map<Long, List<String>> items = new LinkedHashMap<>();          // kyc id -> contacts, bank accounts
        final Map<String, Object> phases = new LinkedHashMap<>();             // photo type -> phase
        final Map<String, Object> views = new LinkedHashMap<>();              // path -> answer kept until refreshed or cleared
        final Map<String, String> answers = new LinkedHashMap<>();            // KYC form field key -> value sent
        final List<Map<String, Object>> checks = new ArrayList<>();
        String text = "", lastImage = "";
        long startTime = -1, lastUpdateTime = -1;
        boolean flagged;
        Account(String userId) { this.userId = userId; }
        void touch() {
            lastUpdateTime = System.currentTimeMillis();
            if (startTime < 0) startTime = lastUpdateTime;
        }
    }

    @SuppressWarnings("unchecked")
    StubServer(Map<String, Object> data) {
        configs = new LinkedHashMap<>((Map<String, Object>) data.getOrDefault("configs", Map.of()));
        texts = new LinkedHashMap<>((Map<String, Object>) data.getOrDefault("texts", Map.of()));
        current = new LinkedHashMap<>((Map<String, Object>) data.getOrDefault("current", Map.of()));
        releases = new LinkedHashMap<>((Map<String, Object>) data.getOrDefault("releases", Map.of()));
        articles = new ArrayList<>((List<Object>) data.getOrDefault("articles", List.of()));
        products = new ArrayList<>((List<Object>) data.getOrDefault("products", List.of()));
        home = new LinkedHashMap<>((Map<String, Object>) data.getOrDefault("home", Map.of()));
        kyc = new LinkedHashMap<>((Map<String, Object>) data.getOrDefault("kyc", Map.of()));
        feedbackTypes = new ArrayList<>((List<Object>) data.getOrDefault("feedbackTypes", List.of()));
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
            byte[] bytes = ex.getRequestBody().readAllBytes();
            String raw = new String(bytes, StandardCharsets.UTF_8), type = ex.getRequestHeaders().getFirst("Content-Type");
            Object json;
            try {
                // Photos come as their bytes, everything else as JSON.
                json = type != null && type.startsWith("image/") ? bytes : raw.isBlank() ? null : Json.parse(raw);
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
                String pkg = packageOf(installId, current);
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
            case "clearAll": {
                // The feedback categories, under the field names of the app's entry record.
                List<Object> r = new ArrayList<>();
                for (Object t : feedbackTypes) {
                    Map<String, Object> m = object(t), e = new LinkedHashMap<>();
                    e.put("dRrnYEwz18rNMKNmqpkwoA==", m.get("code"));
                    e.put("WxqiL99I7BV1aXwbKOhWSQ==", m.get("title"));
                    e.put("sGvkANxhE2rMtTrIs0zD7A==", m.get("summary"));
                    r.add(e);
                }
                return r;
            }
            case "fetchByIndex": {
                // A feedback: the category code and the text written.
                int code = Integer.parseInt(need(q, "index"));
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("installId", installId);
                f.put("code", code);
                f.put("text", text(q.get("name"), "name"));
                f.put("known", feedbackTypes.stream().anyMatch(t -> ((Number) object(t).get("code")).intValue() == code));
                f.put("at", System.currentTimeMillis());
                feedback.add(f);
                Map<String, Object> r = new LinkedHashMap<>(f);
                r.put("stored", feedback.size());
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
            case "fetchAccount": {
                // The account's app config, under the serial names of app.config5.AppConfig; a guest
                // (the home page before login) gets it as for an account without KYC.
                Account a = sessions.containsKey(token) ? account(token) : new Account("");
                String pkg = packageOf(installId, configs);
                if (!configs.containsKey(pkg)) throw Answer.error(404, "no remote config for " + pkg);
                Map<String, Object> c = object(configs.get(pkg)), sdk = object(c.getOrDefault("sdkProvider", Map.of()));
                Map<String, Object> provider = new LinkedHashMap<>();
                provider.put("qiiyjdovRffatbrliPkohbznYcvjveEfsuufczj", sdk.getOrDefault("label", ""));
                provider.put("bojrvOpxyakcmnOchzoInzeifrux", sdk.getOrDefault("detail", ""));
                provider.put("vhbmosicgzioGuqgoqqrcroWwugkhsbnxIirmci", sdk.getOrDefault("note", ""));
                boolean complete = complete(a);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("i18nLastUpdateTime", configVersion);
                r.put("qcftrawpnwkCutebyamMsqbfhbfbo", !complete);                 // showBanner: KYC to finish
                r.put("yrwiuclgshwfPgswfgktjmofKarih", complete);                  // showPromo
                r.put("cqdirulYxezqpNjwhdmwiCanwrdmAvnio", complete);              // allowShare
                r.put("weenjmaarvzCdgzpLrdxrFsadyntzGhbniemb", complete);          // allowExport
                r.put("sdkProvider", provider);
                for (String k : List.of("partnershipUrl", "csEmail", "crossRegionIp", "kycFirst", "loginFirst", "csContactNumber",
                        "indexH5Url", "csWhatsApp", "csServiceTime")) r.put(k, c.get(k));
                r.put("uwfqpmyaxxDldkdgqFsreeoJnexlh", devices.containsKey(installId)); // enableTracking
                r.put("dlkugKxtslqPcwsvdftTnjbloZkllo", kyc.getOrDefault("supportUrl", "")); // supportUrl
                r.put("btzpdbjiwJlcyaOcnuymbaLhhvqhcatcIcctkz",                     // expiryTime
                        a.createdAt + ((Number) kyc.getOrDefault("validDays", 365)).longValue() * 86_400_000L);
                r.put("wsxguyoQugrbtHjvbyvfsnfVbitpvsftMoclsslvewv", !a.flagged);   // enabled
                return r;
            }
            case "fetchSettings": {
                Account a = account(token);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("isActive", a.startTime >= 0);
                r.put("isEnabled", complete(a));
                r.put("status", a.startTime < 0 ? 0 : complete(a) ? 2 : 1);
                r.put("isDeleted", !users.containsValue(a.userId));
                r.put("filename", a.lastImage);
                r.put("isFlagged", a.flagged);
                return r;
            }
            case "loadState":
            case "runQrOperation": {
                // The KYC steps per list (enabled while still to do), or the KYC session; either is
                // kept until asked for afresh or the cache is cleared.
                Account a = account(token);
                if (Boolean.parseBoolean(need(q, name.equals("loadState") ? "updateCache" : "refresh")) || !a.views.containsKey(name))
                    a.views.put(name, name.equals("loadState") ? stepLists(a) : kycSession(a));
                return a.views.get(name);
            }
            case "clearCache": {
                // Called on every start; a guest has nothing kept, so nothing is cleared.
                Map<String, Object> r = new LinkedHashMap<>();
                Account a = sessions.containsKey(token) ? account(token) : null;
                r.put("guest", a == null);
                r.put("cleared", a == null ? 0 : a.views.size());
                if (a != null) a.views.clear();
                return r;
            }
            case "checkStatus": {
                // A status check for a bank balance: the account's KYC progress, each check kept.
                Account a = account(token);
                long cents = Long.parseLong(need(q, "balanceCents"));
                if (cents < 0) throw Answer.error(400, "balanceCents must not be negative");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("balanceCents", cents);
                r.put("status", complete(a) ? "VERIFIED" : "PENDING");
                r.put("pending", steps().size() - a.done.size());
                r.put("checkedAt", System.currentTimeMillis());
                a.checks.add(r);
                r.put("checks", a.checks.size());
                return r;
            }
            case "uploadImage":
            case "denoise": {
                // Keeps a KYC photo per type; the face check passes a photo of at least 200x200
                // and flags the account when one fails.
                Account a = account(token);
                if (!(body instanceof byte[])) throw Answer.error(400, "an image/jpeg body is required");
                byte[] image = (byte[]) body;
                int[] size = jpegSize(image);
                if (size == null) throw Answer.error(400, "the image is not a JPEG");
                Map<String, Object> r = new LinkedHashMap<>();
                if (name.equals("uploadImage")) {
                    String type = need(q, "type");
                    if (steps().stream().noneMatch(s -> type.equals(s.get("type")))) throw Answer.error(400, "no photo type " + type);
                    a.images.put(type, image);
                    a.lastImage = "u" + a.userId + "-" + type + ".jpg";
                    r.put("type", type);
                    r.put("filename", a.lastImage);
                    r.put("photos", a.images.size());
                } else {
                    a.flagged = size[0] < 200 || size[1] < 200;
                    r.put("accepted", !a.flagged);
                }
                a.touch();
                r.put("bytes", image.length);
                r.put("width", size[0]);
                r.put("height", size[1]);
                return r;
            }
            case "submitItems": {
                // The KYC's contacts and bank accounts, kept per KYC id as the app sends them.
                Account a = account(token);
                long kycId = Long.parseLong(need(q, "kycId"));
                List<String> items = List.of(need(q, "item").split(LIST));
                a.items.put(kycId, items);
                a.touch();
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("kycId", kycId);
                r.put("count", items.size());
                return r;
            }
            case "submitForm": {
                // Marks the pending KYC steps done (a photo step needs its photo) and keeps each
                // photo's phase and the form's text.
                Account a = account(token);
                Map<String, Object> phases = object(body);
                List<Long> ids = new ArrayList<>();
                for (String id : q.getOrDefault("pendingId", "").split(LIST)) if (!id.isEmpty()) ids.add(Long.parseLong(id));
                for (long id : ids) {
                    Map<String, Object> step = steps().stream().filter(s -> ((Number) s.get("id")).longValue() == id).findFirst()
                            .orElseThrow(() -> Answer.error(404, "no KYC step " + id));
                    if (step.containsKey("type") && !a.images.containsKey(step.get("type")))
                        throw Answer.error(400, "no " + step.get("type") + " photo uploaded");
                }
                for (String type : phases.keySet())
                    if (steps().stream().noneMatch(s -> type.equals(s.get("type")))) throw Answer.error(400, "no photo type " + type);
                a.done.addAll(ids);
                a.phases.putAll(phases);
                a.text = q.getOrDefault("text", "");
                a.touch();
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("done", a.done.size());
                r.put("total", steps().size());
                r.put("complete", complete(a));
                return r;
            }
            case "fetchUser": {
                // data.json's kyc.form, each field with the value this user last sent for it.
                Account a = account(token);
                Map<String, Object> form = new LinkedHashMap<>(object(kyc.getOrDefault("form", Map.of())));
                List<Object> fields = new ArrayList<>();
                for (Map<String, Object> f : formFields()) {
                    Map<String, Object> field = new LinkedHashMap<>(f);
                    field.put("value", a.answers.getOrDefault(String.valueOf(f.get("key")), ""));
                    fields.add(field);
                }
                form.put("fields", fields);
                return form;
            }
            case "submitPairs":
            case "submitList":
            case "submitBatch": {
                // Code/value pairs (submitPairs: two lists of them, either may be null) under the serial
                // names of app.camera4.CodeValue; a form field's value must match its validators' patterns.
                Account a = account(token);
                List<Object> pairs = new ArrayList<>();
                if (name.equals("submitPairs")) for (Object list : object(body).values()) { if (list != null) pairs.addAll(list(list)); }
                else pairs.addAll(list(body));
                Map<String, String> sent = new LinkedHashMap<>();
                for (Object o : pairs) {
                    Map<String, Object> pair = object(o);
                    String code = text(pair.get("fe/h9PsAQMIOydutGIVcQw=="), "code"), value = String.valueOf(pair.getOrDefault("/LR2jW7dJtujN8jjW4N0OQ==", ""));
                    for (Map<String, Object> f : formFields())
                        if (code.equals(f.get("key")))
                            for (Object v : list(f.getOrDefault("validators", List.of())))
                                if (!value.matches(String.valueOf(object(v).get("pattern")))) throw Answer.error(400, code + ": " + object(v).get("hint"));
                    sent.put(code, value);
                }
                a.answers.putAll(sent);
                a.touch();
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("saved", sent.size());
                r.put("total", a.answers.size());
                return r;
            }
            case "loadProfile": {
                // The home index under the serial names of app.model11.Profile: the articles as
                // banners, the account's id, phone and KYC stage, an open order, the products' limits.
                Account a = account(token);
                List<Object> banners = new ArrayList<>();
                for (Object o : articles) {
                    Map<String, Object> pair = new LinkedHashMap<>();
                    pair.put("first", object(o).get("title"));
                    pair.put("second", object(o).get("body"));
                    banners.add(pair);
                }
                String stage = a.startTime < 0 ? "NEW" : complete(a) ? "VERIFIED" : "PENDING";
                Map<String, Object> l = limits(products), meta = new LinkedHashMap<>();
                meta.put("qkuhbvnhcuSdqqjibbiozVshqnkqafcozExkgsanesbRwdkvnzprqyx", l.get("minAmount"));
                meta.put("mxbjmajhbBhbextppgdXdlgbCfeddzy", l.get("maxAmount"));
                meta.put("djqmatvulLeuxrkbbndtvFpjjyfsckDgwchuOrzjzt", l.get("minTerm"));
                meta.put("nmyonnnnmanSopnlhCdebfc", l.get("maxTerm"));
                meta.put("term", ((Number) l.get("minTerm")).longValue() + "-" + ((Number) l.get("maxTerm")).longValue());
                meta.put("sdjqqcxihSnlhnfcuywuGcbfmwfgupQzrfkt", "days");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("uofzcrmcuuOpuzjzfvbrrtMxdvcugynQfxirzTwpcytwrvmsc", banners);             // items
                r.put("nenkqttvbmglNmkupGlbxacxxuvxzTatrrfpmbvJsaamhh", home.getOrDefault("title", ""));  // title
                r.put("thelksZdviogivvAeqsmvy", a.userId);                                        // description
                r.put("jjnitXswnxemuqYqddfivySlrpunqvsgd", users.entrySet().stream()             // author: the phone
                        .filter(e -> e.getValue().equals(a.userId)).map(Map.Entry::getKey).findFirst().orElse(""));
                r.put("nqasqbuHhscumwnVlwvxFjddfqilcaldLvssftfm", stage);                          // category
                r.put("mvficYrmrrKqescvrbkgeAkeazDjlvuae", object(home.getOrDefault("tags", Map.of())).getOrDefault(stage, "")); // tag
                r.put("tunyzuaquvZeykbpdqedoqQbclamcms", orders.stream()                           // pinned: an open order
                        .anyMatch(o -> a.userId.equals(o.get("userId")) && "PENDING".equals(o.get("status"))));
                r.put("xzyanwovgjXxtxmOefttakvflIlpdmmbrVwktn", home.getOrDefault("popupUrl", "")); // link
                r.put("hlzasoofJcojybLpcurqpiGxbemrlgprpl", meta);
                return r;
            }
            case "loadGuestContent": {
                // The home page before login: the products on offer, to apply for after login.
                Map<String, Object> c = object(configs.getOrDefault(packageOf(installId, configs), Map.of()));
                List<Object> entries = new ArrayList<>();
                for (Object p : products) {
                    Map<String, Object> product = object(p), e = new LinkedHashMap<>();
                    e.put("productId", product.get("id"));
                    e.put("loanName", product.get("name"));
                    e.put("loanRange", product.get("amount"));
                    e.put("interestRate", product.get("rate"));
                    e.put("term", product.get("term"));
                    e.put("csEmail", c.getOrDefault("csEmail", ""));
                    e.put("businessHours", c.getOrDefault("csServiceTime", ""));
                    e.put("active", false);
                    e.put("sort", entries.size());
                    entries.add(e);
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("title", home.getOrDefault("guestTitle", ""));
                r.put("bannerUrl", home.getOrDefault("bannerUrl", ""));
                r.put("products", entries);
                return r;
            }
            case "loadPersonalRecommend": {
                // Up to `size` products for the account, those it has no order for first; each
                // ordered one is tagged with its latest order's status.
                Account a = account(token);
                int size = Integer.parseInt(need(q, "size"));
                if (size <= 0) throw Answer.error(400, "size must be positive");
                Map<Long, Object> ordered = new LinkedHashMap<>();
                for (Map<String, Object> o : orders)
                    if (a.userId.equals(o.get("userId"))) ordered.put(((Number) o.get("productId")).longValue(), o.get("status"));
                List<Object> ranked = new ArrayList<>(products);
                ranked.sort(java.util.Comparator.comparing(p -> ordered.containsKey(((Number) object(p).get("id")).longValue())));
                List<Object> page = ranked.subList(0, Math.min(size, ranked.size())), cards = new ArrayList<>();
                for (Object p : page) {
                    Map<String, Object> product = object(p), card = new LinkedHashMap<>();
                    card.put("id", product.get("id"));
                    card.put("name", product.get("name"));
                    card.put("iconUrl", product.getOrDefault("iconUrl", ""));
                    card.put("amount", String.valueOf(product.get("amount")));
                    card.put("rate", String.valueOf(product.get("rate")));
                    card.put("term", String.valueOf(product.get("term")));
                    card.put("tag", ordered.getOrDefault(((Number) product.get("id")).longValue(), ""));
                    card.put("link", "");
                    cards.add(card);
                }
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("title", home.getOrDefault("recommendTitle", ""));
                r.put("limits", limits(page));
                r.put("products", cards);
                r.put("hasMore", ranked.size() > size);
                return r;
            }
            default:
                throw Answer.error(404, "no such path: " + name);
        }
    }

    /** The session's user's KYC state; 401 without a known session token. */
    Account account(String token) {
        String user = token == null ? null : sessions.get(token);
        if (user == null) throw Answer.error(401, "unknown session token");
        return accounts.computeIfAbsent(user, Account::new);
    }

    /** The amount and term range of the products given (0 when none). */
    static Map<String, Object> limits(List<Object> list) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : List.of("amount", "term")) {
            java.util.DoubleSummaryStatistics s = list.stream().mapToDouble(p -> ((Number) object(p).get(k)).doubleValue()).summaryStatistics();
            String name = Character.toUpperCase(k.charAt(0)) + k.substring(1);
            r.put("min" + name, list.isEmpty() ? 0.0 : s.getMin());
            r.put("max" + name, list.isEmpty() ? 0.0 : s.getMax());
        }
        return r;
    }

    /** The package the device registered with; a device not yet registered gets the only one served. */
    String packageOf(String installId, Map<String, Object> served) {
        Map<String, Object> device = installId == null ? null : devices.get(installId);
        String pkg = device != null ? String.valueOf(device.get("packageName"))
                : served.size() == 1 ? served.keySet().iterator().next() : null;
        if (pkg == null) throw Answer.error(401, "device not registered");
        return pkg;
    }

    /** Every KYC step of the lists in data.json's kyc.steps. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> steps() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object list : object(kyc.getOrDefault("steps", Map.of())).values())
            for (Object step : (List<Object>) list) all.add(object(step));
        return all;
    }

    /** The fields of data.json's kyc.form. */
    List<Map<String, Object>> formFields() {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object f : list(object(kyc.getOrDefault("form", Map.of())).getOrDefault("fields", List.of()))) all.add(object(f));
        return all;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object body) {
        if (!(body instanceof List)) throw Answer.error(400, "a JSON list is required");
        return (List<Object>) body;
    }

    boolean complete(Account a) { return a.done.size() == steps().size(); }

    @SuppressWarnings("unchecked")
    Map<String, Object> stepLists(Account a) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map.Entry<String, Object> list : object(kyc.getOrDefault("steps", Map.of())).entrySet()) {
            List<Object> items = new ArrayList<>();
            for (Object s : (List<Object>) list.getValue()) {
                Map<String, Object> step = object(s), item = new LinkedHashMap<>();
                item.put("id", step.get("id"));
                item.put("enabled", !a.done.contains(((Number) step.get("id")).longValue()));
                item.put("name", step.get("name"));
                item.put("description", step.get("description"));
                items.add(item);
            }
            r.put(list.getKey(), items);
        }
        return r;
    }

    /** The KYC session: provider and texts, the account's progress, and the products it opens. */
    Map<String, Object> kycSession(Account a) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : List.of("kycProvider", "providerKey", "providerName", "title", "subtitle", "description", "indexH5Url", "footer"))
            r.put(k, kyc.getOrDefault(k, ""));
        Map<String, Object> snapshot = new LinkedHashMap<>();
        snapshot.put("startTime", a.startTime);
        snapshot.put("lastUpdateTime", a.lastUpdateTime);
        snapshot.put("score", (double) a.done.size() / steps().size());
        snapshot.put("entries", new ArrayList<>(a.done));
        r.put("snapshot", snapshot);
        r.put("enabled", !complete(a));
        List<Object> entries = new ArrayList<>();
        long minAmount = Long.MAX_VALUE, maxAmount = 0, minTerm = Long.MAX_VALUE, maxTerm = 0;
        for (Object p : products) {
            Map<String, Object> product = object(p), e = new LinkedHashMap<>();
            long amount = ((Number) product.get("amount")).longValue(), term = ((Number) product.get("term")).longValue();
            minAmount = Math.min(minAmount, amount);
            maxAmount = Math.max(maxAmount, amount);
            minTerm = Math.min(minTerm, term);
            maxTerm = Math.max(maxTerm, term);
            e.put("productId", product.get("id"));
            e.put("loanName", product.get("name"));
            e.put("loanRange", amount);
            e.put("interestRate", product.get("rate"));
            e.put("term", term);
            e.put("active", complete(a));
            e.put("sort", entries.size());
            entries.add(e);
        }
        r.put("entries", entries);
        Map<String, Object> bounds = new LinkedHashMap<>();
        if (!entries.isEmpty()) {
            bounds.put("minPrice", minAmount);
            bounds.put("maxPrice", maxAmount);
            bounds.put("term", minTerm + "-" + maxTerm);
        }
        r.put("searchBounds", bounds);
        return r;
    }

    /** Width and height from a JPEG's start-of-frame marker; null when the bytes are no JPEG. */
    static int[] jpegSize(byte[] b) {
        if (b.length < 4 || (b[0] & 0xff) != 0xff || (b[1] & 0xff) != 0xd8) return null;
        for (int i = 2; i + 8 < b.length; ) {
            if ((b[i] & 0xff) != 0xff) return null;
            int marker = b[i + 1] & 0xff;
            if (marker >= 0xc0 && marker <= 0xcf && marker != 0xc4 && marker != 0xc8 && marker != 0xcc)
                return new int[]{((b[i + 7] & 0xff) << 8) | (b[i + 8] & 0xff), ((b[i + 5] & 0xff) << 8) | (b[i + 6] & 0xff)};
            i += 2 + (((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff));
        }
        return null;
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

    /** Joins the values of a repeated query parameter (values may hold commas). */
    static final String LIST = "\u001f";

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            m.merge(k, v, (a, b) -> a + LIST + b);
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
            // Unlike the JSON standard, which allows no leading plus sign or leading zeros, any
            // run of these characters is read: "+5" gives 5.0 and "007" gives 7. A run that is no
            // number, such as "1-2", makes parseDouble throw a NumberFormatException, which is an
            // IllegalArgumentException that handle turns into a 400.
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
                // Any other escaped character is kept as itself, so "\x" reads as "x", where the
                // JSON standard allows only the escapes listed here plus "\/" and rejects the
                // rest.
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

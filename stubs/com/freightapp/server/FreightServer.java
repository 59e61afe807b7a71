// Stand-in for the app's REST server (https://www.freight-app.example/api/) and for LeanCloud's object API: a small
// local replacement server on 127.0.0.1 (com.sun.net.httpserver + Gson). Requests arrive as /api/<endpoint> and
// /1.1/classes/{class}/{id}; uploaded images are served at /storage/images/{id}. Its state is in memory (Store);
// settings, lists and regions come from the data file named by the system property huisou.data
// (default stubs/server-data.json).
package com.freightapp.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FreightServer {

    /** A request: verb, path, query, body fields (form, JSON or multipart), uploaded files and the token. */
    static class Req {
        String method;
        String path;
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, Upload> files = new HashMap<>();
        String token;

        Integer intQuery(String key) {
            return Store.toInt(query.get(key));
        }
    }

    /** A login's token, as POST authorizations answers it. */
    public static class Token {
        public final String access_token;
        public final String token_type;
        public final long expires_in;

        Token(String accessToken, String tokenType, long expiresIn) {
            this.access_token = accessToken;
            this.token_type = tokenType;
            this.expires_in = expiresIn;
        }
    }

    static class Upload {
        String contentType;
        byte[] bytes;
    }

    /** A response: status, and a JSON body or raw bytes (none for 204). */
    static class Res {
        final int status;
        final String contentType;
        final byte[] bytes;

        Res(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Res json(int status, JsonElement body) {
            return new Res(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Res none() {
            return new Res(204, null, null);
        }

        static Res error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("message", message);
            return json(status, o);
        }
    }

    private interface Action {
        Res run(Req r, Matcher m);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Action action;

        Route(String method, String regex, Action action) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.action = action;
        }
    }

    private static final Map<Integer, FreightServer> RUNNING = new HashMap<>();

    private final int port;
    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();

    /** Starts the server on 127.0.0.1:port, or returns the one already running there. */
    public static synchronized FreightServer start(int port) {
        FreightServer running = RUNNING.get(port);
        if (running != null) return running;
        try {
            FreightServer s = new FreightServer(port);
            RUNNING.put(port, s);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server on port " + port + ": " + e, e);
        }
    }

    private FreightServer(int port) throws IOException {
        this.port = port;
        this.store = new Store(readData(), "http://127.0.0.1:" + port);
        defineRoutes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "FreightServer-" + port);
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        synchronized (FreightServer.class) {
            RUNNING.remove(port);
        }
        server.stop(0);
        executor.shutdownNow();
    }

    /** The in-memory state, for tests. */
    public Store store() {
        return store;
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    private static JsonObject readData() throws IOException {
        Path path = Paths.get(System.getProperty("huisou.data", "stubs/server-data.json"));
        if (!Files.exists(path)) throw new IOException("no data file " + path.toAbsolutePath() + " (system property huisou.data)");
        return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- routes ----------------------------------------------------------------------------------------------

    private void on(String method, String regex, Action action) {
        routes.add(new Route(method, regex, action));
    }

    private void defineRoutes() {
        final Store s = store;
        on("POST", "/api/authorizations", (r, m) -> Res.json(201, s.login(r.body)));
        on("PUT", "/api/authorizations/current", (r, m) -> Res.json(200, s.refresh(r.token)));
        on("DELETE", "/api/authorizations/current", (r, m) -> {
            s.logout(r.token);
            return Res.none();
        });
        on("POST", "/api/users", (r, m) -> Res.json(201, s.register(r.body)));
        on("GET", "/api/user", (r, m) -> Res.json(200, s.userJson(s.auth(r.token))));
        on("PATCH", "/api/user", (r, m) -> Res.json(200, s.updateUser(s.auth(r.token), r.body)));
        on("DELETE", "/api/logoff", (r, m) -> {
            s.deleteUser(s.auth(r.token));
            return Res.none();
        });
        on("POST", "/api/verificationCodes", (r, m) -> Res.json(201, s.issueCode(r.body)));
        on("PATCH", "/api/forgetPassword", (r, m) -> {
            s.forgetPassword(r.body);
            return Res.none();
        });
        on("PATCH", "/api/modifyPassword", (r, m) -> {
            s.modifyPassword(s.auth(r.token), r.body);
            return Res.none();
        });

        on("GET", "/api/platform", (r, m) -> Res.json(200, s.setting("platform")));
        on("GET", "/api/system_config", (r, m) -> Res.json(200, s.setting("system_config")));
        on("GET", "/api/voice_settings", (r, m) -> Res.json(200, s.setting("voice_settings")));
        on("GET", "/api/guide_page", (r, m) -> Res.json(200, s.guidePage()));
        on("GET", "/api/ads", (r, m) -> Res.json(200, s.list("ads")));
        on("GET", "/api/localService", (r, m) -> Res.json(200, s.list("localService")));
        on("GET", "/api/keywords", (r, m) -> Res.json(200, s.list("keywords")));
        on("GET", "/api/helps", (r, m) -> Res.json(200, s.list("helps")));
        on("GET", "/api/regions", (r, m) -> Res.json(200, s.regions()));
        on("GET", "/api/logistics", (r, m) -> Res.json(200, s.logistics()));
        on("GET", "/api/floatAd", (r, m) -> {
            JsonObject ad = s.floatAd(r.intQuery("city"));
            return ad == null ? Res.none() : Res.json(200, ad);
        });

        on("GET", "/api/search", (r, m) -> Res.json(200, s.search(r.query)));
        on("GET", "/api/search/exclusive", (r, m) -> Res.json(200, s.searchExclusive(r.query)));
        on("GET", "/api/companies", (r, m) -> {
            Integer page = r.intQuery("page");
            return Res.json(200, s.companies(r.intQuery("city"), page == null ? 1 : page));
        });
        on("POST", "/api/companies", (r, m) -> Res.json(201, s.createCompany(s.auth(r.token), r.body)));
        on("PUT", "/api/companies/galleries", (r, m) -> Res.json(200, s.saveGalleries(s.auth(r.token), r.body)));
        on("GET", "/api/companies/(\\d+)", (r, m) -> Res.json(200, s.viewCompany(id(m), s.viewer(r.token))));
        on("PATCH", "/api/companies/(\\d+)", (r, m) -> Res.json(200, s.updateCompany(s.auth(r.token), id(m), r.body)));
        on("PATCH", "/api/companies/(\\d+)/shareTimes", (r, m) -> Res.json(200, s.share(id(m), s.viewer(r.token))));
        on("PATCH", "/api/companies/(\\d+)/supportTimes", (r, m) -> Res.json(200, s.support(s.auth(r.token), id(m))));
        on("POST", "/api/(\\d+)/send_notify", (r, m) -> Res.json(201, s.notifyCompany(s.auth(r.token), id(m), r.body)));

        on("GET", "/api/company_sub", (r, m) -> Res.json(200, s.branches(s.auth(r.token))));
        on("POST", "/api/company_sub", (r, m) -> Res.json(201, s.createBranch(s.auth(r.token), r.body)));
        on("PATCH", "/api/company_sub/(\\d+)", (r, m) -> Res.json(200, s.updateBranch(s.auth(r.token), id(m), r.body)));
        on("PUT", "/api/company_sub/(\\d+)", (r, m) -> Res.json(200, s.updateBranch(s.auth(r.token), id(m), r.body)));
        on("DELETE", "/api/company_sub/(\\d+)", (r, m) -> {
            s.deleteBranch(s.auth(r.token), id(m));
            return Res.none();
        });

        on("GET", "/api/exclusive", (r, m) -> Res.json(200, s.lines(s.auth(r.token))));
        on("POST", "/api/exclusive", (r, m) -> Res.json(201, s.createLine(s.auth(r.token), r.body)));
        on("PUT", "/api/exclusive/(\\d+)", (r, m) -> Res.json(200, s.updateLine(s.auth(r.token), id(m), r.body)));

        on("GET", "/api/collections", (r, m) -> Res.json(200, s.collections(s.auth(r.token))));
        on("POST", "/api/collections", (r, m) -> Res.json(201, s.collect(s.auth(r.token), r.body)));
        on("DELETE", "/api/collections/(\\d+)", (r, m) -> {
            s.uncollect(s.auth(r.token), id(m));
            return Res.none();
        });
        on("GET", "/api/beCollections", (r, m) -> Res.json(200, s.beCollections(s.auth(r.token))));

        on("POST", "/api/images", (r, m) -> {
            Store.User u = s.auth(r.token);
            Upload file = r.files.get("image");
            if (file == null) throw Store.invalid("请选择图片");
            return Res.json(201, s.upload(u, Store.text(r.body, "type"), file.contentType, file.bytes));
        });
        on("GET", "/storage/images/(\\d+)", (r, m) -> {
            Store.Image i = s.image(id(m));
            return new Res(200, i.contentType, i.bytes);
        });
        on("GET", "/api/authentication", (r, m) -> Res.json(200, s.authentication(s.auth(r.token))));
        on("POST", "/api/authentication", (r, m) -> Res.json(201, s.submitAuthentication(s.auth(r.token), r.body)));
        on("POST", "/api/guestBook", (r, m) -> Res.json(201, s.guestBook(s.auth(r.token), r.body)));
        on("GET", "/api/messages", (r, m) -> Res.json(200, s.messages(s.auth(r.token))));
        on("PATCH", "/api/messages/(\\d+)/is_read", (r, m) -> Res.json(200, s.readMessage(s.auth(r.token), id(m))));

        // Only GET of a single object is served, and the X-LC-Id and X-LC-Key headers that
        // LeanCloud's REST API requires are not read. LeanCloud also takes POST, PUT and DELETE on
        // /1.1/classes paths. Here those give 405, or 404 where the path has no object id.
        on("GET", "/1.1/classes/([^/]+)/([^/]+)", (r, m) -> Res.json(200, s.leanObject(m.group(1), m.group(2))));
    }

    private static int id(Matcher m) {
        return Integer.parseInt(m.group(1));
    }

    private Res route(Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (route.method.equals(r.method)) return route.action.run(r, m);
        }
        return pathKnown ? Res.error(405, "不支持的请求方法") : Res.error(404, "接口不存在");
    }

    // ---- HTTP ------------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = route(parse(ex));
        } catch (Store.Failure f) {
            res = Res.error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.error(500, "服务器错误：" + e);
        }
        try {
            if (res.bytes == null) {
                ex.sendResponseHeaders(res.status, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", res.contentType);
                ex.sendResponseHeaders(res.status, res.bytes.length);
                OutputStream out = ex.getResponseBody();
                out.write(res.bytes);
                out.close();
            }
        } finally {
            ex.close();
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath();
        r.path = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        decodeForm(ex.getRequestURI().getRawQuery(), r.query);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            String token = auth.trim().replaceFirst("(?i)^bearer", "").trim();
            r.token = token.isEmpty() ? null : token;
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length > 0 && type.startsWith("application/json")) {
            try {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!json.isJsonObject()) throw Store.invalid("请求体须为 JSON 对象");
                r.body = json.getAsJsonObject();
            } catch (JsonParseException e) {
                throw Store.invalid("请求体不是有效的 JSON");
            }
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (!m.find()) throw Store.invalid("缺少 multipart 边界");
            parseMultipart(body, m.group(1), r);
        } else if (body.length > 0) {
            Map<String, String> form = new LinkedHashMap<>();
            decodeForm(new String(body, StandardCharsets.UTF_8), form);
            for (Map.Entry<String, String> e : form.entrySet()) r.body.addProperty(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : r.query.entrySet()) {
            if (!r.body.has(e.getKey())) r.body.addProperty(e.getKey(), e.getValue());
        }
        return r;
    }

    private static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }

    /** Splits a multipart/form-data body: text parts become body fields, parts with a filename become files. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') break;
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) throw Store.invalid("multipart 格式错误");
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2);
            byte[] content = new byte[contentEnd - contentStart];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerParam(headers, "name");
            if (name != null) {
                if (headerParam(headers, "filename") != null) {
                    Upload u = new Upload();
                    Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
                    u.contentType = type.find() ? type.group(1) : null;
                    u.bytes = content;
                    r.files.put(name, u);
                } else {
                    r.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String headerParam(String headers, String param) {
        Matcher m = Pattern.compile("(?i)[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}

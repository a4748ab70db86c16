/*
 * Stand-in for the app's REST backend (not the real server): a small HTTP server on the JDK's
 * com.sun.net.httpserver, bound to 127.0.0.1, answering the paths of the app's Retrofit interfaces
 * under "/golfball/" from the in-memory State. Endpoints are registered per area (LoginEndpoints,
 * UploadEndpoints, ...). Parameters come from the URL query (Retrofit @Query, also on POST) and from
 * a urlencoded body; multipart bodies give file parts. The session is the JSESSIONID cookie.
 * It sends no SMS: verification codes are printed and can be read with lastCode(phone).
 * lastQuery(path) gives the URL query that a path was last called with.
 * A GET serves a kept upload: "files/<name>" (v2/uploadImg) or the path the storage kept it at.
 */
package golf.com.guochen.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    static final String PREFIX = "/golfball/";
    static final String FILES = "files/";
    private static final String COOKIE = "JSESSIONID";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final Map<String, Handler> handlers = new HashMap<String, Handler>();
    private final Map<String, String> queries = new ConcurrentHashMap<String, String>();
    private final State state;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private StandInServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts a server with fresh state from seed.json; port 0 picks a free port. */
    public static StandInServer start(int port) throws Exception {
        StandInServer s = new StandInServer(port, State.load());
        LoginEndpoints.register(s);
        UploadEndpoints.register(s);
        ArticleEndpoints.register(s);
        TeamEndpoints.register(s);
        UserEndpoints.register(s);
        WalletEndpoints.register(s);
        HomeEndpoints.register(s);
        FieldEndpoints.register(s);
        OrderEndpoints.register(s);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server at " + s.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code made for the phone (any purpose), or null. */
    public String lastCode(String phone) {
        return state.lastCode(phone);
    }

    /** The raw URL query of the last call to the path ("" without one), or null if never called. */
    public String lastQuery(String path) {
        return queries.get(path);
    }

    public State state() {
        return state;
    }

    /** Registers an endpoint that anyone may call, e.g. on("v1/login", ...). */
    public void on(String path, Handler h) {
        handlers.put(path, h);
    }

    /** Registers an endpoint that needs a session; without one it answers code 20001. */
    public void onUser(String path, final Handler h) {
        handlers.put(path, req -> req.user() == null ? Reply.noSession() : h.handle(req));
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String full = ex.getRequestURI().getPath();
            String path = full.startsWith(PREFIX) ? full.substring(PREFIX.length()) : null;
            if (path != null && "GET".equals(ex.getRequestMethod())) {
                State.Upload u = state.upload(path.startsWith(FILES) ? path.substring(FILES.length()) : path);
                if (u != null) {
                    send(ex, 200, u.contentType, u.data, null);
                    return;
                }
            }
            Handler h = path == null ? null : handlers.get(path);
            if (h == null) {
                sendJson(ex, 404, Reply.of(404, "no such endpoint: " + full), null);
                return;
            }
            String query = ex.getRequestURI().getRawQuery();
            queries.put(path, query == null ? "" : query);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> params = new LinkedHashMap<String, String>();
            parseQuery(query, params);
            List<Request.Part> files = new ArrayList<Request.Part>();
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                Multipart.parse(body, Multipart.boundary(type), params, files);
            }
            String session = cookie(ex);
            JsonObject reply;
            Request req;
            synchronized (state) {
                req = new Request(ex.getRequestMethod(), path, params, files, state, baseUrl(),
                        state.sessionUser(session));
                reply = h.handle(req);
                if (req.endSession && session != null) {
                    state.endSession(session);
                }
                if (req.newSessionUserId != null) {
                    session = state.newSession(req.newSessionUserId);
                }
            }
            String setCookie = req.newSessionUserId != null ? COOKIE + "=" + session + "; Path=/"
                    : req.endSession ? COOKIE + "=; Path=/; Max-Age=0" : null;
            sendJson(ex, 200, reply, setCookie);
        } catch (Exception e) {
            if (ex.getResponseCode() < 0) {          // failed before answering: report it
                e.printStackTrace();
                sendJson(ex, 500, Reply.of(500, "server error: " + e), null);
            }                                        // else the client left or the server stopped
        } finally {
            ex.close();
        }
    }

    private static String cookie(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String c : header.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(COOKIE)) {
                        return kv[1];
                    }
                }
            }
        }
        return null;
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            into.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject o, String setCookie) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8), setCookie);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String setCookie) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", setCookie);
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** A small multipart/form-data reader: file parts go to files, plain fields to params. */
    static final class Multipart {
        static String boundary(String contentType) {
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    String b = p.substring("boundary=".length());
                    return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
                }
            }
            throw new IllegalArgumentException("multipart without boundary");
        }

        static void parse(byte[] body, String boundary, Map<String, String> params, List<Request.Part> files) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;                                   // closing delimiter
                }
                start += 2;                                  // CRLF after the delimiter
                int next = indexOf(body, delim, start);
                int headEnd = indexOf(body, blank, start);
                if (next < 0 || headEnd < 0 || headEnd > next) {
                    break;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = null, fileName = null, type = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        name = attribute(line, "name");
                        fileName = attribute(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring("content-type:".length()).trim();
                    }
                }
                boolean field = name != null && fileName == null && (type == null || type.startsWith("text/plain"));
                if (field) {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                } else {
                    files.add(new Request.Part(name, fileName, type, data));
                }
                pos = next;
            }
        }

        private static String attribute(String header, String attr) {
            for (String p : header.split(";")) {
                String[] kv = p.trim().split("=", 2);
                if (kv.length == 2 && kv[0].trim().equalsIgnoreCase(attr)) {
                    String v = kv[1].trim();
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}

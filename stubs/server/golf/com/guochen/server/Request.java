/*
 * Stand-in for the app's REST backend (not the real server): what a handler gets from one HTTP
 * request: the query (and urlencoded form) parameters, the session's user, the uploaded parts, and
 * a way to start or end the session.
 */
package golf.com.guochen.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public final class Request {
    /** One multipart part that carries a file. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> params;
    public final List<Part> files;
    public final State state;
    private final String baseUrl;
    private final JsonObject user;
    String newSessionUserId;
    boolean endSession;

    Request(String method, String path, Map<String, String> params, List<Part> files, State state,
            String baseUrl, JsonObject user) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.files = files;
        this.state = state;
        this.baseUrl = baseUrl;
        this.user = user;
    }

    /** The parameter, or null when it is absent (Retrofit omits null @Query values). */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter trimmed, or "" when absent. */
    public String text(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    /** The user of the request's session, or null. */
    public JsonObject user() {
        return user;
    }

    /** This server's base URL, ending in "golfball/". */
    public String baseUrl() {
        return baseUrl;
    }

    /** Answers with a new session cookie bound to this user. */
    public void startSession(JsonObject user) {
        newSessionUserId = user.get("user_id").getAsString();
    }

    /** Ends the request's session (if any) and clears the cookie. */
    public void endSession() {
        endSession = true;
    }
}

/*
 * Stand-in for the app's REST backend (not the real server): the data in memory. It is loaded from
 * stubs/server/seed.json, whose top-level arrays become tables (users, fields, banners, articles,
 * teams, ...); verification codes, sessions and uploaded files live here too. Every method is
 * synchronized on this object, and the server runs each handler while holding the same lock.
 */
package golf.com.guochen.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class State {
    /** A stored upload. */
    public static final class Upload {
        public final byte[] data;
        public final String contentType;

        Upload(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }
    }

    private final Map<String, JsonArray> tables = new LinkedHashMap<String, JsonArray>();
    private final Map<String, String> codes = new HashMap<String, String>();      // phone|purpose -> code
    private final Map<String, String> lastCodes = new HashMap<String, String>();  // phone -> code
    private final Map<String, String> sessions = new HashMap<String, String>();   // session id -> user_id
    private final Map<String, Upload> uploads = new HashMap<String, Upload>();    // file name -> bytes
    private final SecureRandom random = new SecureRandom();
    private int serial = 1;

    static State load() throws Exception {
        Path seed = findSeed();
        State state = new State();
        Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8);
        try {
            JsonObject root = new Gson().fromJson(in, JsonObject.class);
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    state.tables.put(e.getKey(), e.getValue().getAsJsonArray());
                }
            }
        } finally {
            in.close();
        }
        return state;
    }

    /** stubs/server/seed.json under the working directory, else beside (or above) the class files. */
    private static Path findSeed() throws Exception {
        Path here = Paths.get("stubs", "server", "seed.json");
        if (Files.isRegularFile(here)) {
            return here;
        }
        Path dir = Paths.get(State.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path d = dir; d != null; d = d.getParent()) {
            for (Path p : new Path[] {d.resolve("seed.json"), d.resolve(here)}) {
                if (Files.isRegularFile(p)) {
                    return p;
                }
            }
        }
        throw new IllegalStateException("seed.json not found: run from the project root");
    }

    // ---- tables ----

    /** The named table (created empty if the seed has none); callers may change it. */
    public synchronized JsonArray table(String name) {
        JsonArray t = tables.get(name);
        if (t == null) {
            t = new JsonArray();
            tables.put(name, t);
        }
        return t;
    }

    /** The first row of the table whose field equals value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            JsonElement v = row.get(field);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) {
                return row;
            }
        }
        return null;
    }

    public synchronized JsonObject userByPhone(String phone) {
        return find("users", "mobile", phone);
    }

    public synchronized JsonObject userById(String userId) {
        return find("users", "user_id", userId);
    }

    /** A fresh id such as "u5" that no row of the table uses in field. */
    public synchronized String newId(String table, String field, String prefix) {
        String id;
        do {
            id = prefix + (serial++);
        } while (find(table, field, id) != null);
        return id;
    }

    // ---- verification codes ----

    /** Makes and keeps a 6-digit code for phone and purpose (e.g. "login", "reset1"). */
    public synchronized String newCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "|" + purpose, code);
        lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** True when code is the one kept for phone and purpose; a matching code is used up. */
    public synchronized boolean takeCode(String phone, String purpose, String code) {
        String key = phone + "|" + purpose;
        if (code == null || !code.equals(codes.get(key))) {
            return false;
        }
        codes.remove(key);
        return true;
    }

    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    // ---- sessions ----

    synchronized String newSession(String userId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder id = new StringBuilder();
        for (byte x : b) {
            id.append(String.format("%02x", x));
        }
        sessions.put(id.toString(), userId);
        return id.toString();
    }

    synchronized JsonObject sessionUser(String sessionId) {
        return sessionId == null ? null : userById(sessions.get(sessionId));
    }

    synchronized void endSession(String sessionId) {
        sessions.remove(sessionId);
    }

    // ---- uploads ----

    /** Keeps the bytes under a new file name with the given extension and returns the name. */
    public synchronized String storeUpload(byte[] data, String ext, String contentType) {
        String name = "img" + System.currentTimeMillis() + "_" + (serial++) + "." + ext;
        keepUpload(name, data, contentType);
        return name;
    }

    /** Keeps the bytes under the given name (a path such as "golf/video/1.mp4"), replacing any there. */
    public synchronized void keepUpload(String name, byte[] data, String contentType) {
        uploads.put(name, new Upload(data, contentType));
    }

    public synchronized Upload upload(String name) {
        return uploads.get(name);
    }
}

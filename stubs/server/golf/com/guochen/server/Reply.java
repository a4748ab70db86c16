/*
 * Stand-in for the app's REST backend (not the real server): the fields every answer carries, the
 * app's BaseRespBean (code, msg, messageCode). code 0 = success, 20001 = no session.
 */
package golf.com.guochen.server;

import com.google.gson.JsonObject;

public final class Reply {
    public static final int OK = 0;
    public static final int FAIL = 1;
    public static final int NO_SESSION = 20001;

    private Reply() {
    }

    public static JsonObject ok() {
        return ok("成功");
    }

    public static JsonObject ok(String msg) {
        return of(OK, msg);
    }

    public static JsonObject fail(String msg) {
        return of(FAIL, msg);
    }

    public static JsonObject noSession() {
        return of(NO_SESSION, "请先登录");
    }

    public static JsonObject of(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("messageCode", 0);
        return o;
    }
}

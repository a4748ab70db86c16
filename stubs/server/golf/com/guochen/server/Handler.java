/*
 * Stand-in for the app's REST backend (not the real server): one endpoint's logic. A handler reads
 * the Request and the shared State and answers the JSON body (see Reply for the common fields).
 */
package golf.com.guochen.server;

import com.google.gson.JsonObject;

public interface Handler {
    JsonObject handle(Request req) throws Exception;
}

package golf.com.guochen;

import golf.com.guochen.server.StandInServer;

/**
 * One stand-in server for the whole test run; the app reaches it through the golf.server property.
 */
public final class TestServer {

    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer get() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("golf.server", server.baseUrl());
        }
        return server;
    }
}

package com.peldevio.safetystudy;

import org.junit.rules.ExternalResource;

import standin.server.StandInServer;

/**
 * Starts the stand-in back-end on a free port before each test, with the seed's data only, and
 * points the app's plain-HTTP requests at it through the http.proxyHost/http.proxyPort properties.
 * After the test, once the app's last calls are answered, the properties are cleared and the
 * server is stopped.
 */
public class StandInServerRule extends ExternalResource {

    private StandInServer server;

    @Override
    protected void before() {
        server = StandInServer.start(0);
        server.reset();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Override
    protected void after() {
        // The app's last calls (a LoginIn or LoginOut it does not wait for) are answered and their
        // replies handled before the server goes, so that none fails into the next test.
        AppTestSupport.until(() -> server == null || server.idleFor(150));
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public StandInServer server() {
        return server;
    }
}

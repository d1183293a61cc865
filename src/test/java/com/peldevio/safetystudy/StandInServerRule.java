package com.peldevio.safetystudy;

import org.junit.rules.ExternalResource;

import standin.server.StandInServer;

/**
 * Starts the stand-in back-end on a free port before each test, with the seed's data only, and
 * points the app's plain-HTTP requests at it through the http.proxyHost/http.proxyPort properties.
 * After the test the properties are cleared and the server is stopped.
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

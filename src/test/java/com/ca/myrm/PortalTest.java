package com.ca.myrm;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import portal.PortalServer;

/** Tests of the screens that read the portal: they start its stand-in themselves. */
public abstract class PortalTest extends MyRmTest {

    private static HttpServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        // One server for the whole class, started before its first test; the address the screens
        // read must use this port.
        portal = PortalServer.start(PortalServer.PORT);
    }

    @AfterClass
    public static void stopPortal() {
        // stop(0) does not wait for open exchanges, so the next class can bind the same port at
        // once.
        portal.stop(0);
    }
}

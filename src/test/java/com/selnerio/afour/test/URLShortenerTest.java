/*
 * Tests URLShortener in two ways: building a run URL from a test set and case name, and shortening
 * through a local Python stub used as HTTP proxy.
 */
package com.selnerio.afour.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Scanner;
import org.junit.Test;

public class URLShortenerTest {

    @Test
    public void createURLBuildsRunUrlFromConfig() throws Exception {
        // Spaces become plus signs; the other query parameters come from the shortener, not from
        // the arguments.
        assertEquals("http://localhost:8080/job/ALM/buildWithParameters?Run=DailyRun&TestSetName=Smoke+Tests&TestCaseName=Login+Test&Type=LMSMobile",
                new URLShortener().createURL("Smoke Tests", "Login Test").toString());
    }

    @Test
    public void shorterSendsTheWholeUrl() throws Exception {
        Process stub = new ProcessBuilder("python3", "stubs/tinyurl.py", "8098").start();
        try {
            // Waits for the stub's first output line before any request is sent.
            new Scanner(stub.getInputStream()).nextLine();
            // These JVM proxy properties route HTTP requests to the stub on port 8098.
            System.setProperty("http.proxyHost", "localhost");
            System.setProperty("http.proxyPort", "8098");
            URLShortener shortener = new URLShortener();
            // Equal results would mean the query after the ampersand was lost.
            assertNotEquals(shortener.shorter("http://a/?x=1&y=2"), shortener.shorter("http://a/?x=1&y=3"));
        } finally {
            // Stops the stub even when the assertion fails.
            stub.destroy();
        }
    }
}

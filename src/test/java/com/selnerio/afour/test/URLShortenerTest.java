package com.selnerio.afour.test;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class URLShortenerTest {

    @Test
    public void createURLBuildsRunUrlFromConfig() throws Exception {
        assertEquals("http://localhost:8080/job/ALM/buildWithParameters?Run=DailyRun&TestSetName=Smoke+Tests&TestCaseName=Login+Test&Type=LMSMobile",
                new URLShortener().createURL("Smoke Tests", "Login Test").toString());
    }
}

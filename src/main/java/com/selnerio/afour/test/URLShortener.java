package com.selnerio.afour.test;

import com.selnerio.afour.alm.CommonFunctionLib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

public class URLShortener {

    private static final String tinyUrl = "http://tinyurl.com/api-create.php?url=";

    public String shorter(String url) throws IOException {
        // The url is encoded before it is appended, so its own query characters stay out of the
        // tinyurl request.
        url = URLEncoder.encode(url, "UTF-8");
        final String tinyUrlLookup = tinyUrl + url;
        final BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(tinyUrlLookup).openStream()));
        String tinyUrl = reader.readLine();
        reader.close();
        return tinyUrl;
    }

    public URL createURL(String folderName, String fileName) throws Exception {
        HashMap<String,String> configData =  CommonFunctionLib.propertiesLoader(System.getProperty("user.dir")+"/ALMconfig.properties");
        String runType = "";
        // Only the literal "true", in any case, selects DailyRun; every other value gives
        // ReleaseTesting. A missing dailyRun key makes get return null and throws here.
        if (configData.get("dailyRun").equalsIgnoreCase("true")) {
            runType = "DailyRun";
        } else {
            runType = "ReleaseTesting";
        }

System.out.println("Jenkins url is "+configData.get("JenkinsBaseURL"));

        // Spaces in folderName and fileName become "+" for the query string, but other characters
        // are appended unencoded.
        final String runUrl = configData.get("JenkinsBaseURL") + "?Run=" + runType + "&TestSetName=" + folderName.replaceAll(" ", "+") + "&TestCaseName=" + fileName.replaceAll(" ", "+") + "&Type=LMSMobile";

        return new URL(runUrl);
    }
}

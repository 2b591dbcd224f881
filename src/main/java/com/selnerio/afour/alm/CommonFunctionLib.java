/*
 * Loads a Java properties file from the given path into a string-keyed HashMap, closing the input
 * stream before the map is filled.
 */
package com.selnerio.afour.alm;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Properties;

public class CommonFunctionLib {

    public static HashMap<String, String> propertiesLoader(String filePath) throws IOException {
        Properties properties = new Properties();
        try (FileInputStream input = new FileInputStream(filePath)) {
            properties.load(input);
        }
        HashMap<String, String> configData = new HashMap<>();
        // Properties.load stores only String keys and values, so these casts hold for every loaded
        // entry.
        properties.forEach((key, value) -> configData.put((String) key, (String) value));
        return configData;
    }
}

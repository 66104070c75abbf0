/*
 * Stand-in for the host game SDK's app configuration: the values the app configured are read
 * from Java system properties (-Dcsj_appid=...), null where none is set.
 */
package com.quicksdk.utility;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getConfigValue(String key) {
        return System.getProperty(key);
    }
}

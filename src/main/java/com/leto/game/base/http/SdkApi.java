/*
 * Builds endpoint URLs from the leto.api property, read on every call, so its value must end in a
 * slash.
 */
package com.leto.game.base.http;

public class SdkApi {

    private static String baseUrl() {
        return System.getProperty("leto.api", "http://localhost:8080/");
    }

    public static String syncUserInfo() {
        return baseUrl() + "syncUserInfo";
    }

    public static String verifyUser() {
        return baseUrl() + "verifyUser";
    }
}

package com.kymjs.rxvolley;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Stand-in for RxVolley (not served here): posts the JSON body, then calls back. */
public class RxVolley {

    /**
     * Blocks and calls back on the caller's thread, unlike RxVolley, which queues requests
     * asynchronously.
     */
    public static void post(String url, HttpParams params, HttpCallback callback) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(params.getJsonParams().getBytes(StandardCharsets.UTF_8));
            callback.onSuccess(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            callback.onFailure(-1, e.getMessage());
        }
        callback.onFinish();
    }
}

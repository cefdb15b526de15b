package com.kymjs.rxvolley.client;

/** Stand-in for RxVolley (not served here): holds the JSON body. */
public class HttpParams {
    private String jsonParams;

    public void putJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
    }

    public String getJsonParams() {
        return jsonParams;
    }
}

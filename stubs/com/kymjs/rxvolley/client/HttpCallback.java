package com.kymjs.rxvolley.client;

/** Stand-in for RxVolley (not served here): each method does nothing. */
public class HttpCallback {

    public void onSuccess(String t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }

    public void onFinish() {
    }
}

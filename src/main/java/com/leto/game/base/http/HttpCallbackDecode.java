/*
 * Decodes a raw reply string: on code "200" Gson turns the data member into the type argument and
 * passes it to onDataSuccess; other codes and int-numbered transport failures go to
 * onFailure(String, String), which toasts the message only after setShowTs(true).
 */
package com.leto.game.base.http;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.ParameterizedType;

public abstract class HttpCallbackDecode<T> extends HttpCallback {
    private final Context context;
    private boolean showTs;

    public HttpCallbackDecode(Context context, String authKey) {
        this.context = context;
    }

    public abstract void onDataSuccess(T data);

    @Override
    public void onSuccess(String t) {
        JsonObject reply = JsonParser.parseString(t).getAsJsonObject();
        // getAsString lets a numeric code match too: 200 sent as a number reads as "200".
        String code = reply.get("code").getAsString();
        if ("200".equals(code)) {
            // T comes from the generic superclass, so only a subclass naming it, such as an
            // anonymous HttpCallbackDecode<LoginResultBean>, works.
            onDataSuccess(new Gson().fromJson(reply.get("data"),
                    ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]));
        } else {
            onFailure(code, reply.get("msg").getAsString());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        onFailure(String.valueOf(errorNo), strMsg);
    }

    public void onFailure(String errCode, String errMsg) {
        if (showTs) {
            Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    public void setShowTs(boolean showTs) {
        this.showTs = showTs;
    }

    public void setLoadingCancel(boolean loadingCancel) {
    }

    public void setShowLoading(boolean showLoading) {
    }

    public void setLoadMsg(String loadMsg) {
    }
}

/*
 * Posts the user token and the value passed as imei, sent in the mobile field, to the
 * sync-user-info endpoint and reports the decoded login result to a listener. The request bean is
 * serialized with Gson and wrapped by HttpParamsBuild, and RxVolley delivers the response to an
 * anonymous HttpCallbackDecode. A non-null result goes to the listener first and is then saved as
 * JSON under the DEFAULT_USER_INFO key, while a failure is only forwarded. No toast or loading
 * dialog is shown.
 */
package com.vallavan.lib.leto.interact;

import android.content.Context;

import com.google.gson.Gson;
import com.kymjs.rxvolley.RxVolley;
import com.vallavan.lib.leto.api.bean.LoginResultBean;
import com.vallavan.lib.leto.model.SyncUserInfoRequestBean;
import com.vallavan.lib.minigame.utils.GameUtil;
import com.leto.game.base.http.HttpCallbackDecode;
import com.leto.game.base.http.HttpParamsBuild;
import com.leto.game.base.http.SdkApi;

public class SyncUserInfoInteract {

    public interface SyncUserInfoListener {
        void onSuccess(LoginResultBean loginResultBean);

        void onFail(String errCode, String errMsg);
    }

    public static void syncUserInfo(final Context context, String imei, String userToken, final SyncUserInfoListener listener) {
        try {
            SyncUserInfoRequestBean param = new SyncUserInfoRequestBean();
            param.setMobile(imei);
            param.setUser_token(userToken);
            String strParams = new Gson().toJson(param);
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(strParams);
            // Built with a null second argument, where the verify call passes the auth key of its
            // params builder.
            HttpCallbackDecode<LoginResultBean> callBack = new HttpCallbackDecode<LoginResultBean>(context, null) {

                @Override
                public void onDataSuccess(LoginResultBean data) {
                    handleResult(data);
                }

                @Override
                public void onFinish() {
                }

                public void handleResult(LoginResultBean data) {
                    // A null result reaches neither listener method and leaves the saved user info
                    // unchanged.
                    if (null != data) {
                        if (null != listener) {
                            listener.onSuccess(data);
                        }
                        GameUtil.saveJson(context, new Gson().toJson(data), "DEFAULT_USER_INFO");
                    }
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    if (null != listener) {
                        listener.onFail(errCode, errMsg);
                    }
                }
            };
            // All three display flags are off, so the request runs without any visible feedback.
            callBack.setShowTs(false);
            callBack.setLoadingCancel(false);
            callBack.setShowLoading(false);
            callBack.setLoadMsg("获取数据...");
            RxVolley.post(SdkApi.syncUserInfo(), httpParamsBuild.getHttpParams(),
                    callBack);
        } catch (Exception e) {

        }
    }
}

/*
 * Sends the user token to the verify-user endpoint and hands the decoded login result to a
 * listener, following the same build, post and callback path as the sync call. The token goes into
 * a BaseRequestBean, is serialized with Gson and wrapped by HttpParamsBuild, whose auth key is
 * also given to the callback. Success with non-null data notifies the listener and saves the
 * result under DEFAULT_USER_INFO. Failure runs the base callback's handling before the listener.
 * Unlike the sync call, toasts and a non-cancelable loading dialog are enabled.
 */
package com.vallavan.lib.leto.interact;

import android.content.Context;

import com.google.gson.Gson;
import com.kymjs.rxvolley.RxVolley;
import com.vallavan.lib.leto.api.bean.LoginResultBean;
import com.vallavan.lib.minigame.utils.GameUtil;
import com.leto.game.base.bean.BaseRequestBean;
import com.leto.game.base.http.HttpCallbackDecode;
import com.leto.game.base.http.HttpParamsBuild;
import com.leto.game.base.http.SdkApi;

public class VerifyUserInteract {

    public interface verifyUserListener {
        void onSuccess(LoginResultBean loginResultBean);

        void onFail(String errCode, String errMsg);
    }

    public static void verifyUser(final Context context, String userToken, final verifyUserListener listener) {
        try {
            BaseRequestBean param = new BaseRequestBean();
            param.setUser_token(userToken);
            String strParams = new Gson().toJson(param);
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(strParams);

            HttpCallbackDecode<LoginResultBean> callBack = new HttpCallbackDecode<LoginResultBean>(context, httpParamsBuild.getAuthkey()) {
                @Override
                public void onDataSuccess(LoginResultBean data) {
                    handleResult(data);
                }

                public void handleResult(LoginResultBean data) {
                    // A null result calls neither listener method and saves nothing.
                    if (null != data) {
                        if (null != listener) {
                            listener.onSuccess(data);
                        }
                        // Stores the whole result as JSON, as the sync call does.
                        GameUtil.saveJson(context, new Gson().toJson(data), "DEFAULT_USER_INFO");
                    }
                }

                @Override
                public void onFailure(String errCode, String errMsg) {
                    // Runs the base class's failure handling first, which the sync call skips, and
                    // only then informs the listener.
                    super.onFailure(errCode, errMsg);
                    if (null != listener) {
                        listener.onFail(errCode, errMsg);
                    }
                }
            };
            callBack.setShowTs(true);
            callBack.setLoadingCancel(false);
            callBack.setShowLoading(true);
            callBack.setLoadMsg("查询支付结果中……");
            RxVolley.post(SdkApi.verifyUser(), httpParamsBuild.getHttpParams(),
                    callBack);
        } catch (Exception e) {

        }
    }
}

/*
 * Sync request bean adding mobile to the inherited user_token for serialization.
 */
package com.vallavan.lib.leto.model;

import com.leto.game.base.bean.BaseRequestBean;

public class SyncUserInfoRequestBean extends BaseRequestBean {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

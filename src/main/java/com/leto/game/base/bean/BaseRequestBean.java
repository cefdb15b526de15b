/*
 * Base request bean holding the user_token, set only through its setter.
 */
package com.leto.game.base.bean;

public class BaseRequestBean {
    private String user_token;

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}

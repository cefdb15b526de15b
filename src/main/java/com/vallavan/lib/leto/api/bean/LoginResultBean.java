/*
 * Reply bean with mobile and user_token fields and no accessors.
 */
package com.vallavan.lib.leto.api.bean;

public class LoginResultBean {
    private String mobile;
    private String user_token;
}

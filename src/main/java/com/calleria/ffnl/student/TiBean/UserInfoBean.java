/*
 * Holds a user id together with its login token.
 */
package com.calleria.ffnl.student.TiBean;

public class UserInfoBean {

    public int id;
    public String login_token;
}

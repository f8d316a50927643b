/*
 * Pairs a game's display name with its url, both set once by the constructor.
 */
package com.calleria.ffnl.student.TiBean;

public class GameBean {
    public String name;
    public String url;
    public GameBean(String name, String url) {
        this.name = name;
        this.url = url;
    }
}

/*
 * Holds fixed string settings: channel and type names, a user value, and web addresses.
 */
package com.norvivo.android;

public class Const {
    public static final String CHANNEL_ID = "channel";

    public static final String PARENT0 = "0";
    public static final String TYPE_LIST = "list";
    public static final String TYPE_ADD = "add";

    public static final String USER = "10";

    public static final String BASE_URL = "http://news.example/phone/";
    public static final String HOME_URL = BASE_URL + "home";
    public static final String MENU_URL = BASE_URL + "menu";
    public static final String COMMENTS_URL = BASE_URL + "comment/";
}

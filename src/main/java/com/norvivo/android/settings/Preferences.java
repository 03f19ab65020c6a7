/*
 * Wraps the private "prefs" SharedPreferences in a process-wide singleton. It stores the font
 * style by enum name, the checked position of the font dialog and the notifications flag.
 */
package com.norvivo.android.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private SharedPreferences prefs;
    private static Preferences INSTANCE;

    private static final String FONT_STYLE = "FONT_STYLE";

    public static Preferences getInstance(Context context) {
        if (INSTANCE == null) {
            // Only the first caller's context is used, and only to open the preferences file.
            INSTANCE = new Preferences(context);
        }
        return INSTANCE;
    }

    private Preferences(Context context) {
        prefs = context.getSharedPreferences("prefs",Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public FontStyle getFontStyle() {
        // Falls back to Medium when nothing is stored. A stored name that matches no constant
        // throws.
        return FontStyle.valueOf(prefs.getString(FONT_STYLE, FontStyle.Medium.name()));
    }

    public void setFontStyle(FontStyle fontStyle) {
        // commit writes synchronously, whereas the other setters use apply, which writes
        // asynchronously.
        edit().putString(FONT_STYLE, fontStyle.name()).commit();
    }

    public void setCheckedItem(int pos) {
        edit().putInt("checked", pos).apply();
    }

    public int getCheckedItem() {
        return prefs.getInt("checked", 0);
    }

    public void setNotifications(boolean b) {
        edit().putBoolean("notif", b).apply();
    }

    public boolean notificationsEnabled() {
        return prefs.getBoolean("notif", false);
    }

}

/*
 * Holds one FontStyle value in memory, with no link to stored preferences.
 */
package com.norvivo.android.settings;

public class FontStyleHolder {
    private FontStyle fontStyle;

    public FontStyle getFontStyle() {
        return fontStyle;
    }

    public void setFontStyle(FontStyle fontStyle) {
        this.fontStyle = fontStyle;
    }
}

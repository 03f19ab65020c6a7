package com.norvivo.android.settings;

import com.norvivo.android.R;

/**
 * The text size of the app. Each constant's name is its entry in R.array.sizes, and its style sets
 * the text sizes that the layouts read from the theme.
 */
public enum FontStyle {
    Small(R.style.FontSmall),
    Medium(R.style.FontMedium),
    Large(R.style.FontLarge);

    private final int resId;

    FontStyle(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return name();
    }
}

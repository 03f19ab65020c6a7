package com.norvivo.android;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class Utils {

    private static Picasso picasso;

    /**
     * Puts a space before a text shown beside an icon; a null text gives an empty one.
     */
    public static String addSpace(String text) {
        return text == null ? "" : " " + text;
    }

    /**
     * Loads the image at url into the view; with no url the view is left empty.
     */
    public static void setImage(ImageView imageView, String url) {
        if (picasso == null) {
            picasso = new Picasso.Builder(imageView.getContext().getApplicationContext()).build();
        }
        picasso.load(TextUtils.isEmpty(url) ? null : url).into(imageView);
    }

    public static void hideOrShowKeyboard(View view, boolean show, Context context) {
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

/*
 * Shows a single-choice dialog of font sizes from R.array.sizes, starting at the stored checked
 * position. Tapping an item only changes a local choice. OK stores that choice through Preferences
 * as a FontStyle and as its ordinal, then recreates the host activity so its theme is applied
 * again. Cancel leaves the preferences unchanged.
 */
package com.norvivo.android.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norvivo.android.R;

import java.util.Objects;

public class FontSizeDialog extends DialogFragment {

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Preferences prefs = Preferences.getInstance(getActivity());

        // This is a one-element array so the click lambda can change it. It starts at the current
        // style, so OK without a new pick keeps that style.
        final String[] checked = {prefs.getFontStyle().getTitle()};

        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(R.array.sizes, prefs.getCheckedItem(), (d, pos) -> {
                    switch (pos) {
                        case 0:
                            checked[0] = getResources().getStringArray(R.array.sizes)[0];
                            break;
                        case 1:
                            checked[0] = getResources().getStringArray(R.array.sizes)[1];
                            break;
                        case 2:
                            checked[0] = getResources().getStringArray(R.array.sizes)[2];
                            break;
                    }
                })
                .setPositiveButton(R.string.ok, (d, which) -> {
                    // valueOf needs the chosen array entry to match a FontStyle constant name
                    // exactly; otherwise it throws IllegalArgumentException.
                    prefs.setFontStyle(FontStyle.valueOf(checked[0]));
                    // The ordinal is stored as the checked position, so the enum order must follow
                    // the order of R.array.sizes.
                    prefs.setCheckedItem(FontStyle.valueOf(checked[0]).ordinal());
                    Objects.requireNonNull(getActivity()).recreate();
                    dismiss();
                })
                .setNegativeButton(R.string.cancel, (d, w) -> dismiss())
                .create();
    }

}

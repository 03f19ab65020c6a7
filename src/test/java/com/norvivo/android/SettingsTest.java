/*
 * Checks that SettingsActivity, opened from MainActivity's popup, stores its choices in
 * Preferences. A font size picked in a dialog makes the drawer text larger once MainActivity is
 * restarted. The notification switch subscribes and unsubscribes, showing a toast each way.
 * openSettings keeps the MainActivity controller in main so a test can restart that activity
 * later.
 */
package com.norvivo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.norvivo.android.main_screen.main.MainActivity;
import com.norvivo.android.settings.FontStyle;
import com.norvivo.android.settings.Preferences;
import com.norvivo.android.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends PortalTest {

    /**
     * Set by openSettings; the font test needs the controller, not only the activity, to drive
     * pause, stop and restart.
     */
    private ActivityController<MainActivity> main;

    private SettingsActivity openSettings() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.frameSearch).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.settings));
        // Robolectric records the started intent instead of launching it, so the settings activity
        // is built from that intent by hand.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /**
     * Reads the text size of the first drawer row's first child as the measure of the font
     * setting, waiting until the drawer has rows.
     */
    private static float categoryTextSize(MainActivity activity) {
        ExpandableListView drawer = activity.findViewById(R.id.expandableList);
        waitFor(() -> drawer.getChildCount() > 0);
        return ((TextView) ((ViewGroup) drawer.getChildAt(0)).getChildAt(0)).getTextSize();
    }

    @Test
    public void largeFontIsStoredAndTheMainScreenComesBackLarger() {
        SettingsActivity settings = openSettings();
        // The baseline size is taken before any font is chosen.
        float medium = categoryTextSize(main.get());
        settings.findViewById(R.id.frameFontSize).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 is expected to be FontStyle.Large, and the positive button confirms the pick.
        shadowOf(dialog).clickOnItem(2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals(FontStyle.Large, Preferences.getInstance(settings).getFontStyle());

        MainActivity before = main.get();
        // Restarting is expected to recreate MainActivity so the stored font applies, which is why
        // main.get() must return a new activity.
        main.pause().stop().restart();
        waitFor(() -> main.get() != before);
        assertNotSame(before, main.get());
        assertTrue(categoryTextSize(main.get()) > medium);
    }

    @Test
    public void notificationSwitchSubscribesThenUnsubscribes() {
        SettingsActivity settings = openSettings();
        // The first tap subscribes: the msg_subscribed toast appears and notificationsEnabled
        // turns true.
        settings.findViewById(R.id.switchButton).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(settings.getString(R.string.msg_subscribed), ShadowToast.getTextOfLatestToast());
        assertTrue(Preferences.getInstance(settings).notificationsEnabled());

        // Clearing the toast makes the next wait hold out for a new toast instead of passing on
        // the subscribe one.
        ShadowToast.reset();
        settings.findViewById(R.id.switchButton).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(settings.getString(R.string.msg_unsubscribed), ShadowToast.getTextOfLatestToast());
        assertFalse(Preferences.getInstance(settings).notificationsEnabled());
    }
}

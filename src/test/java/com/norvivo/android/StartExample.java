package com.norvivo.android;

import android.app.Activity;

import com.norvivo.android.main_screen.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app against the stand-in portal and prints what its main screen shows: the drawer's
 * categories, the tabs and the home posts. Run it with the README's start command.
 */
public class StartExample extends PortalTest {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.recyclerViewLinear) != null
                && texts(activity.findViewById(R.id.recyclerViewLinear)).size() > 0);
        System.out.println("Drawer: " + texts(activity.findViewById(R.id.expandableList)));
        System.out.println("Tabs: " + texts(activity.findViewById(R.id.tabLayoutBottom)));
        System.out.println("Home: " + texts(activity.findViewById(R.id.recyclerViewLinear)));
    }
}

/*
 * Sets up and tears down the Robolectric UI tests. Before each test four singletons are cleared by
 * reflection and a new NewsPortal is started as the proxy; after each test the portal is stopped.
 * waitFor lets asynchronous work finish while a condition is polled, and texts flattens a view
 * tree into the strings that the assertions compare.
 */
package com.norvivo.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivo.android.data.Repository;
import com.norvivo.android.data.local_source.LocalSource;
import com.norvivo.android.data.local_source.PostDatabase;
import com.norvivo.android.settings.Preferences;
import com.norvivo.portal.NewsPortal;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh stand-in portal, reached through the proxy settings, with the
 * app's singletons made anew for the test's application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {
    protected NewsPortal portal;

    @Before
    public void startPortal() throws Exception {
        // Nulls the static INSTANCE field of each class; a class without such a field makes
        // getDeclaredField throw, and the test fails during setup.
        for (Class<?> type : new Class<?>[]{Repository.class, LocalSource.class, PostDatabase.class, Preferences.class}) {
            Field instance = type.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        portal = new NewsPortal();
        portal.useAsProxy();
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /** Runs the main looper, with its clock moving on, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds, each 10 ms on the looper's clock plus 10 ms of real sleep, about 5
        // seconds in all before failing; the condition is tested first, so a condition that
        // already holds moves nothing on, and the sleep lets work on other threads, such as the
        // portal's answers, arrive.
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and goes on polling.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
    }

    /** The texts of the TextViews below view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // TextViews with empty text are skipped, so the indexes the tests use count only TextViews
        // that have text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first with each parent before its children, which gives the layout order
                // that the tests' index lookups rely on.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

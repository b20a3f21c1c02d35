/*
 * Gives tests one shared backend per JVM, a polling wait that keeps running the Robolectric main
 * looper, and a depth-first search for a view by its exact text.
 */
package com.jalvonex.yaya;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Server;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import java.util.function.BooleanSupplier;

/** Shared test helpers: the server stand-in, waiting on the main looper, finding views by text. */
public class TestSupport {
    private static Server sServer;

    public static synchronized Server server() {
        try {
            // Butter Knife blocks clicks until a main-looper task runs; a test that ends right after
            // a click would leave them blocked for the next one.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            if (sServer == null) {
                // Started only on the first call and reused after that. The port actually in use
                // is read back from port().
                sServer = Server.start(0, null);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Set on every call, so ServerConfig.getHost, which reads server.url, points at this
        // server even if a test changed the property.
        System.setProperty("server.url", "http://127.0.0.1:" + sServer.port() + "/");
        return sServer;
    }

    public static void await(String what, BooleanSupplier cond) {
        // Gives up after 15 seconds. Each round first idles the main looper so queued callbacks
        // can make cond true, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findText(View root, String text) {
        // The whole text must match exactly. The first match in depth-first order wins, and null
        // means no match was found. Views that are not visible are searched too.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

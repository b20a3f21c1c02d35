/*
 * Robolectric entry point that brings up MainActivity against a backend and prints its visible
 * text. It first tries a TCP connection to the host and port in server.url; if that fails, it
 * starts backend.Server on that port with the seed property. It then runs the main looper for
 * about three seconds so that responses can arrive, lays the window out at 720 by 1280, and prints
 * every visible non-empty TextView text in tree order.
 */
package com.jalvonex.yaya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Server;

import com.jalvonex.yaya.module.main.MainActivity;

import java.net.Socket;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (not run by `mvn test`): starts MainActivity in its host, Robolectric, with
 * the server stand-in unless one already answers at server.url, then prints the screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        URL url = new URL(System.getProperty("server.url", "http://127.0.0.1:8686/"));
        // The socket only checks whether something is listening, and try-with-resources closes it
        // at once.
        try (Socket ignored = new Socket(url.getHost(), url.getPort())) {
            System.out.println("using the server at " + url);
        } catch (Exception e) {
            Server.start(url.getPort(), System.getProperty("seed"));
            System.out.println("started the server stand-in at " + url);
        }
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // Thirty rounds of idling, each followed by a 100 ms sleep, give background responses
        // about 3 seconds to post back to the main thread.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("---- " + activity.getClass().getSimpleName() + " ----");
        print(decor);
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree, so the walk stops there.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

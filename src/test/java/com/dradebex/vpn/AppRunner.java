/*
 * Walks through the real app screen by screen under Robolectric and prints each screen's views.
 * After each screen starts, the loop runs the main looper in short steps and sleeps in real time,
 * so that network threads can answer. It keeps doing this until the app asks to start another
 * activity. That activity is then built from the recorded intent, and the walk goes on.
 * AppTestSupport provides the looper stepping and the view dump.
 */
package com.dradebex.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dradebex.vpn.activity.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core.AppConfig;

/**
 * The app's start under Robolectric: `mvn -q test -Dtest=AppRunner -Dapp.baseUrl=http://127.0.0.1:8080/`
 * against a running backend stand-in. It starts the launcher activity, then each activity the app
 * asks Android to start, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        System.out.println("API address: " + AppConfig.baseUrl);
        // Android creates the manifest's providers before the app starts; Robolectric leaves it to us.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog shown = null;
        // At most five screens are visited, so a cycle between screens cannot run forever.
        for (int step = 0; step < 5 && screen != null; step++) {
            Intent next = null;
            // The deadline is 10 s of wall-clock time per screen. Each round moves the looper
            // clock 100 ms and sleeps 20 ms, so a screen gets roughly 80 rounds before giving up.
            long deadline = System.currentTimeMillis() + 10000;
            while (next == null && System.currentTimeMillis() < deadline) {
                AppTestSupport.idleFor(100);
                Thread.sleep(20);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            System.out.println("== " + screen.getClass().getSimpleName());
            System.out.print(AppTestSupport.dump(screen.getWindow().getDecorView()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Comparing with shown stops the same dialog from being printed again under every
            // later screen while it stays open.
            if (dialog != null && dialog.isShowing() && dialog != shown) {
                shown = dialog;
                System.out.println("== dialog over " + screen.getClass().getSimpleName());
                System.out.print(AppTestSupport.dump(dialog.getWindow().getDecorView()));
            }
            // An intent without a component, such as a link opened by action and data, cannot be
            // built as an activity, so the walk ends there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // The class is loaded by the name recorded in the intent. The unchecked cast assumes
            // it is an Activity subclass.
            Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }
}

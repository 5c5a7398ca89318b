/*
 * Checks MainActivity's side drawer and its clickable shortcuts against the local backend. Each
 * click is expected to record exactly one started activity. getNextStartedActivity removes that
 * intent from the queue, so every tap must be followed by exactly one read, in the same order. The
 * tap helper finds drawer rows by their visible text.
 */
package com.dradebex.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dradebex.vpn.activity.EnterCodeActivity;
import com.dradebex.vpn.activity.FaqActivity;
import com.dradebex.vpn.activity.MainActivity;
import com.dradebex.vpn.activity.SelectServerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    private static MainActivity startMain() throws Exception {
        // The backend URL is set before the activity is built, so requests made during setup go to
        // the local server.
        AppTestSupport.useBackend();
        return Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    }

    /** Taps the drawer row that shows the given title. */
    private static void tap(MainActivity main, String title) {
        for (int i = 0; i < main.navigationView.getChildCount(); i++) {
            // The cast assumes every child of navigationView is a TextView. A row is matched by
            // its exact displayed title.
            TextView row = (TextView) main.navigationView.getChildAt(i);
            if (row.getText().toString().equals(title)) {
                row.performClick();
                return;
            }
        }
        // When no title matches, the test fails with the missing title in the message.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void drawerOpensAndEachMenuItemActs() throws Exception {
        MainActivity main = startMain();
        assertEquals(View.GONE, main.navigationView.getVisibility());
        main.drawerOpener.performClick();
        assertEquals(View.VISIBLE, main.navigationView.getVisibility());
        // The drawer starts GONE. One click on drawerOpener shows all six rows.
        assertEquals(6, main.navigationView.getChildCount());

        tap(main, "Rate us");
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(StringCipher.m(-90831929161017L), rate.getAction());
        // The rate link must end in the app's own package name.
        assertTrue(rate.getDataString().endsWith(main.getPackageName()));
        tap(main, "Channel");
        assertEquals(main.getString(R.string.channel_link), shadowOf(main).getNextStartedActivity().getDataString());
        tap(main, "Share");
        // Share is wrapped in a chooser, so only the outer action is checked here.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        tap(main, "Privacy policy");
        assertEquals(main.getString(R.string.privacy_link), shadowOf(main).getNextStartedActivity().getDataString());
        tap(main, "FAQ");
        Intent faq = shadowOf(main).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        // The FAQ intent is built into a real screen to check that its title is shown.
        FaqActivity screen = Robolectric.buildActivity(FaqActivity.class, faq).setup().get();
        assertTrue(AppTestSupport.dump(screen.getWindow().getDecorView()).contains(screen.getString(R.string.faq_title)));
        tap(main, "Home");
        // The Home row closes the drawer instead of starting a screen.
        assertEquals(View.GONE, main.navigationView.getVisibility());
    }

    @Test
    public void channelRowVipIconAndCountryOpenTheirScreens() throws Exception {
        MainActivity main = startMain();
        // The channel row, the VIP image and the country text each start one screen, and each
        // intent is read right after its click.
        main.channelLayout.performClick();
        Intent channel = shadowOf(main).getNextStartedActivity();
        assertEquals(StringCipher.m(-91252835956025L), channel.getAction());
        assertEquals(main.getString(R.string.channel_link), channel.getDataString());
        main.vipImage.performClick();
        assertEquals(EnterCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.selectCountryText.performClick();
        assertEquals(SelectServerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

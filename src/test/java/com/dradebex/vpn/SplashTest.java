/*
 * Tests SplashActivity's start-up against the local backend, the dead port and hand-made replies.
 * nextActivity polls for the intent the splash starts and removes it from the queue. The
 * MainActivity it opens is then built from that intent to check the servers it was given.
 * ResponseHandler and ConfigResponseListener are called directly to feed replies without any
 * network.
 */
package com.dradebex.vpn;

import static com.dradebex.vpn.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradebex.vpn.activity.MainActivity;
import com.dradebex.vpn.activity.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.ConfigResponseListener;
import app.core.ResponseHandler;
import app.core.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static Intent nextActivity(SplashActivity splash) throws Exception {
        // A one-element array lets the lambda store the intent, since a lambda cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 15);
        return next[0];
    }

    @Test
    public void splashOpensMainWithThreeBestServers() throws Exception {
        AppTestSupport.useBackend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = nextActivity(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("http://127.0.0.1:8080/", splash.apiHost);
        assertTrue(FirebaseAnalytics.getInstance(splash).client.events.stream()
                .anyMatch(e -> e.getString("name").equals(splash.getString(R.string.app_name))));

        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerBestServers);
        // Main shows three servers. The first row's text is a fixed prefix followed by "Germany".
        assertEquals(3, list.getChildCount());
        String prefix = StringCipher.m(-92433951962425L);
        assertEquals(prefix + "Germany", ((android.widget.TextView) list.getChildAt(0)).getText().toString());
        // Tapping the third row selects the link whose fragment is "Finland".
        list.getChildAt(2).performClick();
        assertTrue(screen.selectedServerLink.endsWith("#Finland"));
    }

    @Test
    public void networkErrorShowsTryAgainWhichRetries() throws Exception {
        AppTestSupport.useDeadBackend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With nothing listening, the splash shows the try-again button and the connection toast,
        // and hides the progress bar.
        waitFor(() -> splash.tryAgainButton.getVisibility() == View.VISIBLE, 15);
        assertEquals(splash.getString(R.string.s_check_your_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, splash.progressBar.getVisibility());

        // The live backend is restored before the retry. The click hides the button at once, and
        // the retry then reaches Main.
        AppTestSupport.useBackend();
        splash.tryAgainButton.performClick();
        assertEquals(View.INVISIBLE, splash.tryAgainButton.getVisibility());
        assertEquals(MainActivity.class.getName(), nextActivity(splash).getComponent().getClassName());
    }

    @Test
    public void statusReplyWithoutItsFieldsShowsTryAgain() throws Exception {
        AppTestSupport.useBackend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A status reply of type 1 with none of its fields shows the try-again button.
        new ResponseHandler(splash, 1).onResponse(new JSONObject());
        assertEquals(View.VISIBLE, splash.tryAgainButton.getVisibility());
    }

    @Test
    public void forcedUpdateShowsUpdateDialog() throws Exception {
        AppTestSupport.useDeadBackend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String config = "{\"apiHost\":\"h\",\"apiPath\":\"p\",\"cdnHost\":\"c\",\"cdnPath\":\"d\",\"connectTimeout\":1,"
                + "\"readTimeout\":1,\"maxSessions\":1,\"forceUpdate\":true,\"storeUrl\":\"https://example.org/app.apk\","
                + "\"ads\":{\"enabled\":false,\"publisherId\":\"\",\"appOpenId\":\"\",\"bannerId\":\"\",\"interstitial\":false,"
                + "\"reward\":false,\"native\":false},\"servers\":[{\"name\":\"a\",\"link\":\"1\"},{\"name\":\"b\",\"link\":\"2\"},"
                + "{\"name\":\"c\",\"link\":\"3\"}]}";
        // Type 6 handles the config JSON. forceUpdate true opens the update dialog.
        new ConfigResponseListener(splash, 6, null).onResponse(config);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        update.findViewById(R.id.btn_update_from_gp).performClick();
        // The store button's intent is tied to one package through setPackage.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(StringCipher.m(-90831929161017L), store.getAction());
        assertEquals(StringCipher.m(-90715965044025L) + "com.dradebex.vpn", store.getDataString());
        assertEquals(StringCipher.m(-91063857395001L), store.getPackage());
        View direct = update.findViewById(R.id.btn_update_from_direct);
        assertEquals(View.VISIBLE, direct.getVisibility());
        // The direct button opens the storeUrl from the config.
        direct.performClick();
        assertEquals("https://example.org/app.apk", shadowOf(splash).getNextStartedActivity().getDataString());
        // After 1 s the splash is still not finishing, so a forced update keeps the user on this
        // screen.
        AppTestSupport.idleFor(1000);
        assertFalse(splash.isFinishing());
    }
}

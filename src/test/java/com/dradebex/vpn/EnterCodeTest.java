/*
 * Tests EnterCodeActivity's banner, code submission and support link, plus one request check on
 * MainActivity. Each test chooses the live local backend or the dead port before building the
 * screen. It then uses waitFor to let network replies reach the main looper. Image caching is
 * observed through the static ImageLoader.singleton.stats counters. Pending requests are read from
 * the queue owned by PushMessageHelper.
 */
package com.dradebex.vpn;

import static com.dradebex.vpn.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dradebex.vpn.activity.EnterCodeActivity;
import com.dradebex.vpn.activity.MainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import app.core.ImageLoader;
import app.core.NetworkRequest;
import app.core.PushMessageHelper;
import app.core.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class EnterCodeTest {
    /** Android creates the manifest's providers before the app starts; Robolectric leaves it to the test. */
    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void bannerLoadsThenComesFromMemoryCache() throws Exception {
        AppTestSupport.useBackend();
        EnterCodeActivity first = Robolectric.buildActivity(EnterCodeActivity.class).setup().get();
        // The first screen waits for the banner to arrive over the network. The hit count is then
        // taken, so the second screen's effect can be measured.
        waitFor(() -> first.promoBanner.getDrawable() != null, 10);
        int hits = ImageLoader.singleton.stats.cacheHits;

        EnterCodeActivity second = Robolectric.buildActivity(EnterCodeActivity.class).setup().get();
        // The second screen must have the banner right after setup, with no waiting. The hit
        // counter must rise by exactly one, which shows it came from memory.
        assertNotNull(second.promoBanner.getDrawable());
        assertEquals(hits + 1, ImageLoader.singleton.stats.cacheHits);
    }

    @Test
    public void submittedCodeIsRefusedAndSupportOpens() throws Exception {
        AppTestSupport.useBackend();
        EnterCodeActivity screen = Robolectric.buildActivity(EnterCodeActivity.class).setup().get();
        screen.activationCodeInput.setText("ABCD-1234");
        screen.submitButton.performClick();
        // waitLayout is shown as soon as the click happens, before any reply has arrived.
        assertEquals(View.VISIBLE, screen.waitLayout.getVisibility());
        // The local server rejects this code. The toast text and the hidden waitLayout show that
        // the reply was handled.
        waitFor(() -> "This activation code is not valid.".equals(ShadowToast.getTextOfLatestToast()), 10);
        assertEquals(View.INVISIBLE, screen.waitLayout.getVisibility());

        screen.telSupportButton.performClick();
        Intent support = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.getString(R.string.support_link), support.getDataString());
    }

    @Test
    public void failedActivationShowsErrorToast() throws Exception {
        AppTestSupport.useDeadBackend();
        EnterCodeActivity screen = Robolectric.buildActivity(EnterCodeActivity.class).setup().get();
        // Submitting with an empty input still sends a request. With nothing listening, the
        // request ends in the error toast.
        screen.submitButton.performClick();
        waitFor(() -> screen.getString(R.string.error_in_get_date).equals(ShadowToast.getTextOfLatestToast()), 15);
        assertEquals(View.INVISIBLE, screen.waitLayout.getVisibility());
    }

    @Test
    public void mainAsksNoUserDataWithoutToken() throws Exception {
        AppTestSupport.useBackend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        // currentRequests is read as an untyped set and each element is cast to NetworkRequest.
        Set<?> requests = (Set<?>) PushMessageHelper.getInstance(main).getRequestQueue().currentRequests;
        for (Object request : requests) {
            // With no token stored, no pending URL may contain the path fragment that
            // StringCipher.m returns for this key.
            assertFalse(((NetworkRequest) request).url.contains(StringCipher.m(-94405341951289L)));
        }
    }
}

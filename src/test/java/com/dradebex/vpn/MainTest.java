/*
 * Tests MainActivity's connect and disconnect flow and CheckInternetActivity's success check. The
 * static TunnelServiceHolder and VpnStatus.state are shared by every test, so setUp resets them
 * and the local backend before each one. The connect helper goes through the VPN permission step
 * and then builds the service by hand, because Robolectric records start requests but runs no
 * services. Looper time is advanced with idleFor to drive timers and posted updates.
 */
package com.dradebex.vpn;

import static com.dradebex.vpn.AppTestSupport.idleFor;
import static com.dradebex.vpn.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dradebex.lib.v2ray.V2rayVpnService;
import com.dradebex.vpn.activity.CheckInternetActivity;
import com.dradebex.vpn.activity.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import app.core.AdsInitializer;
import app.core.StringCipher;
import app.core.TunnelServiceHolder;
import app.core.VpnStatus;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.useBackend();
        // The holder is static, so a tunnel left over from an earlier test would otherwise remain
        // connected.
        TunnelServiceHolder.instance.stop();
        VpnStatus.state = VpnStatus.DISCONNECTED;
    }

    private MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
    }

    /**
     * Clicks the connect button, which first asks for the VPN permission; once the user allows it,
     * a second click starts the service, and the test does Android's part of starting it.
     */
    private V2rayVpnService connect(MainActivity main) {
        main.connectionButton.performClick();
        // The first click only asks for the VPN permission through an activity and starts no
        // service.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertNotNull(shadowOf(main).getNextStartedActivity());
        // A null prepare result makes VpnService.prepare report that permission is already
        // granted, so the next click starts the service.
        ShadowVpnService.setPrepareResult(null);
        main.connectionButton.performClick();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // startCommand(0, 1) runs onStartCommand with the recorded intent, which hands the service
        // to the holder.
        V2rayVpnService service = Robolectric.buildService(V2rayVpnService.class, start).create().startCommand(0, 1).get();
        // The status change is posted to the main looper, so it shows only after idling.
        idleFor(100);
        assertEquals(VpnStatus.CONNECTED, VpnStatus.state);
        return service;
    }

    @Test
    public void termsOnFirstStartThenPermissionRequest() throws Exception {
        MainActivity first = startMain();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        // While the terms dialog is open, no permission has been requested.
        assertNull(shadowOf(first).getLastRequestedPermission());
        terms.findViewById(R.id.btn_accept_terms).performClick();
        assertFalse(terms.isShowing());

        MainActivity later = startMain();
        // On the second start the latest dialog is still the first one, so no new terms dialog is
        // shown. The permission is requested with request code 1.
        assertEquals(terms, ShadowDialog.getLatestDialog());
        assertEquals(1, shadowOf(later).getLastRequestedPermission().requestCode);
        assertEquals(StringCipher.m(-93056722220345L), shadowOf(later).getLastRequestedPermission().requestedPermissions[0]);
        // Consent and ads start-up ran through the ads stand-in without stopping the screen.
        waitFor(() -> AdsInitializer.getInstance().initialized, 5);
    }

    @Test
    public void connectThenInternetCheckSucceedsThenDisconnect() throws Exception {
        MainActivity main = startMain();
        V2rayVpnService service = connect(main);
        assertEquals(VpnStatus.CONNECTED, VpnStatus.state);
        assertEquals(main.getString(R.string.connected), main.connectionStatusText.getText().toString());
        // Reaching CONNECTED also starts CheckInternetActivity.
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckInternetActivity.class.getName(), check.getComponent().getClassName());
        idleFor(2000);
        // 2000 ms of looper time gives a duration of "00:00:02". With no traffic, the speed reads
        // "0 B/s".
        assertEquals("00:00:02", main.durationText.getText().toString());
        assertEquals("0 B/s", main.downloadSpeedText.getText().toString());

        CheckInternetActivity checking = Robolectric.buildActivity(CheckInternetActivity.class, check).setup().get();
        // Against the live local backend the check succeeds, which reveals the back-home button
        // and the success text.
        waitFor(() -> checking.connected, 10);
        assertEquals(View.VISIBLE, checking.backHomeButton.getVisibility());
        assertEquals(checking.getString(R.string.s_connected_successfully), checking.statusText.getText().toString());
        // The analytics event named after the app may arrive late, so it is polled for up to 5 s.
        waitFor(() -> FirebaseAnalytics.getInstance(checking).client.events.stream()
                .anyMatch(e -> e.getString("name").equals(checking.getString(R.string.app_name))), 5);
        checking.rewardLayout.performClick();
        checking.rateLayout.performClick();
        Intent rate = shadowOf(checking).getNextStartedActivity();
        assertEquals(StringCipher.m(-90831929161017L), rate.getAction());
        assertEquals(StringCipher.m(-90715965044025L) + "com.dradebex.vpn", rate.getDataString());
        // Leaving after success finishes the check screen but keeps the tunnel connected.
        checking.backHomeButton.performClick();
        assertTrue(checking.isFinishing());
        assertEquals(VpnStatus.CONNECTED, VpnStatus.state);

        // A click while connected disconnects. isStoppedBySelf shows the service's stopTunnel
        // reached stopSelf.
        main.connectionButton.performClick();
        idleFor(100);
        assertEquals(VpnStatus.DISCONNECTED, VpnStatus.state);
        assertEquals(View.INVISIBLE, main.connectionStatusText.getVisibility());
        assertEquals(main.getString(R.string.s_tap_to_connect), main.durationText.getText().toString());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void backBeforeSuccessAsksAndExitStopsTunnel() throws Exception {
        connect(startMain());
        // The backend is switched to the dead port after connecting, so the check cannot succeed.
        AppTestSupport.useDeadBackend();
        CheckInternetActivity checking = Robolectric.buildActivity(CheckInternetActivity.class).setup().get();
        checking.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel closes the leave dialog and keeps the tunnel. Exit finishes the screen and
        // disconnects.
        ask.findViewById(R.id.btn_cancel_leaving).performClick();
        assertFalse(ask.isShowing());
        assertEquals(VpnStatus.CONNECTED, VpnStatus.state);
        checking.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        idleFor(100);
        assertTrue(checking.isFinishing());
        assertEquals(VpnStatus.DISCONNECTED, VpnStatus.state);
    }

    @Test
    public void leavingBeforeSuccessStopsTunnel() throws Exception {
        connect(startMain());
        AppTestSupport.useDeadBackend();
        ActivityController<CheckInternetActivity> checking = Robolectric.buildActivity(CheckInternetActivity.class).setup();
        // Pausing and stopping the screen before success finishes it and disconnects.
        checking.pause().stop();
        idleFor(100);
        assertTrue(checking.get().isFinishing());
        assertEquals(VpnStatus.DISCONNECTED, VpnStatus.state);
    }

    @Test
    public void timerRunningOutWithoutSuccessStopsTunnel() throws Exception {
        connect(startMain());
        AppTestSupport.useDeadBackend();
        CheckInternetActivity checking = Robolectric.buildActivity(CheckInternetActivity.class).setup().get();
        idleFor(15000);
        // After 15 s of looper time the check shows 50% and is still running. After a total of 31
        // s it has finished without success and disconnected.
        assertEquals("50%", checking.percentText.getText().toString());
        assertFalse(checking.isFinishing());
        idleFor(16000);
        assertTrue(checking.isFinishing());
        assertFalse(checking.connected);
        assertEquals(VpnStatus.DISCONNECTED, VpnStatus.state);
    }
}

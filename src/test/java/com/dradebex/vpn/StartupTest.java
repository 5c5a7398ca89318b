/*
 * Under Robolectric, checks that startup yields the app's MainApplication, that both geo data
 * files sit non-empty in the asset directory, that MainApplication.v2rayState holds V2Real's
 * non-empty state, and that the splash screen shows a version ending in "1.0".
 */
package com.dradebex.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dradebex.lib.v2ray.V2Real;
import com.dradebex.vpn.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.core.ServiceUtils;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void appStartsAndSplashShowsVersion() throws Exception {
        AppTestSupport.useBackend();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        File dir = new File(ServiceUtils.getAssetDir(app));
        // File.length() gives 0 for a missing file, so each check fails whether the file was never
        // written or was written empty.
        assertTrue(new File(dir, "geosite.dat").length() > 0);
        assertTrue(new File(dir, "geoip.dat").length() > 0);
        assertEquals(V2Real.getState(), MainApplication.v2rayState);
        assertTrue(MainApplication.v2rayState.length() > 0);

        // setup() runs the activity through create, start, postCreate, resume and visible, so the
        // version text is set before it is read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.versionText.getText().toString().endsWith("1.0"));
    }
}

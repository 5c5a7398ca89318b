/*
 * Tests SelectServerActivity's list loading, row selection and error handling. The list comes from
 * the local backend or the dead port. The static AppConfig.tokenAuth flag chooses which endpoint
 * supplies the list. tearDown clears that flag so later tests see the default.
 */
package com.dradebex.vpn;

import static com.dradebex.vpn.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradebex.vpn.activity.MainActivity;
import com.dradebex.vpn.activity.SelectServerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.AppConfig;
import app.core.ServerItem;
import app.core.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class SelectServerTest {
    @After
    public void tearDown() {
        AppConfig.tokenAuth = false;
    }

    @Test
    public void pickerShowsDefaultListAndTapSendsChoiceToMain() throws Exception {
        AppTestSupport.useBackend();
        SelectServerActivity picker = Robolectric.buildActivity(SelectServerActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.list);
        // The loading layout is checked only after all five rows are bound.
        waitFor(() -> list.getChildCount() == 5, 10);
        assertEquals(View.INVISIBLE, picker.loadingLayout.getVisibility());

        // Tapping the second row sends the choice back to MainActivity and finishes the picker.
        list.getChildAt(1).performClick();
        Intent back = shadowOf(picker).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(picker.getString(R.string.s_select), back.getStringExtra(picker.getString(R.string.s_sender)));
        // The extra's key is a resource string followed by a fixed suffix. The link's fragment
        // names the chosen country.
        String link = back.getStringExtra(picker.getString(R.string.s_server_link) + StringCipher.m(-92446836864313L));
        assertTrue(link.endsWith("#Netherlands"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void tokenAuthListComesFromTokenApi() throws Exception {
        AppTestSupport.useBackend();
        // With tokenAuth on, the list has two entries and Sweden comes first.
        AppConfig.tokenAuth = true;
        SelectServerActivity picker = Robolectric.buildActivity(SelectServerActivity.class).setup().get();
        waitFor(() -> picker.servers.size() == 2, 10);
        assertEquals("Sweden", ((ServerItem) picker.servers.get(0)).name);
    }

    @Test
    public void failedListRequestShowsErrorToast() throws Exception {
        AppTestSupport.useDeadBackend();
        SelectServerActivity picker = Robolectric.buildActivity(SelectServerActivity.class).setup().get();
        // A failed request shows the error toast and leaves the server list empty.
        waitFor(() -> picker.getString(R.string.error_in_get_date).equals(ShadowToast.getTextOfLatestToast()), 15);
        assertEquals(0, picker.servers.size());
    }
}

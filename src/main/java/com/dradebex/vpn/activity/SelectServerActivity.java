/*
 * Shows the server picker list and starts the network request that supplies its data. The adapter
 * is created in mode 1 over the same list, which is empty at that point, before any request is
 * queued. Which request runs depends on AppConfig. With tokenAuth set, an ApiRequest carrying the
 * stored token goes to ServerResponseListener mode 1. Otherwise, if VIP is enabled and the time
 * zone id matches one of two substrings, an ArrayRequest under the base URL goes to
 * ResponseHandler mode 0; in every other case loadServerList runs.
 */
package com.dradebex.vpn.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradebex.vpn.R;

import java.util.ArrayList;
import java.util.TimeZone;

import app.core.ApiEndpoint;
import app.core.ApiRequest;
import app.core.ActionHandler;
import app.core.AppConfig;
import app.core.ArrayRequest;
import app.core.BaseActivity;
import app.core.ErrorListener;
import app.core.PushMessageHelper;
import app.core.ResponseHandler;
import app.core.RequestCallback;
import app.core.ServerAdapter;
import app.core.ServerResponseListener;
import app.core.StringCipher;

import org.json.JSONObject;

public class SelectServerActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * The same list object is handed to the adapter, so filling it fills the adapter's data.
     */
    public ArrayList servers;
    public RelativeLayout loadingLayout;
    public ServerAdapter serverAdapter;
    public JSONObject serverJson;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_server);

        loadingLayout = findViewById(R.id.rlt_load_servers);
        servers = new ArrayList();

        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Mode 1, where MainActivity builds its adapter with mode 0.
        serverAdapter = new ServerAdapter(this, servers, 1);
        recyclerView.setAdapter(serverAdapter);

        String timezoneId = TimeZone.getDefault().getID();

        if(AppConfig.tokenAuth) {
            SharedPreferences userPrefs = getSharedPreferences(StringCipher.m(-94590025545017L), Context.MODE_PRIVATE);
            // A missing token falls back to a fixed default, and that default still goes into the
            // URL below.
            String token = userPrefs.getString(getString(R.string.token), StringCipher.m(-94813363844409L));

            // Host plus a fixed path, handed to the response listener together with its mode.
            ApiEndpoint apiEndpoint = new ApiEndpoint(
                    AppConfig.host,
                    StringCipher.m(-96454041351481L)
            );

            ApiRequest request = new ApiRequest(
                    AppConfig.baseUrl +
                            StringCipher.m(-96381026907449L) +
                            StringCipher.m(-96591480304953L) +
                            token +
                            StringCipher.m(-96557120566585L) +
                            getPackageName() +
                            StringCipher.m(-96492696057145L) +
                            Build.MODEL,
                    new ServerResponseListener(this, apiEndpoint, 1),
                    new ActionHandler(27, this)
            );
            PushMessageHelper.configureRetryPolicy(request);
            PushMessageHelper.getInstance(this).addToQueue(request);

        } else {

            // The same VIP and time zone test that MainActivity uses for the VIP image, but here
            // it picks the request to send.
            if(AppConfig.vipEnabled && (timezoneId.contains(StringCipher.m(-94809068877113L)) ||
                    timezoneId.contains(StringCipher.m(-94779004106041L)))) {
                ArrayRequest request = new ArrayRequest(
                        AppConfig.baseUrl +
                            StringCipher.m(-96265062790457L),
                        new ResponseHandler(this, 0),
                        new RequestCallback(26, this));
                PushMessageHelper.configureRetryPolicy(request);
                PushMessageHelper.getInstance(this).addToQueue(request);

            } else {
                loadServerList();
            }
        }
    }

    /**
     * Unlike the other requests in this file, the URL is a single fixed string and is not built
     * from AppConfig.baseUrl; its listener runs in mode 0.
     */
    public final void loadServerList() {
        ApiEndpoint apiEndpoint = new ApiEndpoint(
                AppConfig.host,
                StringCipher.m(-94748939334969L)
        );

        ArrayRequest request = new ArrayRequest(
                StringCipher.m(-94950802797881L),
                new ServerResponseListener(this, apiEndpoint, 0),
                new RequestCallback(28, this)
        );

        // Retry policy first, then queueing, as in every request built in these files.
        PushMessageHelper.configureRetryPolicy(request);
        PushMessageHelper.getInstance(this).addToQueue(request);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}

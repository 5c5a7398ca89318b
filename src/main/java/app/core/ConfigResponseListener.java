/*
 * Parses the splash's config JSON into the activity's fields and copies the first three servers
 * into the MainActivity intent as extras. It then saves the settings and moves on, unless a forced
 * update dialog takes over. A missing or mistyped key aborts the parse into the connection-error
 * state, and nothing is saved.
 */
package app.core;

import com.dradebex.vpn.R;
import com.dradebex.vpn.activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the remote config into the splash, saves it, and either shows the forced update or hands
 * the three best servers to MainActivity.
 */
public final class ConfigResponseListener implements ResponseListener {
    /** Per server: the hidden suffixes of the name and link extras that MainActivity reads. */
    public static final long[][] SERVER_SUFFIXES = {
            {-92429656995129L, -92416772093241L},
            {-92403887191353L, -92391002289465L},
            {-92378117387577L, -92365232485689L}};
    public final SplashActivity activity;
    public final int mode;
    public final ApiEndpoint endpoint;

    public ConfigResponseListener(SplashActivity activity, int mode, ApiEndpoint endpoint) {
        this.activity = activity;
        this.mode = mode;
        this.endpoint = endpoint;
    }

    @Override
    public void onResponse(Object response) {
        SplashActivity a = activity;
        try {
            // The response arrives as the raw JSON text and is parsed here.
            JSONObject config = new JSONObject((String) response);
            // The whole object is stored before any key is read, so it stays set even if a later
            // key is missing.
            a.serverJson = config;
            a.apiHost = config.getString("apiHost");
            a.apiPath = config.getString("apiPath");
            a.cdnHost = config.getString("cdnHost");
            a.cdnPath = config.getString("cdnPath");
            // org.json's getInt also accepts numeric strings; a non-numeric value throws and takes
            // the error path.
            a.connectTimeout = config.getInt("connectTimeout");
            a.readTimeout = config.getInt("readTimeout");
            a.maxSessions = config.getInt("maxSessions");
            a.forceUpdate = config.getBoolean("forceUpdate");
            a.storeUrl = config.getString("storeUrl");
            JSONObject ads = config.getJSONObject("ads");
            a.adsEnabled = ads.getBoolean("enabled");
            a.adsPublisherId = ads.getString("publisherId");
            a.adsAppOpenId = ads.getString("appOpenId");
            a.adsBannerId = ads.getString("bannerId");
            a.adsInterstitialEnabled = ads.getBoolean("interstitial");
            a.adsRewardEnabled = ads.getBoolean("reward");
            a.adsNativeEnabled = ads.getBoolean("native");
            // The array needs at least three entries: getJSONObject throws for a missing index, so
            // a list of two servers fails the whole config.
            JSONArray servers = config.getJSONArray("servers");
            for (int i = 0; i < SERVER_SUFFIXES.length; i++) {
                JSONObject server = servers.getJSONObject(i);
                // The extra key is the resource string plus the suffix for that index, so
                // MainActivity must build the same keys to read servers 0 to 2.
                a.mainIntent.putExtra(a.getString(R.string.s_server_name) + StringCipher.m(SERVER_SUFFIXES[i][0]),
                        server.getString("name"));
                a.mainIntent.putExtra(a.getString(R.string.s_server_link) + StringCipher.m(SERVER_SUFFIXES[i][1]),
                        server.getString("link"));
            }
        } catch (JSONException e) {
            // Fields assigned before the failing key stay set on the activity, but the saves below
            // are skipped.
            a.showConnectionError();
            return;
        }
        a.saveConfig();
        a.saveAdsConfig();
        // A true result means the update dialog owns the next step; only false continues to
        // finishLoading.
        if (!a.showUpdateDialog()) {
            SplashActivity.finishLoading(a);
        }
    }
}

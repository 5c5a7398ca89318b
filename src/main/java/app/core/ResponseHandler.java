/*
 * Handles network responses for two activities, with the mode choosing which one. Mode 0 parses a
 * server-list string for SelectServerActivity, adds one enabled ServerItem per array entry and
 * reloads the list. Any other mode reads two status fields from a JSON reply for SplashActivity,
 * normalizes the status, logs it as an analytics event and starts loading remote config. The
 * activity must match the mode, because each branch casts it.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dradebex.vpn.R;
import com.dradebex.vpn.activity.SelectServerActivity;
import com.dradebex.vpn.activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements ResponseListener { public final int mode; public final BaseActivity activity; @Override
    public final void onResponse(Object response) {
        switch (mode) {
            case 0:
                // The loading indicator is hidden before parsing, so it disappears whether or not
                // the body parses.
                String body = (String) response; SelectServerActivity selectServerActivity = (SelectServerActivity) activity; selectServerActivity.loadingLayout.setVisibility(View.INVISIBLE); try {
                    // Before parsing, the body is prefixed with a string from StringCipher.m. An
                    // object and then an array inside it are looked up by keys that also come from
                    // StringCipher.m.
                    selectServerActivity.serverJson = new JSONObject(StringCipher.m(-95491968677177L) + body); JSONArray servers = selectServerActivity.serverJson.getJSONObject(StringCipher.m(-95487673709881L)).getJSONArray(StringCipher.m(-95466198873401L)); for (int i = 0; i < servers.length(); i++) {
                        // Each entry contributes only its name, and every item is marked enabled.
                        ServerItem serverItem = new ServerItem(); serverItem.name = ((JSONObject) servers.get(i)).getString(StringCipher.m(-95431839135033L)); serverItem.enabled = true; selectServerActivity.servers.add(serverItem);
                    }
                    selectServerActivity.loadServerList();
                } catch (Exception e) {
                    // Any exception, not only JSONException, ends here with a short error toast.
                    // Items added before the failure stay in the list.
                    e.printStackTrace();  Toast.makeText(selectServerActivity, selectServerActivity.getString(R.string.error_in_get_date), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // The status is mapped to one of three values. One specific match gives the first,
                // either of two others gives the second, and anything else gives the third.
                JSONObject reply = (JSONObject) response; try {
                    ((SplashActivity) activity).status = reply.getString(StringCipher.m(-96630135010617L)); ((SplashActivity) activity).statusInfo = reply.getString(StringCipher.m(-95788321420601L)); if (((SplashActivity) activity).status.equals(StringCipher.m(-95736781813049L))) {
                        ((SplashActivity) activity).status = StringCipher.m(-95887105668409L);
                    } else if(((SplashActivity) activity).status.equals(StringCipher.m(-95869925799225L)) || ((SplashActivity) activity).status.equals(StringCipher.m(-95831271093561L))){ ((SplashActivity) activity).status = StringCipher.m(-95796911355193L);
                    }else{ ((SplashActivity) activity).status = StringCipher.m(-96054609392953L); }
                    SplashActivity splashActivity = (SplashActivity) activity;
                    String appName = splashActivity.getString(R.string.app_name);
                    Bundle bundle = new Bundle();
                    // The event parameter is a fixed prefix joined with the normalized status.
                    bundle.putString(StringCipher.m(-96028839589177L), StringCipher.m(-96011659719993L) + splashActivity.status);
                    // Log the event through the analytics client
                    AnalyticsClient client = splashActivity.analytics.client;
                    client.enqueue(new LogEventTask(client, null, appName, bundle, false));
                    // Reached only when both fields parsed; a JSONException shows the connection
                    // error instead and skips remote config.
                    SplashActivity.loadRemoteConfig(splashActivity);
                } catch (JSONException e) {
                    ((SplashActivity) activity).showConnectionError();
                }
                break; }
    } public ResponseHandler(BaseActivity activity, int mode) {
        this.mode = mode; this.activity = activity;
    }
}

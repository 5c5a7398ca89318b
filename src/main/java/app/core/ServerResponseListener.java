/*
 * Parses a server list into the picker's list and refreshes its adapter; mode picks how the
 * response is unwrapped.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import com.dradebex.vpn.R;
import com.dradebex.vpn.activity.SelectServerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the picker with a server list: mode 0 reads the default list (a JSON array), mode 1 the
 * token API's answer (an object with a "servers" array).
 */
public final class ServerResponseListener implements ResponseListener {
    public final SelectServerActivity activity;
    public final ApiEndpoint endpoint;
    public final int mode;

    public ServerResponseListener(SelectServerActivity activity, ApiEndpoint endpoint, int mode) {
        this.activity = activity;
        this.endpoint = endpoint;
        this.mode = mode;
    }

    @Override
    public void onResponse(Object response) {
        SelectServerActivity a = activity;
        // The loading overlay is hidden first, so it also goes away on a bad response.
        a.loadingLayout.setVisibility(View.INVISIBLE);
        try {
            // Mode 0 expects the JSON text and mode 1 an already parsed JSONObject, so the
            // response type must match the mode.
            JSONArray list = mode == 0 ? new JSONArray((String) response)
                    : ((JSONObject) response).getJSONArray("servers");
            for (int i = 0; i < list.length(); i++) {
                JSONObject server = list.getJSONObject(i);
                ServerItem item = new ServerItem();
                item.name = server.getString("name");
                item.link = server.getString("link");
                // A missing enabled key defaults to true.
                item.enabled = server.optBoolean("enabled", true);
                // Items are appended to whatever the list already holds.
                a.servers.add(item);
            }
        } catch (JSONException e) {
            // Items parsed before the bad entry stay in the list and are still shown.
            Toast.makeText(a, a.getString(R.string.error_in_get_date), Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths, so partial results are displayed too.
        a.serverAdapter.notifyDataSetChanged();
    }
}

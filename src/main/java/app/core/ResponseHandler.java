package app.core;

import android.os.Bundle;
import android.widget.Toast;

import com.dradebex.vpn.R;
import com.dradebex.vpn.activity.SelectServerActivity;
import com.dradebex.vpn.activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements ResponseListener { public final int mode; public final BaseActivity activity; @Override
    public final void onResponse(Object obj) {
        int i = this.mode; BaseActivity baseActivity = this.activity; switch (i) {
            case 0:
                String str = (String) obj; SelectServerActivity selectServerActivity = (SelectServerActivity) baseActivity; selectServerActivity.loadingLayout.setVisibility(4); try {
                    ((SelectServerActivity) baseActivity).serverJson = new JSONObject(StringCipher.m(-95491968677177L) + str); JSONArray jSONArray = ((SelectServerActivity) baseActivity).serverJson.getJSONObject(StringCipher.m(-95487673709881L)).getJSONArray(StringCipher.m(-95466198873401L)); for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                        ServerItem serverItem = new ServerItem(); serverItem.name = ((JSONObject) jSONArray.get(i2)).getString(StringCipher.m(-95431839135033L)); serverItem.enabled = true; ((SelectServerActivity) baseActivity).servers.add(serverItem);
                    }
                    ((SelectServerActivity) baseActivity).loadServerList();
                } catch (Exception e) {
                    e.printStackTrace();  Toast.makeText(selectServerActivity, selectServerActivity.getString(R.string.error_in_get_date), 0).show();
                }
                break;
            default:
                JSONObject jSONObject = (JSONObject) obj; try {
                    ((SplashActivity) baseActivity).status = jSONObject.getString(StringCipher.m(-96630135010617L)); ((SplashActivity) baseActivity).statusInfo = jSONObject.getString(StringCipher.m(-95788321420601L)); if (((SplashActivity) baseActivity).status.equals(StringCipher.m(-95736781813049L))) {
                        ((SplashActivity) baseActivity).status = StringCipher.m(-95887105668409L);
                    } else if(((SplashActivity) baseActivity).status.equals(StringCipher.m(-95869925799225L)) || ((SplashActivity) baseActivity).status.equals(StringCipher.m(-95831271093561L))){ ((SplashActivity) baseActivity).status = StringCipher.m(-95796911355193L);
                    }else{ ((SplashActivity) baseActivity).status = StringCipher.m(-96054609392953L); }
                    SplashActivity splashActivity = (SplashActivity) baseActivity;
                    String appName = splashActivity.getString(R.string.app_name);
                    Bundle bundle = new Bundle();
                    bundle.putString(StringCipher.m(-96028839589177L), StringCipher.m(-96011659719993L) + splashActivity.status);
                    // Log the event through the analytics client
                    AnalyticsClient client = splashActivity.analytics.client;
                    client.enqueue(new LogEventTask(client, null, appName, bundle, false));
                    SplashActivity.loadRemoteConfig((SplashActivity) baseActivity);
                } catch (JSONException e2) {
                    ((SplashActivity) baseActivity).showConnectionError();
                }
                break; }
    } public ResponseHandler(BaseActivity baseActivity, int i) {
        this.mode = i; this.activity = baseActivity;
    }
}

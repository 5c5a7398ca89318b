/*
 * Runs the start-up screen. It shows the app version and a progress bar, starts a ProgressTimer of
 * 30000 ms ticking every 300 ms, and queues a first ApiRequest handled by ResponseHandler mode 1
 * and RequestCallback 27. The other methods act on this activity's fields. loadRemoteConfig queues
 * a config request for ConfigResponseListener mode 6. saveConfig and saveAdsConfig write the
 * current field values to preferences. showConnectionError swaps the progress views for a retry
 * button. showUpdateDialog builds an update dialog, and finishLoading stops the timer and runs
 * TaskRunnable 17 after 300 ms. mainIntent, aimed at MainActivity, is prepared at the end of
 * onCreate.
 */
package com.dradebex.vpn.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dradebex.vpn.R;

import app.core.ApiEndpoint;
import app.core.ApiRequest;
import app.core.AppConfig;
import app.core.ArrayRequest;
import app.core.BaseActivity;
import app.core.ConfigResponseListener;
import app.core.ErrorListener;
import app.core.ProgressTimer;
import app.core.PushMessageHelper;
import app.core.ResponseHandler;
import app.core.RequestCallback;
import app.core.SplashClickListener;
import app.core.StringCipher;
import app.core.TaskRunnable;
import app.core.ViewHelper;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public FirebaseAnalytics analytics;
    public ProgressBar progressBar;
    public TextView progressText, versionText;
    public ImageView splashIcon;
    public Button tryAgainButton;
    public ProgressTimer countDownTimer;
    public Intent mainIntent;
    /**
     * onCreate replaces the first two values before queueing its request; fallbackEndpoint is not
     * reassigned there.
     */
    public String primaryEndpoint = StringCipher.m(-96003069785401L),
            secondaryEndpoint = StringCipher.m(-95998774818105L),
            fallbackEndpoint = StringCipher.m(-95994479850809L);
    public String apiHost, apiPath, cdnHost, cdnPath;
    public int connectTimeout, readTimeout, maxSessions;
    public JSONObject serverJson;
    public int loadingProgress = 0;
    /**
     * Stays false unless it is set elsewhere, and then showUpdateDialog builds its dialog but does
     * not show it.
     */
    public boolean forceUpdate = false;
    public String storeUrl;
    public String adsPublisherId, adsAppOpenId, adsBannerId;
    public boolean adsInterstitialEnabled, adsRewardEnabled,
            adsNativeEnabled;
    public String serverName = StringCipher.m(-96007364752697L);
    public boolean adsEnabled = false;
    public String status, statusInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        analytics = FirebaseAnalytics.getInstance(this);

        getApplicationContext().getSharedPreferences(StringCipher.m(-96196343313721L), Context.MODE_PRIVATE);
        splashIcon = findViewById(R.id.spalsh_icon);
        tryAgainButton = findViewById(R.id.btn_try_again);

        TextView appDataText = findViewById(R.id.txt_app_data);
        versionText = findViewById(R.id.txt_app_version);

        String versionName;
        try {
            // Reads this app's own package; the checked exception is rethrown unchecked, so a
            // failure ends start-up.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        versionText.setText(StringCipher.m(-96144803706169L) + versionName);
        progressBar = findViewById(R.id.prog_splash);
        progressText = findViewById(R.id.prog_currentProgress);

        // The progress bar is shown only on API 24 and up; finishLoading applies the same limit
        // when hiding it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ViewHelper.show(progressBar);
        }

        // 30000 ms total at 300 ms per tick gives about 100 ticks, unless it is cancelled first,
        // as finishLoading and showConnectionError do.
        countDownTimer = new ProgressTimer(this, 30000L, 300L, 1);
        countDownTimer.start();

        primaryEndpoint = StringCipher.m(-98945122383161L);
        secondaryEndpoint = StringCipher.m(-98940827415865L);
        ApiRequest request = new ApiRequest(
                StringCipher.m(-98936532448569L),
                new ResponseHandler(this, 1),
                new RequestCallback(27, this)
        );
        PushMessageHelper.configureRetryPolicy(request);
        PushMessageHelper.getInstance(this).addToQueue(request);
        mainIntent = new Intent(this, MainActivity.class);
    }

    /**
     * Static and given the activity explicitly. Cancelling first stops any further ticks, then the
     * follow-up task is posted on the main looper 300 ms later.
     */
    public static void finishLoading(SplashActivity activity) {
        activity.countDownTimer.cancel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ViewHelper.hide(activity.progressBar);
            activity.progressText.setText(StringCipher.m(-97617977488697L));
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new TaskRunnable(17, activity), 300L);
    }

    public static void loadRemoteConfig(SplashActivity activity) {
        ApiEndpoint apiEndpoint = new ApiEndpoint(
                AppConfig.host,
                StringCipher.m(-96101854033209L)
        );

        // The request URL is a fixed string; the endpoint goes to the listener, not into the URL.
        ArrayRequest request = new ArrayRequest(
                StringCipher.m(-97403229123897L),
                new ConfigResponseListener(activity, 6, apiEndpoint),
                new RequestCallback(29, activity)
        );

        PushMessageHelper.configureRetryPolicy(request);
        PushMessageHelper.getInstance(activity).addToQueue(request);
    }

    /**
     * Each string is stored as a prefix joined to its field, so a field still null is saved as the
     * text "null"; apply writes asynchronously.
     */
    public final void saveConfig() {
        SharedPreferences userPrefs = getSharedPreferences(StringCipher.m(-97794071147833L), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPrefs.edit();
        editor.putBoolean(StringCipher.m(-97742531540281L), adsEnabled);
        editor.putString(StringCipher.m(-96862063244601L), StringCipher.m(-96827703506233L) + apiHost);
        editor.putString(StringCipher.m(-96823408538937L), StringCipher.m(-96776163898681L) + apiPath);
        editor.putString(StringCipher.m(-96771868931385L), StringCipher.m(-96999502198073L) + cdnHost);
        editor.putString(StringCipher.m(-96995207230777L), StringCipher.m(-96952257557817L) + cdnPath);
        editor.putString(StringCipher.m(-96947962590521L), StringCipher.m(-97167005922617L) + fallbackEndpoint);
        editor.putInt(StringCipher.m(-97162710955321L), connectTimeout);
        editor.putInt(StringCipher.m(-97102581413177L), readTimeout);
        editor.putInt(StringCipher.m(-97304444876089L), maxSessions);
        editor.apply();
    }

    public final void showConnectionError() {
        Toast.makeText(this, R.string.s_check_your_internet_connection, Toast.LENGTH_SHORT).show();
        // The timer is stopped before the retry button appears, so no more ticks arrive while the
        // error state is shown.
        countDownTimer.cancel();
        splashIcon.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        progressText.setVisibility(View.INVISIBLE);
        tryAgainButton.setVisibility(View.VISIBLE);
        tryAgainButton.setOnClickListener(new SplashClickListener(this, 0));
    }

    /**
     * Same pattern as saveConfig, but in a separate preferences file: ad ids get a prefix, and the
     * enable flags are stored as they are.
     */
    public final void saveAdsConfig() {
        SharedPreferences adsPrefs = getSharedPreferences(StringCipher.m(-97235725399353L), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = adsPrefs.edit();
        editor.putString(StringCipher.m(-97184185791801L), StringCipher.m(-98519920620857L) + adsPublisherId);
        editor.putBoolean(StringCipher.m(-98515625653561L), adsInterstitialEnabled);
        editor.putString(StringCipher.m(-98446906176825L), StringCipher.m(-98653064607033L) + adsBannerId);
        editor.putBoolean(StringCipher.m(-98648769639737L), adsNativeEnabled);
        editor.putString(StringCipher.m(-98549985391929L), StringCipher.m(-98764733756729L) + adsAppOpenId);
        editor.putBoolean(StringCipher.m(-98760438789433L), adsRewardEnabled);
        editor.apply();
    }

    /**
     * The dialog is always built and wired; forceUpdate alone decides whether it is shown. For
     * example, with forceUpdate false it returns false and nothing appears, while with true it
     * shows the dialog and returns true.
     */
    public final boolean showUpdateDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button btnGp = dialog.findViewById(R.id.btn_update_from_gp);
        Button btnDirect = dialog.findViewById(R.id.btn_update_from_direct);
        btnGp.setOnClickListener(new SplashClickListener(this, 1));

        // The direct-update button appears only when storeUrl has more than 2 characters; its
        // click listener is attached either way.
        if (storeUrl.length() > 2) {
            btnDirect.setVisibility(View.VISIBLE);
        }
        btnDirect.setOnClickListener(new SplashClickListener(this, 2));
        if (forceUpdate) {
            dialog.show();
            return true;
        }
        return false;
    }
}

/*
 * Shows the post-connection check screen. onCreate reads the timeout and several flags from
 * preferences, starts a progress timer over that timeout and hands background task 11 to a
 * single-thread executor. When showConnectedState is called, it stops the timer, logs an analytics
 * event and reveals the rate, reward and back controls. Until then exitConfirmRequired stays true,
 * so back asks for confirmation and leaving the screen stops the connection.
 */
package com.dradebex.vpn.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dradebex.vpn.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.ActivityHelper;
import app.core.AdHelper;
import app.core.AnalyticsClient;
import app.core.BackgroundTask;
import app.core.BaseActivity;
import app.core.CheckInternetClickListener;
import app.core.ConnectionHelper;
import app.core.DialogClickListener;
import app.core.LogEventTask;
import app.core.ProgressTimer;
import app.core.ServiceUtils;
import app.core.StringCipher;

public class CheckInternetActivity extends BaseActivity {

    /**
     * The initial value is replaced in onCreate by the stored preference.
     */
    public String storedPreference = StringCipher.m(-88585661265209L);
    public FirebaseAnalytics analytics;
    public int retryCount;
    public RelativeLayout checkInternetLayout;
    public ProgressTimer countDownTimer;
    public RelativeLayout progressContainer;
    public RelativeLayout rewardLayout;
    public LottieAnimationView checkAnimation;
    public TextView percentText;
    public ConnectionHelper connectionHelper;
    public int attemptCount = 0;
    public boolean connected = false;
    /**
     * Stays true until showConnectedState clears it. It decides both the back-press dialog and
     * whether onStop stops the connection.
     */
    public boolean exitConfirmRequired = true;
    /**
     * Seconds the progress timer runs; 30 unless preferences hold another value.
     */
    public int timeoutSeconds = 30;
    public TextView statusText;
    public String storedCode;
    public boolean showRate;
    public boolean showReward;
    public LinearLayout rateLayout;
    public ImageView backHomeButton;
    public ActivityHelper helper;
    /**
     * The initial value is replaced in onCreate from preferences.
     */
    public String storedSetting = StringCipher.m(-88581366297913L);
    public AdHelper adHelper;
    public boolean rewardShown;

    /**
     * Switches the screen to its success state. It must run after onCreate, since it uses the
     * timer and views set there.
     */
    public final void showConnectedState() {
        checkInternetLayout.setBackgroundResource(R.drawable.bg_ac);
        // Cancelling keeps the timer from ticking on after success.
        countDownTimer.cancel();
        progressContainer.setVisibility(View.INVISIBLE);


        // From here, back exits directly and onStop no longer stops the connection.
        exitConfirmRequired = false;
        String screenName = getString(R.string.app_name);
        String paramKey = StringCipher.m(-88340848129337L);
        String paramValue = StringCipher.m(-88293603489081L);
        Bundle params = new Bundle();
        params.putString(paramKey, paramValue);
        AnalyticsClient analyticsClient = analytics.client;
        // The event name is the app name string, with one string parameter. The task is queued on
        // the analytics client rather than sent inline.
        analyticsClient.enqueue(new LogEventTask(analyticsClient, null, screenName, params, false));
        statusText.setText(R.string.s_connected_successfully);

        rateLayout.setVisibility(View.VISIBLE);

        // The reward layout shows only when the stored reward flag is true, while the rate layout
        // always shows.
        if (showReward) {
            rewardLayout.setVisibility(View.VISIBLE);
        }

        backHomeButton.setVisibility(View.VISIBLE);
        checkAnimation.setVisibility(View.VISIBLE);
        // The number passed to CheckInternetClickListener selects which action it runs; this class
        // uses 0 to 3.
        rewardLayout.setOnClickListener(new CheckInternetClickListener(this, 2));

        rateLayout.setOnClickListener(new CheckInternetClickListener(this, 3));
    }

    @Override
    public final void onBackPressed() {
        if (exitConfirmRequired) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_exit_check_internet);
            Button continueButton = dialog.findViewById(R.id.btn_exit);
            Button cancelButton = dialog.findViewById(R.id.btn_cancel_leaving);

            cancelButton.setOnClickListener(new DialogClickListener(dialog, 0));

            // Leaving is handled by listener action 0, and the cancel listener is given the dialog
            // itself.
            continueButton.setOnClickListener(new CheckInternetClickListener(this, 0));

            dialog.show();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_internet);

        analytics = FirebaseAnalytics.getInstance(this);
        SharedPreferences timePrefs = getSharedPreferences(StringCipher.m(-88577071330617L), Context.MODE_PRIVATE);
        // Defaults to 30 seconds when no value is stored.
        this.timeoutSeconds = timePrefs.getInt(StringCipher.m(-88525531723065L), 30);

        SharedPreferences settingPrefs = getSharedPreferences(StringCipher.m(-88740280087865L), Context.MODE_PRIVATE);

        storedSetting = settingPrefs.getString(StringCipher.m(-88688740480313L), StringCipher.m(-88907783812409L));

        checkInternetLayout = findViewById(R.id.rlt_check_internet);


        progressContainer = findViewById(R.id.prog_afterConnect_container);


        percentText = findViewById(R.id.txt_prj_percent);


        progressContainer.setVisibility(View.VISIBLE);


        rewardLayout = findViewById(R.id.rlt_reward);

        // The total is timeoutSeconds in ms and the tick interval is a hundredth of that, giving
        // about 100 ticks. For 30 s that is 30000 ms total with 300 ms ticks. A timeout of 0 gives
        // a zero interval.
        countDownTimer = new ProgressTimer(this, timeoutSeconds * 1000, timeoutSeconds * 1000 / 100, 0);
        countDownTimer.start();

        statusText = findViewById(R.id.txt_server_internet_status);

        checkAnimation = findViewById(R.id.check_net_anim);

        rateLayout = findViewById(R.id.rateLayout);

        backHomeButton = findViewById(R.id.btn_back_home);

        SharedPreferences codePreferences = getSharedPreferences(StringCipher.m(-88843359302969L), Context.MODE_PRIVATE);
        this.storedCode = codePreferences.getString(StringCipher.m(-88791819695417L), StringCipher.m(-89028042896697L));

        SharedPreferences prefs = getSharedPreferences(StringCipher.m(-89019452962105L), Context.MODE_PRIVATE);
        showRate = prefs.getBoolean(StringCipher.m(-88967913354553L), true);

        SharedPreferences settingPreferences = getSharedPreferences(StringCipher.m(-88074560156985L), Context.MODE_PRIVATE);
        this.storedPreference = settingPreferences.getString(StringCipher.m(-88023020549433L), StringCipher.m(-88229178979641L));

        SharedPreferences rewardPref = getSharedPreferences(StringCipher.m(-88220589045049L), Context.MODE_PRIVATE);
        showReward = rewardPref.getBoolean(StringCipher.m(-88169049437497L), true);

        backHomeButton.setOnClickListener(new CheckInternetClickListener(this, 1));

        rewardShown = false;

        // A new single-thread executor is made per creation and shut down once task 11 is queued, so
        // its thread ends with the task. Task 11 runs off the main thread. The main-looper handler
        // lets its results reach the UI thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new BackgroundTask(this, 11, handler));
        executor.shutdown();

    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen before the check succeeds ends the connection and closes the
        // activity. After success, onStop does nothing extra.
        if (exitConfirmRequired) {
            ServiceUtils.stopConnection(this);
            finish();
        }
    }
}

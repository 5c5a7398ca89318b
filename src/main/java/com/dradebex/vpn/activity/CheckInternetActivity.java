package com.dradebex.vpn.activity;

import android.app.Dialog;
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

/**
 * Shows a progress countdown while a background check runs. Leaving before success stops the
 * connection.
 */
public class CheckInternetActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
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
    public boolean exitConfirmRequired = true;
    public int timeoutSeconds = 30;
    public TextView statusText;
    public String storedCode;
    public boolean showRate;
    public boolean showReward;
    public LinearLayout rateLayout;
    public ImageView backHomeButton;
    public ActivityHelper helper;
    public String storedSetting = StringCipher.m(-88581366297913L);
    public AdHelper adHelper;
    public boolean rewardShown;

    /**
     * Called once the check succeeds. The timer is cancelled so it stops driving the progress
     * display.
     */
    public final void showConnectedState() {
        checkInternetLayout.setBackgroundResource(R.drawable.bg_ac);
        countDownTimer.cancel();
        progressContainer.setVisibility(View.INVISIBLE);


        // Clearing this flag lets back close the screen directly. It also keeps onStop from
        // stopping the connection.
        exitConfirmRequired = false;
        String screenName = getString(R.string.app_name);
        String paramKey = StringCipher.m(-88340848129337L);
        String paramValue = StringCipher.m(-88293603489081L);
        Bundle params = new Bundle();
        params.putString(paramKey, paramValue);
        AnalyticsClient analyticsClient = analytics.client;
        analyticsClient.enqueue(new LogEventTask(analyticsClient, null, screenName, params, false));
        statusText.setText(R.string.s_connected_successfully);

        rateLayout.setVisibility(View.VISIBLE);

        if (showReward) {
            rewardLayout.setVisibility(View.VISIBLE);
        }

        backHomeButton.setVisibility(View.VISIBLE);
        checkAnimation.setVisibility(View.VISIBLE);
        // The flag passed to the shared listener picks the action: 2 here, 3 for the rate layout.
        rewardLayout.setOnClickListener(new CheckInternetClickListener(this, DEFAULT_FLAG + 2));

        rateLayout.setOnClickListener(new CheckInternetClickListener(this, DEFAULT_FLAG + 3));
    }

    @Override
    public final void onBackPressed() {
        // Until success, back opens a confirmation dialog instead of leaving.
        if (exitConfirmRequired) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_exit_check_internet);
            Button continueButton = dialog.findViewById(R.id.btn_exit);
            Button cancelButton = dialog.findViewById(R.id.btn_cancel_leaving);

            cancelButton.setOnClickListener(new DialogClickListener(dialog, DEFAULT_FLAG));

            continueButton.setOnClickListener(new CheckInternetClickListener(this, DEFAULT_FLAG));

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
        SharedPreferences stime = getSharedPreferences(StringCipher.m(-88577071330617L), DEFAULT_FLAG);
        // Falls back to 30 seconds when no value is stored.
        this.timeoutSeconds = stime.getInt(StringCipher.m(-88525531723065L), 30);

        SharedPreferences sprefs = getSharedPreferences(StringCipher.m(-88740280087865L), DEFAULT_FLAG);

        storedSetting = sprefs.getString(StringCipher.m(-88688740480313L), StringCipher.m(-88907783812409L));

        checkInternetLayout = findViewById(R.id.rlt_check_internet);


        progressContainer = findViewById(R.id.prog_afterConnect_container);


        percentText = findViewById(R.id.txt_prj_percent);


        progressContainer.setVisibility(View.VISIBLE);


        rewardLayout = findViewById(R.id.rlt_reward);

        // The total is timeoutSeconds * 1000 ms, and each tick is one hundredth of it, giving 100
        // ticks. For example, 30 s gives 30000 ms total and 300 ms per tick.
        countDownTimer = new ProgressTimer(this, timeoutSeconds * 1000, timeoutSeconds * 1000 / 100, 0);
        countDownTimer.start();

        statusText = findViewById(R.id.txt_server_internet_status);

        checkAnimation = findViewById(R.id.check_net_anim);

        rateLayout = findViewById(R.id.rateLayout);

        backHomeButton = findViewById(R.id.btn_back_home);

        SharedPreferences codePreferences = getSharedPreferences(StringCipher.m(-88843359302969L), DEFAULT_FLAG);
        this.storedCode = codePreferences.getString(StringCipher.m(-88791819695417L), StringCipher.m(-89028042896697L));

        SharedPreferences prefs = getSharedPreferences(StringCipher.m(-89019452962105L), DEFAULT_FLAG);
        // Defaults to true when nothing is stored.
        showRate = prefs.getBoolean(StringCipher.m(-88967913354553L), true);

        SharedPreferences settingPreferences = getSharedPreferences(StringCipher.m(-88074560156985L), DEFAULT_FLAG);
        this.storedPreference = settingPreferences.getString(StringCipher.m(-88023020549433L), StringCipher.m(-88229178979641L));

        SharedPreferences rewardPref = getSharedPreferences(StringCipher.m(-88220589045049L), DEFAULT_FLAG);
        // Defaults to true when nothing is stored.
        showReward = rewardPref.getBoolean(StringCipher.m(-88169049437497L), true);

        backHomeButton.setOnClickListener(new CheckInternetClickListener(this, 1));

        // Reset on every creation of this screen.
        rewardShown = false;

        // A new single-thread executor is made per creation and shut down once task 11 is queued, so
        // its thread ends with the task. Task 11 runs off the main thread. The main-looper handler
        // lets its results reach the UI thread.
        ExecutorService executors_check_internet = Executors.newSingleThreadExecutor();
        Handler handler_check_internet = new Handler(Looper.getMainLooper());

        executors_check_internet.execute(new BackgroundTask(this, 11, handler_check_internet));
        executors_check_internet.shutdown();

    }

    @Override
    public final void onStop() {
        super.onStop();
        // While success is still unconfirmed, any stop, including going to the background, stops
        // the connection and closes this screen.
        if (exitConfirmRequired) {
            ServiceUtils.stopConnection(this);
            finish();
        }
    }
}

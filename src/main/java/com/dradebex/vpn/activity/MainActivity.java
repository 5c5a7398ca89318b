/*
 * Runs the main connection screen. On creation it either shows a terms dialog or asks for a
 * permission, binds the views, starts an ads consent update and ad SDK start-up, and fetches user
 * data when a token is stored. It also builds a three-entry server list from the launching
 * intent's extras. The connection state in VpnStatus is read in both onCreate and onResume to pick
 * the button animation, status text and background. A StatusReceiver registered at the end of
 * onCreate, and unregistered in onDestroy, is handed this activity. Clicks go through
 * MainClickListener instances told apart by an integer index, and activity results come back
 * through the ResultLauncher registered in the constructor.
 */
package com.dradebex.vpn.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.dradebex.vpn.R;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AdLog;
import app.core.AdSettings;
import app.core.AdapterCreator;
import app.core.AdsFlags;
import app.core.AdsHelper;
import app.core.AdsInitializer;
import app.core.ActionHandler;
import app.core.AppConfig;
import app.core.BaseActivity;
import app.core.ConsentInfo;
import app.core.ConsentOptions;
import app.core.ConsentRequestTask;
import app.core.ConsentRequester;
import app.core.ExecutorHolder;
import app.core.FlagsHolder;
import app.core.InitFlags;
import app.core.InitRunnable;
import app.core.LoadOptions;
import app.core.MainClickListener;
import app.core.MainResultCallback;
import app.core.MobileAdsHolder;
import app.core.PendingInitCallback;
import app.core.PermissionRequester;
import app.core.PreferenceStore;
import app.core.PushMessageHelper;
import app.core.RequestCallback;
import app.core.ResultCallback;
import app.core.ResultContract;
import app.core.ResultLauncher;
import app.core.ServerAdapter;
import app.core.ServerItem;
import app.core.ServiceListener;
import app.core.SettingsParcel;
import app.core.StatusReceiver;
import app.core.StringCipher;
import app.core.TaskRunnable;
import app.core.TermsAcceptListener;
import app.core.ApiRequest;
import app.core.VpnStatus;

/**
 * Activity for the main screen; several handlers receive it together with an index that selects
 * their behaviour.
 */
public class MainActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public TextView connectionStatusText, selectCountryText;
    public Dialog termsDialog;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ArrayList serverList;
    public RecyclerView serversRecycler;
    public ServerAdapter serverAdapter;
    public ImageView vipImage, drawerOpener;
    public LinearLayout channelLayout;
    public TextView durationText, uploadSpeedText, downloadSpeedText;
    public StatusReceiver statusReceiver;
    public LottieAnimationView connectionButton;
    public LinearLayout rootLayout;
    public TextView remainTimeText;
    public Intent intent;
    /**
     * Starts from a fixed value but is always replaced in onCreate by a prefix joined to an intent
     * extra.
     */
    public String selectedServerLink = StringCipher.m(-93138326598969L);
    public int timeLimit = 15;
    public ConsentInfo consentInfo;
    /**
     * Flips to true on the first initializeAds call, so ad start-up runs at most once for each
     * instance of this activity.
     */
    public final AtomicBoolean adsStarted = new AtomicBoolean(false);
    public AdsHelper adsHelper;
    /**
     * Final, so it has to be assigned in the constructor, which is why the registration happens
     * there rather than in onCreate.
     */
    public final ResultLauncher resultLauncher;

    public MainActivity() {
        ResultContract contract = new ResultContract();
        ResultCallback callback = new MainResultCallback(this);
        // The shared counter gives every instance its own key: if nextRequestCode holds 4, the key
        // is "activity_rq#4" and the counter moves on to 5.
        String key = "activity_rq#" + nextRequestCode.getAndIncrement();
        resultLauncher = resultRegistry.register(key, this, contract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_air);

        SharedPreferences termsPrefs = getSharedPreferences(StringCipher.m(-93134031631673L), Context.MODE_PRIVATE);
        // The flag defaults to true when it is absent, so a first launch always reaches the terms
        // dialog.
        boolean showTerms = termsPrefs.getBoolean(StringCipher.m(-93082492024121L), true);

        if (showTerms) {
            // A full-screen, title-less light dialog; the feature request comes before
            // setContentView as Dialog requires.
            Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setContentView(R.layout.dialog_terms);

            Button acceptButton = dialog.findViewById(R.id.btn_accept_terms);
            TextView termsTextView = dialog.findViewById(R.id.txt_terms);
            // Only a non-null text view gets the movement method, which makes its links tappable.
            if (termsTextView != null) {
                termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // The accept listener gets the dialog so it can act on it when the button is pressed.
            acceptButton.setOnClickListener(new TermsAcceptListener(this, 0, dialog));
            dialog.show();
        }

        // The permission is requested only when the terms were already accepted; this method makes
        // no request on the run that shows the dialog.
        if (!showTerms) {
            PermissionRequester.request(this, new String[]{StringCipher.m(-93056722220345L)}, 1);
        }

        connectionButton = findViewById(R.id.connection_btn_block);
        downloadSpeedText = findViewById(R.id.connection_download_speed);
        uploadSpeedText = findViewById(R.id.connection_upload_speed);
        durationText = findViewById(R.id.connection_duration);
        connectionStatusText = findViewById(R.id.vpn_connection_status);
        selectCountryText = findViewById(R.id.vpn_select_country);
        channelLayout = findViewById(R.id.lt_channel);
        remainTimeText = findViewById(R.id.txt_remain_time);
        rootLayout = findViewById(R.id.main_root_layout);

        serversRecycler = findViewById(R.id.recyclerBestServers);
        serversRecycler.setLayoutManager(new LinearLayoutManager(1));

        LoadOptions options = new LoadOptions();
        options.cacheEnabled = false;
        // Copies the options after turning caching off, so the consent update gets the no-cache
        // settings.
        LoadOptions freshOptions = new LoadOptions(options);

        consentInfo = MobileAdsHolder.getInstance(this).consentManager.getConsentInfo();
        ResultCallback consentCallback = new MainResultCallback(this);
        ConsentOptions consentOptions = new ConsentOptions(21);
        // The pending flag is set under the consent lock before the task is queued, so anything
        // reading it under the same lock sees the request as started.
        synchronized (consentInfo.lock) {
            consentInfo.requestPending = true;
        }
        // The consent update runs on the requester's own executor
        ConsentRequester requester = consentInfo.requester;
        ((Executor) requester.executor).execute(
                new ConsentRequestTask(requester, this, freshOptions, consentCallback, consentOptions, 3));

        // Checked right away and not after the update finishes; when consent from an earlier run
        // already allows ads, start-up begins without waiting, and when it is false this method
        // starts no ads.
        if (consentInfo.canRequestAds()) {
            initializeAds();
        }

        SharedPreferences authPrefs = getSharedPreferences(StringCipher.m(-93443269276985L), Context.MODE_PRIVATE);
        SharedPreferences userPrefs;
        // The token key is looked up in one preferences file and the token is then read from
        // another, with a fixed default when it is missing.
        if (authPrefs.contains(getString(R.string.token))) {
            userPrefs = getSharedPreferences(StringCipher.m(-93391729669433L), Context.MODE_PRIVATE);
            String token = userPrefs.getString(getString(R.string.token), StringCipher.m(-93340190061881L));
            requestUserData(token);
        }

        String timezoneId = TimeZone.getDefault().getID();
        vipImage = findViewById(R.id.img_vip);
        // The VIP image becomes visible only when AppConfig.vipEnabled is set and the default time
        // zone id contains one of two substrings; otherwise it keeps its layout visibility.
        if ((timezoneId.contains(StringCipher.m(-93335895094585L)) || timezoneId.contains(StringCipher.m(-92481196602681L))) && AppConfig.vipEnabled) {
            vipImage.setVisibility(View.VISIBLE);
        }

        vipImage.setOnClickListener(new MainClickListener(this, 0));
        channelLayout.setOnClickListener(new MainClickListener(this, 1));

        intent = getIntent();
        // Extra keys are a resource string plus a suffix. A missing extra joins the text "null" to
        // the prefix and does not throw, so the result is never null.
        selectedServerLink = StringCipher.m(-92451131831609L) +
                intent.getStringExtra(getString(R.string.s_server_link) + StringCipher.m(-92446836864313L));
        String savedServerName = StringCipher.m(-92438246929721L) +
                intent.getStringExtra(getString(R.string.s_sender));

        // Three entries, each filled from a name extra and a link extra whose keys differ only by
        // suffix; the adapter below is built over this list in mode 0.
        serverList = new ArrayList();
        ServerItem item = new ServerItem();
        item.name = StringCipher.m(-92433951962425L) + intent.getStringExtra(getString(R.string.s_server_name) + StringCipher.m(-92429656995129L));
        item.link = StringCipher.m(-92421067060537L) + intent.getStringExtra(getString(R.string.s_server_link) + StringCipher.m(-92416772093241L));
        serverList.add(item);

        item = new ServerItem();
        item.name = StringCipher.m(-92408182158649L) + intent.getStringExtra(getString(R.string.s_server_name) + StringCipher.m(-92403887191353L));
        item.link = StringCipher.m(-92395297256761L) + intent.getStringExtra(getString(R.string.s_server_link) + StringCipher.m(-92391002289465L));
        serverList.add(item);

        item = new ServerItem();
        item.name = StringCipher.m(-92382412354873L) + intent.getStringExtra(getString(R.string.s_server_name) + StringCipher.m(-92378117387577L));
        item.link = StringCipher.m(-92369527452985L) + intent.getStringExtra(getString(R.string.s_server_link) + StringCipher.m(-92365232485689L));
        serverList.add(item);

        serverAdapter = new ServerAdapter(this, serverList, 0);
        serversRecycler.setAdapter(serverAdapter);
        serverAdapter.notifyDataSetChanged();

        // When the sender extra matches the s_select string, a link shorter than 2 characters
        // opens the server picker. A longer one is saved to preferences, and scheduleRestart runs.
        if (savedServerName.equals(getString(R.string.s_select))) {
            if (selectedServerLink.length() < 2) {
                startActivity(new Intent(this, SelectServerActivity.class));
            } else {
                PreferenceStore.save(getApplicationContext(), StringCipher.m(-92631520458041L), selectedServerLink);
                scheduleRestart();
            }
        }

        selectCountryText.setOnClickListener(new MainClickListener(this, 2));
        navigationView = findViewById(R.id.nav_main);
        drawerOpener = findViewById(R.id.drawer_opener);
        drawerLayout = findViewById(R.id.my_drawer_layout);
        drawerOpener.setOnClickListener(new MainClickListener(this, 3));
        // Drawer item selections are handled by PushMessageHelper in its mode 29.
        navigationView.setNavigationItemSelectedListener(new PushMessageHelper(29, this));

        // The state is compared by its string form against three values; any other state leaves
        // the layout's defaults in place.
        String state = VpnStatus.state.toString();
        if (state.equals(StringCipher.m(-92597160719673L))) {
            connectionButton.setAnimation(R.raw.connected_oo);
            connectionStatusText.setText(getString(R.string.connected));
            connectionStatusText.setVisibility(View.VISIBLE);
        } else if (state.equals(StringCipher.m(-92528441242937L))) {
            rootLayout.setBackgroundResource(R.drawable.bg_dc);
            connectionButton.setAnimation(R.raw.disconnect_loop);
            connectionStatusText.setText(getString(R.string.disconnected));
            connectionStatusText.setVisibility(View.INVISIBLE);
            durationText.setText(R.string.s_tap_to_connect);
        } else if (state.equals(StringCipher.m(-92721714771257L))) {
            connectionStatusText.setText(getString(R.string.connecting));
        }

        getSharedPreferences(StringCipher.m(-92648700327225L), Context.MODE_PRIVATE);
        connectionButton.setOnClickListener(new MainClickListener(this, 4));

        // Registered last, after every view it may be given is bound; onDestroy is the matching
        // unregister.
        statusReceiver = new StatusReceiver(10, this);
        registerReceiver(statusReceiver, new IntentFilter(StringCipher.m(-92902103397689L)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences authPrefs;
        SharedPreferences userPrefs;

        // Repeats the state mapping from onCreate on every return to the foreground, but also
        // restarts the animation. The first case also sets the bg_ac background, which onCreate
        // does not.
        String state = VpnStatus.state.toString();
        if (state.equals(StringCipher.m(-94465471493433L))) {
            rootLayout.setBackgroundResource(R.drawable.bg_ac);
            connectionButton.clearAnimation();
            connectionButton.setAnimation(R.raw.connected_oo);
            connectionButton.playAnimation();
            connectionStatusText.setText(getString(R.string.connected));
            connectionStatusText.setVisibility(View.VISIBLE);
        } else if (state.equals(StringCipher.m(-93572118295865L))) {
            rootLayout.setBackgroundResource(R.drawable.bg_dc);
            connectionButton.clearAnimation();
            connectionButton.setAnimation(R.raw.disconnect_loop);
            connectionButton.playAnimation();
            connectionStatusText.setText(getString(R.string.disconnected));
            connectionStatusText.setVisibility(View.INVISIBLE);
            durationText.setText(R.string.s_tap_to_connect);
        } else if (state.equals(StringCipher.m(-93490513917241L))) {
            connectionStatusText.setText(getString(R.string.connecting));
        }

        // Runs on every resume, so a launch with a stored token queues user data twice: once from
        // onCreate and once here.
        authPrefs = getSharedPreferences(StringCipher.m(-93692377380153L), Context.MODE_PRIVATE);
        if (authPrefs.contains(getString(R.string.token))) {
            userPrefs = getSharedPreferences(StringCipher.m(-93640837772601L), Context.MODE_PRIVATE);
            String token = userPrefs.getString(getString(R.string.token), StringCipher.m(-93864176071993L));
            requestUserData(token);
        }
    }

    public final void initializeAds() {
        // getAndSet returns the old value, so only the first call sees false and continues.
        if (adsStarted.getAndSet(true)) return;

        PendingInitCallback callback = new PendingInitCallback();
        AdsInitializer initializer = AdsInitializer.getInstance();
        // Under the initializer lock there are three cases. If a start-up is already running, the
        // callback is queued for it. If start-up is finished, only the current status is fetched.
        // Otherwise this call marks start-up as running and queues its own callback.
        synchronized (initializer.lock) {
            // Another initialization is running; it will notify the queued callback
            if (initializer.initializing) {
                initializer.pendingCallbacks.add(callback);
                return;
            }
            if (initializer.initialized) {
                initializer.currentStatus();
                return;
            }
            initializer.initializing = true;
            initializer.pendingCallbacks.add(callback);
        }
        // The service lock is held across connecting, registering and starting, so these steps do
        // not overlap with other code holding the same lock.
        synchronized (initializer.serviceLock) {
            try {
                initializer.connect(this);
                initializer.service.registerListener(new ServiceListener(initializer));
                initializer.service.registerAdapterCreator(new AdapterCreator());
                AdSettings settings = initializer.settings;
                // A value of -1 means a tag is unset; settings are sent to the service only when
                // at least one tag is set. A failure there is logged as 6 and the method goes on.
                if (settings.childDirectedTag != -1 || settings.underAgeTag != -1) {
                    try {
                        initializer.service.applySettings(new SettingsParcel(settings));
                    } catch (RemoteException e) {
                        AdLog.error(6);
                    }
                }
            } catch (RemoteException e) {
                // A failure while connecting or registering skips the rest of the try block, but
                // flag setup and start-up below still run.
                AdLog.error(5);
            }
            AdsFlags.init(this);
            // Both off-thread branches also need the backgroundInit flag. With the onBackground
            // flag the work goes to the background executor, with onSecondary to the secondary
            // one; otherwise it runs on this thread, which is the main thread when called from
            // onCreate.
            if ((Boolean) InitFlags.onBackground.getValue()
                    && (Boolean) FlagsHolder.instance.reader.read(AdsFlags.backgroundInit)) {
                AdLog.debug("Initializing on bg thread");
                ExecutorHolder.background.execute(new InitRunnable(initializer, this, 0));
            } else if ((Boolean) InitFlags.onSecondary.getValue()
                    && (Boolean) FlagsHolder.instance.reader.read(AdsFlags.backgroundInit)) {
                ExecutorHolder.secondary.execute(new InitRunnable(initializer, this, 1));
            } else {
                AdLog.debug("Initializing on calling thread");
                initializer.initialize(this);
            }
        }
    }

    public final void scheduleRestart() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Runs TaskRunnable mode 16 on the main thread about 1000 ms later.
        handler.postDelayed(new TaskRunnable(16, this), 1000);
    }

    public final void requestUserData(String token) {
        // The URL is joined in a fixed order: base URL, two fixed segments, the token, the package
        // name, then the device model. A null token becomes the text "null".
        ApiRequest request = new ApiRequest(
                AppConfig.baseUrl + StringCipher.m(-94405341951289L) + StringCipher.m(-94353802343737L)
                        + token + StringCipher.m(-94319442605369L) + getPackageName()
                        + StringCipher.m(-94529896002873L) + Build.MODEL,
                new RequestCallback(25, this),
                new ActionHandler(26, this)
        );
        // The retry policy is set before the request is queued so that it applies to this request.
        PushMessageHelper.configureRetryPolicy(request);
        PushMessageHelper.getInstance(this).addToQueue(request);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call at the end of onCreate.
        unregisterReceiver(statusReceiver);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one used for the permission request in onCreate; an empty results
        // array is skipped.
        if (requestCode == 1 && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }
}

/*
 * A single class plays many unrelated roles: the int type picks a role and data holds that role's
 * state. Most methods cast data to the type they need, so calling them on an instance built for
 * another role fails with ClassCastException. The Bundle role reads push message fields, resolving
 * keys under "gcm.n." with a fallback to "gcm.notification.", and parses them into booleans,
 * integers, JSON arrays, light and vibration settings, links and localized text. A static
 * singleton owns a lazily created request queue that addToQueue feeds. Other roles forward tunnel
 * callbacks to a service holder and menu callbacks to a presenter or navigation view, and answer
 * package manager, keyframe, font and banner queries.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.dradebex.lib.v2ray.V2Real;
import com.dradebex.vpn.R;
import com.dradebex.vpn.activity.FaqActivity;
import com.dradebex.vpn.activity.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import libv2ray.V2RayVPNServiceSupportsSet;

import org.json.JSONArray;
import org.json.JSONException;

public final class PushMessageHelper implements ObjectFactory, MenuPresenterCallback, MenuBuilderCallback, AnimatableKeyframes, BannerSource, ErrorTimingListener, TimingListener, ValueReceiver, FontWeightSource, FontItalicSource, V2RayVPNServiceSupportsSet, NavigationItemListener {

    // selects which role this instance plays; data holds the matching state
    public int type;

    /**
     * Untyped state for the current role: a Bundle for the message accessors, a Context for the
     * package manager lookups, a TunnelServiceHolder for the tunnel callbacks, a List of keyframes
     * for the animation methods, and so on.
     */
    public Object data;

    /**
     * Static, so every instance shares it. Each Context constructor overwrites it, and
     * getRequestQueue reads it.
     */
    public static Context appContext;

    /**
     * Holds the singleton that getInstance creates on first use.
     */
    public static PushMessageHelper instance;

    /**
     * The context must be stored before getRequestQueue runs, because data is still null here and
     * the queue is built from appContext right away.
     */
    public PushMessageHelper(Context context) {
        this.type = 0;
        appContext = context;
        data = getRequestQueue();
    }
    /**
     * The message role keeps a shallow copy of the bundle, so later changes the caller makes to
     * its own bundle are not seen. A null bundle is rejected.
     */
    public PushMessageHelper(Bundle data) {
        this.type = 27;
        if (data == null) {
            throw new NullPointerException("data");
        }
        this.data = new Bundle(data);
    }
    public PushMessageHelper(TextView textView) {
        this.type = 8;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        // TextViewHelper later reads this object back as a TextFilterHelperBase.
        this.data = new TextFilterHelperImpl(textView);
    }
    public PushMessageHelper(MaterialButtonToggleGroup group) {
        this(24, (Object) group);
    }

    /**
     * Takes no check that data matches the type; the caller must pair them correctly.
     */
    public PushMessageHelper(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public PushMessageHelper(WrappedSource source) {
        this.type = 21;
        PlatformChecks.checkNotNull(source);
        this.data = source;
    }
    /**
     * The role is chosen by type: 9 gets an empty HashMap, 10 gets a main-looper Handler, 12 gets
     * null, and any other type gets an insets builder picked by SDK level (API 30 and up, API 29,
     * or the base builder).
     */
    public PushMessageHelper(int type)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        this.type = type;
        if (type == 9) {
            this.data = new HashMap();
            return;
        }
        if (type == 10) {
            final Looper mainLooper = Looper.getMainLooper();
            Handler handler;
            // From API 28 the public factory gives an asynchronous handler on the main looper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                handler = Handler.createAsync(mainLooper);
            } else {
                // before API 28 an async handler needs the hidden constructor
                try {
                    handler = (Handler) Handler.class.getDeclaredConstructor(
                                    Looper.class, Handler.Callback.class, Boolean.TYPE)
                            .newInstance(mainLooper, null, true);
                } catch (InstantiationException
                        | IllegalAccessException
                        | NoSuchMethodException ignored) {
                    // If reflection cannot reach the hidden constructor, a plain synchronous
                    // Handler is used instead of failing.
                    handler = new Handler(mainLooper);
                } catch (InvocationTargetException exception) {
                    // Exceptions thrown inside that constructor are unwrapped: unchecked ones and
                    // Errors are rethrown as they are, and checked ones are wrapped in a
                    // RuntimeException.
                    Throwable cause = exception.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    } else if (cause instanceof Error) {
                        throw (Error) cause;
                    } else {
                        throw new RuntimeException(cause);
                    }
                }
            }
            this.data = handler;
        } else {
            if (type == 12) {
                this.data = null;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.data = new InsetsBuilderApi30();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.data = new InsetsBuilderApi29();
            } else {
                this.data = new InsetsBuilderBase();
            }
        }
    }

    /**
     * Returns true when "gcm.n.e" is "1". Otherwise it checks "gcm.notification.e". For example, a
     * bundle holding only gcm.notification.e = "1" returns true, and one holding neither key
     * returns false.
     */
    public static boolean isNotificationMessage(Bundle bundle) {
        return !"1".equals(bundle.getString("gcm.n.e"))
                ? "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))
                : true;
    }

    /**
     * Synchronized, so concurrent first calls create only one instance. Later calls ignore their
     * context argument.
     */
    public static synchronized PushMessageHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PushMessageHelper(context);
        }
        return instance;
    }

    /**
     * Replaces whatever retry policy the request had with a new TimeoutRetryPolicy on each call.
     */
    public static void configureRetryPolicy(NetworkRequest volleyRequest) {
        V2Real.getState();
        volleyRequest.retryPolicy = new TimeoutRetryPolicy(10000, 4);
    }

    /**
     * Builds the queue from the application context on first use and caches it in data. This needs
     * appContext to be set already, and data must be null or a NetworkRequestQueue.
     */
    public final NetworkRequestQueue getRequestQueue() {
        if (this.data == null) {
            this.data = RequestQueueFactory.newRequestQueue(appContext.getApplicationContext());
        }
        return (NetworkRequestQueue) this.data;
    }


    /**
     * The reported duration is now minus the start time. For example, an event that started 1500
     * ms ago is logged with 1500.
     */
    @Override
    public final void onTimedError(int eventId, String message, long time) {
        ((TimedEventSource) data).timingLog.logError(eventId, System.currentTimeMillis() - time, null, null, message);
    }

    /**
     * The value goes into the AtomicReference held in data, which replaces any earlier value.
     */
    @Override
    public final void setValue(CapturedValue value) {
        ((AtomicReference) data).set(value);
    }

    @Override
    public final void onTimedEvent(int eventId, long time) {
        // Same elapsed-time rule as onTimedError, but it logs a timing instead of an error.
        TimedEventSource source = (TimedEventSource) data;
        long now = System.currentTimeMillis();
        long elapsed = now - time;
        source.timingLog.logTiming(eventId, elapsed);

    }

    public final String getBundleString(String key) {
        Bundle bundle = (Bundle) data;
        // The fallback applies only when the exact key is absent. For example, if "gcm.n.link" is
        // missing but "gcm.notification.link" exists, the latter is read. If both are missing, the
        // result is null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String notificationKey;
            if (!key.startsWith("gcm.n.")) {
                notificationKey = key;
            } else {
                notificationKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(notificationKey)) {
                key = notificationKey;
            }
        }
        return bundle.getString(key);

    }



    /**
     * True for "1" or any case of "true". Missing keys and every other string give false.
     */
    public final boolean getBoolean(String key) {
        String string = getBundleString(key);
        return "1".equals(string) || Boolean.parseBoolean(string);
    }

    /**
     * Returns null for a missing, empty or unparseable value. For example, "42" gives 42 and "4.2"
     * gives null.
     */
    public final Integer getInteger(String key) {
        String string = getBundleString(key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.valueOf(Integer.parseInt(string));
            } catch (NumberFormatException e) {
                logMissingKey(key);
            }
        }
        return null;
    }

    /**
     * Returns null for a missing or empty value, or for text that is not a JSON array.
     */
    public final JSONArray getJsonArray(String key) {
        String string = getBundleString(key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return new JSONArray(string);
            } catch (JSONException e) {
                logMissingKey(key);
            }
        }
        return null;
    }
    public static void logMissingKey(String key) {
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }

    /**
     * Expects exactly [color, int, int]. For example, ["#FF0000", 100, 200] gives {-65536, 100,
     * 200}. Wrong length, an unparseable color or a color equal to Color.BLACK gives null.
     */
    public final int[] getLightSettings() {
        JSONArray lightSettings = getJsonArray("gcm.n.light_settings");
        if (lightSettings == null) {
            return null;
        }
        int[] values = new int[3];
        try {
            if (lightSettings.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(lightSettings.optString(0));
            if (parseColor != Color.BLACK) {
                values[0] = parseColor;
                // optInt yields 0 for an entry that is not a number, so ["#FF0000", "x", 200]
                // gives {-65536, 0, 200}.
                values[1] = lightSettings.optInt(1);
                values[2] = lightSettings.optInt(2);
                return values;
            }
            throw new IllegalArgumentException("Transparent color is invalid");
        } catch (JSONException e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    /**
     * Needs at least two entries. For example, [0, 200, 100] gives {0, 200, 100}, while [300] or a
     * missing key gives null. Entries that are not numbers become 0 through optLong.
     */
    public final long[] getVibrateTimings() {
        JSONArray timings = getJsonArray("gcm.n.vibrate_timings");
        if (timings == null) {
            return null;
        }
        try {
            if (timings.length() > 1) {
                int length = timings.length();
                long[] values = new long[length];
                for (int i = 0; i < length; i++) {
                    values[i] = timings.optLong(i);
                }
                return values;
            }
            throw new JSONException("vibrateTimings have invalid length");
        } catch (JSONException | NumberFormatException e) {
            return null;
        }
    }
    /**
     * The Android-specific link wins when it is non-empty. Otherwise the generic link is used, and
     * if both are empty the result is null.
     */
    public final Uri getLink() {
        String string = getBundleString("gcm.n.link_android");
        if (TextUtils.isEmpty(string)) {
            string = getBundleString("gcm.n.link");
        }
        if (!TextUtils.isEmpty(string)) {
            return Uri.parse(string);
        }
        return null;
    }

    /**
     * Keeps only the "from" key and keys under "google.c.a.". The loop iterates the original's key
     * set while removing from the copy, so the set being iterated is never modified.
     */
    public final Bundle getFilteredCopy() {
        Bundle bundle = new Bundle((Bundle) data);
        for (String key : ((Bundle) data).keySet()) {
            boolean keep = key.startsWith("google.c.a.") || key.equals("from");
            if (!keep) {
                bundle.remove(key);
            }
        }
        return bundle;
    }
    /**
     * Reads a two-column cursor into a map, with column 0 as the key and column 1 as the value.
     * When rows repeat a key, the later row overwrites the earlier one. A null cursor or zero rows
     * gives an empty immutable map.
     */
    public final Object queryDataMap() {
        ContentQuery contentQuery = (ContentQuery) this.data;
        Cursor query = contentQuery.resolver.query(contentQuery.uri, ContentQuery.projection, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // More than 256 rows gets a HashMap sized to the row count with load factor 1.0;
            // smaller results use CompactMap.
            Map values =
                    (count > 256 ? new HashMap(count, 1.0f) : new CompactMap(count));
            while (query.moveToNext()) {
                values.put(query.getString(0), query.getString(1));
            }
            return values;
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            query.close();
        }
    }

    /**
     * For example, "gcm.n.title" looks up "gcm.n.title_loc_key", which also gets the
     * "gcm.notification." fallback.
     */
    public final String getLocKey(String key) {
        return getBundleString(key.concat("_loc_key"));
    }

    /**
     * Each element of the "_loc_args" JSON array is turned into a String through optString. A
     * missing or malformed array gives null.
     */
    public final Object[] getLocArgs(String key) {
        JSONArray args = getJsonArray(key.concat("_loc_args"));
        if (args == null) {
            return null;
        }
        int length = args.length();
        String[] values = new String[length];
        for (int i = 0; i < length; i++) {
            values[i] = args.optString(i);
        }
        return values;
    }

    /**
     * The literal value comes first. If it is empty, the "_loc_key" is resolved as a string
     * resource in packageName and formatted with the "_loc_args". For example, body_loc_key
     * "welcome" with args ["5"] returns res.getString(id, "5"). A missing resource or too few
     * arguments gives null.
     */
    public final String getLocalizedString(Resources res, String packageName, String key) {
        String bundleString = getBundleString(key);
        if (!TextUtils.isEmpty(bundleString)) {
            return bundleString;
        }
        String locKey = getLocKey(key);
        if (!TextUtils.isEmpty(locKey)) {
            int identifier = res.getIdentifier(locKey, "string", packageName);
            if (identifier == 0) {
                logMissingKey(key.concat("_loc_key"));
                return null;
            }
            Object[] locArgs = getLocArgs(key);
            if (locArgs == null) {
                return res.getString(identifier);
            }
            try {
                return res.getString(identifier, locArgs);
            } catch (MissingFormatArgumentException e) {
                logMissingKey(key);
            }
        }
        return null;
    }

    /**
     * A call from this process checks this app itself. Otherwise, on Android O and later, the
     * caller's package name is looked up from its uid and checked. An unknown uid or an older
     * platform gives false.
     */
    public final boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return PlatformChecks.isInstantApp((Context) this.data);
        }
        if (PlatformChecks.isAtLeastO()) {
            String nameForUid = ((Context) this.data).getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return ((Context) this.data).getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    /**
     * The parameter order is flags first, the reverse of PackageManager's. A missing package
     * throws NameNotFoundException.
     */
    public final ApplicationInfo getApplicationInfo(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return ((Context) this.data).getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo(int flags, String packageName)
            throws PackageManager.NameNotFoundException {
        return ((Context) this.data).getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * The label is resolved from ApplicationInfo fetched with flags 0.
     */
    public final CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) this.data).getPackageManager().getApplicationLabel(((Context) this.data).getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * Ignores the status and always reports 0.
     */
    @Override
    public final long onEmitStatus(long code, String status) {
        return 0L;
    }

    @Override
    public final long prepare() {
        return 0L;
    }

    /**
     * Narrows the long descriptor to int before passing it on. With no service attached, it
     * returns true without protecting anything.
     */
    @Override
    public final boolean protect(long fd) {
        TunnelServiceHolder holder = (TunnelServiceHolder) data;
        if (holder.service != null) {
            return holder.service.protectSocket((int) fd);
        }
        return true;
    }

    /**
     * The config string is not used. It returns -1 only when the service throws; with no service
     * it returns 0.
     */
    @Override
    public final long setup(String config) {
        TunnelServiceHolder holder = (TunnelServiceHolder) data;
        if (holder.service != null) {
            try {
                holder.service.setupTunnel();
            } catch (Exception e) {
                return -1;
            }
        }
        return 0L;
    }


    /**
     * On success it clears the service, so a second shutdown returns -1. It also returns -1 when
     * stopping throws, and the service is then kept.
     */
    @Override
    public final long shutdown() {
        TunnelServiceHolder holder = (TunnelServiceHolder) data;
        if (holder.service == null) {
            return -1L;
        }
        try {
            holder.service.stopTunnel();
            holder.service = null;
            return 0L;
        } catch (Exception e) {
            return -1L;
        }

    }

    /**
     * The order matters: the request is linked to the queue, registered in currentRequests under
     * that set's lock, numbered from the atomic counter and marked before it enters a priority
     * queue. Each call also registers a new QueueFinishedListener.
     */
    public final void addToQueue(NetworkRequest volleyRequest) {
        NetworkRequestQueue queue = getRequestQueue();

        volleyRequest.requestQueue = queue;
        Set set = (Set) queue.currentRequests;
        synchronized (set) {
            set.add(volleyRequest);
        }
        volleyRequest.sequence = ((AtomicInteger) queue.sequenceGenerator).incrementAndGet();
        volleyRequest.addMarker("add-to-queue");
        queue.onRequestQueued();
        // Requests that opt out of caching skip the cache queue and go straight to the network
        // queue.
        if (!volleyRequest.shouldCache) {
            ((PriorityBlockingQueue) queue.networkQueue).add(volleyRequest);
        } else {
            ((PriorityBlockingQueue)
                    queue.cacheQueue).add(volleyRequest);
        }

        getRequestQueue().addFinishedListener(new QueueFinishedListener(this));
    }


    /**
     * Closing a submenu closes its whole root menu first. The event is then forwarded to the
     * presenter's callback, if one is set.
     */
    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            menu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((OverflowMenuPresenter) data).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * The presenter's own root menu is refused with false. Any other menu must be a SubMenuModel;
     * its item id is recorded in openSubMenuId before the callback is asked, and a missing
     * callback gives false.
     */
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        OverflowMenuPresenter presenter = (OverflowMenuPresenter) data;
        if (presenter.menu == menu) {
            return false;
        }

        presenter.openSubMenuId = ((SubMenuModel) menu).item.itemId;
        MenuPresenterCallback callback = presenter.callback;
        return callback != null ? callback.onOpenSubMenu(menu) : false;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        // Only the Toolbar role (type 4) acts on this event; every other type ignores it.
        switch (this.type){
            case 4:
                OverflowMenuPresenter presenter = ((Toolbar) data).mMenuView.mPresenter;
                if ((presenter != null ? presenter.isOverflowMenuShowing() : false) == false) {
                    Iterator iterator =
                            ((CopyOnWriteArrayList) ((Toolbar) data).mMenuHostHelper.mMenuProviders).iterator();
                    if (iterator.hasNext()) {
                        CastChecks.failCast(iterator.next());
                        throw null;
                    }
                }
                break;
            default:
        }
    }
    /**
     * The Toolbar role returns false. Otherwise data must be a NavigationView whose listener, if
     * set, is a PushMessageHelper holding MainActivity. Items are dispatched by id, and any id
     * returns true while a listener is set; with no listener the result is false.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (this.type){
            case 4:
                ((Toolbar)data).getClass();
                return false;
        }
        NavigationItemListener listener = ((NavigationView) data).listener;
        if (listener != null) {
            PushMessageHelper navigationHelper = (PushMessageHelper) listener;
            if (menuItem.getItemId() == R.id.menu_item_home){
                ((MainActivity) navigationHelper.data).drawerLayout.close();
            }else if (menuItem.getItemId() == R.id.menu_item_rate){
                Intent intent = new Intent(StringCipher.m(-90831929161017L));
                // The data URI is a StringCipher prefix followed by this app's package name.
                intent.setData(Uri.parse(StringCipher.m(-90715965044025L) + ((MainActivity) navigationHelper.data).getPackageName()));
                intent.setPackage(StringCipher.m(-91063857395001L));
                ((MainActivity) navigationHelper.data).startActivity(intent);
            }else if (menuItem.getItemId() == R.id.menu_item_channel){
                Intent intent = new Intent(StringCipher.m(-91252835956025L));
                intent.setData(Uri.parse(((MainActivity) navigationHelper.data).getString(R.string.channel_link)));
                ((MainActivity) navigationHelper.data).startActivity(intent);
            }else if (menuItem.getItemId() == R.id.menu_item_share){
                // Failures while building or starting the share chooser are swallowed, so the item
                // still counts as handled.
                try {
                    Intent shareIntent = new Intent(StringCipher.m(-91136871839033L));
                    shareIntent.setType(StringCipher.m(-90196274001209L));
                    shareIntent.putExtra(StringCipher.m(-90423907267897L), StringCipher.m(-90299353216313L));
                    String payload = StringCipher.m(-90505511646521L) + StringCipher.m(-90604295894329L)
                            + ((MainActivity) navigationHelper.data).getPackageName() + StringCipher.m(-92051699873081L);
                    shareIntent.putExtra(StringCipher.m(-92038814971193L), payload);
                    ((MainActivity) navigationHelper.data).startActivity(Intent.createChooser(shareIntent, StringCipher.m(-92202023728441L)));
                } catch (Exception e) {
                }
            }else if (menuItem.getItemId() == R.id.menu_item_privacy){
                String payload = ((MainActivity) navigationHelper.data).getString(R.string.privacy_link);
                Intent intent = new Intent(StringCipher.m(-92154779088185L));
                intent.setData(Uri.parse(payload));
                ((MainActivity) navigationHelper.data).startActivity(intent);
            }else if (menuItem.getItemId() == R.id.menu_item_faq){
                Intent intent = new Intent((MainActivity) navigationHelper.data, FaqActivity.class);
                ((MainActivity) navigationHelper.data).startActivity(intent);
            }
            return true;
        }
        return false;
    }
    /**
     * The argument must be a FontEntry, and this returns its stored weight unchanged.
     */
    @Override
    public final int getWeight(Object entry) {
        return ((FontEntry) entry).weight;
    }


    @Override
    public final boolean isItalic(Object entry) {
        return ((FontEntry) entry).italic;
    }

    /**
     * True only for exactly one keyframe that is itself static. Because the size is checked first,
     * an empty list returns false instead of throwing.
     */
    @Override
    public final boolean isStatic() {
        List<AnimationKeyframe> list = (List) data;
        int size = list.size();
        return size == 1 && list.get(0).isStatic();
    }
    @Override
    public final List getKeyframes() {
        return (List) data;
    }

    /**
     * Each call builds a new wrapper around the holder's current value.
     */
    @Override
    public final Object create() {
        return new ValueWrapper(((ValueHolder) data).value);
    }

    /**
     * Requests the "BANNER" format from the loader's own source with the other arguments null,
     * then unwraps the result.
     */
    @Override
    public final WrappedObject getBannerWrapper() {
        BannerLoader loader = (BannerLoader) data;
        return (WrappedObject) loader.loadAd(loader.source, null, "BANNER", null, null).result.unwrap();
    }

    /**
     * Only the first keyframe decides the kind, so an empty list throws IndexOutOfBoundsException.
     */
    @Override
    public final KeyframeAnimation createAnimation() {
        if (((AnimationKeyframe) ((List) data).get(0)).isStatic()) {
            return new IndexedKeyframeAnimation(1, (List) data);
        } else {
            return new ListKeyframeAnimation((List) data);
        }
    }

}

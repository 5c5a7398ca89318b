/*
 * Bundles many unrelated callback, provider and helper behaviours into one class: the int type
 * field picks the behaviour and the untyped target field holds what it acts on. Each constructor
 * fixes type and builds or stores target, and each interface method then casts target to the class
 * it expects, so calling a method on an instance built for another type fails with a
 * ClassCastException. Only the constructor, onErrorResponse and runTask branch on type. The
 * session methods share state through the analytics store reached from the tracker in target, and
 * the latch callbacks pair with runTask, which waits on the same latch.
 */
package app.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.dradebex.vpn.R;
import com.dradebex.vpn.activity.EnterCodeActivity;
import com.dradebex.vpn.activity.SelectServerActivity;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionHandler implements MenuHoverListener, ValueProvider, MetadataLoader, TaskContinuation,
        ResultCallback, StateObserver, SignalListener, BindingFactory, SuccessListener, FailureListener,
        CancelListener, ResponseListener, ErrorListener {
    // Selects which of the merged behaviours this instance performs; target's meaning depends on it.
    public final int type;
    /**
     * The runtime class of target depends on type and on which constructor ran; methods cast it
     * without checking.
     */
    public Object target;

    public ActionHandler(int type) {
        this.type = type;
        // Type 17 gets an empty HashMap, type 24 a null target, and any other type a node provider
        // given this instance, chosen by whether the API level is at least 26.
        if (type != 17) {
            if (type != 24) {
                target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new NodeProviderApi26(this) : new NodeProviderLegacy(this);
                return;
            }
            target = null;
            return;
        }
        target = new HashMap<>();
    }

    public ActionHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public ActionHandler(Context context) {
        type = 5;
        target = context.getApplicationContext();
    }

    /**
     * The handler becomes the Executor that postError and postResponse hand their delivery tasks
     * to.
     */
    public ActionHandler(Handler handler) {
        type = 9;
        target = new HandlerExecutor(handler);
    }

    public ActionHandler(SideSheetBehavior behavior) {
        type = 22;
        target = behavior;
    }

    /**
     * The target is a fresh latch of count one, released by onSuccess, onFailure or onCanceled and
     * awaited by runTask's default branch.
     */
    public ActionHandler(StringUtil marker) {
        type = 20;
        target = new CountDownLatch(1);
    }

    public ActionHandler(StateSource source) {
        type = 2;
        target = source;
    }

    /**
     * Flags are initialized from context before either is read. When the query-info switch and the
     * background flag are both on, an AdTask carrying the request and callback goes to the
     * background executor; otherwise a QueryInfoLoader is built from the request payload and loads
     * into callback directly.
     */
    public static void generateBannerQueryInfo(Context context, AdRequestParams request, QueryInfoCallback callback) {
        AdFormatType format = AdFormatType.BANNER;
        AdFlags.initialize(context);
        if ((Boolean) AdSwitches.queryInfoEnabled.value()) {
            AdFlag flag = AdFlags.backgroundQueryInfo;
            if ((Boolean) AdRegistry.instance.flags.read(flag)) {
                AdExecutors.background.execute(new AdTask(context, format, request, null, callback, 2));
                return;
            }
        }
        new QueryInfoLoader(context, format, request.payload, null, 0).load(callback);
    }

    /**
     * The wait layout is hidden first, then a status field is compared with an expected value. On
     * a match a value from the nested object is saved and the app is marked activated; either way
     * a message is shown.
     */
    @Override
    public final void onResponse(Object response) {
        JSONObject object = (JSONObject) response;
        ((EnterCodeActivity) target).waitLayout.setVisibility(View.INVISIBLE);
        try {
            EnterCodeActivity activity;
            String messageKey;
            if (object.getString(StringCipher.m(-89075287536953L)).equals(StringCipher.m(-89320100672825L))) {
                // object now points at the nested object, so the toast text below is read from it
                // rather than from the reply's top level.
                object = object.getJSONObject(StringCipher.m(-89307215770937L));
                SharedPreferences.Editor editor = ((EnterCodeActivity) target)
                        .getSharedPreferences(StringCipher.m(-89285740934457L), Context.MODE_PRIVATE).edit();
                editor.putString(StringCipher.m(-89234201326905L), object.getString(StringCipher.m(-89208431523129L)));
                // apply writes in the background, so AppState.activated is set without waiting for
                // the preference to reach storage.
                editor.apply();
                AppState.activated = true;
                activity = (EnterCodeActivity) target;
                messageKey = StringCipher.m(-89457539626297L);
            } else {
                activity = (EnterCodeActivity) target;
                messageKey = StringCipher.m(-89423179887929L);
            }
            Toast.makeText(activity, object.getString(messageKey), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            ((EnterCodeActivity) target).waitLayout.setVisibility(View.INVISIBLE);
            // A missing key or wrong value type anywhere in the reply ends here, with the generic
            // error toast instead of a server message.
            Context context = (EnterCodeActivity) target;
            Toast.makeText(context, context.getString(R.string.error_in_get_date), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Supplies the package name of the context returned by the provider in target, throwing
     * NullPointerException rather than returning null.
     */
    @Override
    public final Object get() {
        String packageName = ((Context) ((ContextProvider) target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Type 26 ignores errors; every other type treats target as the server-selection activity and
     * shows its error toast.
     */
    @Override
    public final void onErrorResponse(RequestError error) {
        switch (type) {
            case 26:
                return;
            default: {
                Context context = (SelectServerActivity) target;
                Toast.makeText(context, context.getString(R.string.error_in_get_date), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Runs loading on a pool of at most one thread with core size zero and a 15-second keep-alive,
     * so the thread ends after 15 idle seconds; the LoadTask receives this handler, callback and
     * the executor.
     */
    @Override
    public final void load(LoadCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(),
                threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new LoadTask(this, callback, executor, 0));
    }

    /**
     * Remaps a failed app set ID task by status code: 43001, 43002, 43003 and 17 retry through the
     * client's fallback, 43000 and 15 become new failed tasks with readable messages, and other
     * codes keep the original task. Successful or canceled tasks and non-status failures return
     * unchanged.
     */
    @Override
    public final Object then(PendingTask task) {
        AppSetIdClient client = (AppSetIdClient) target;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof StatusException) {
                int statusCode = ((StatusException) exception).status.code;
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    Exception failure;
                    if (statusCode == 43000) {
                        failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (statusCode != 15) {
                            return task;
                        }
                        failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    task = TaskResults.failed(failure);
                } else {
                    // These codes fall back to the second client.
                    task = client.fallback.requestAppSetId();
                }
            }
        }
        return task;
    }

    /**
     * Writes value as JSON to writer using the encoders and null-skipping setting from the config
     * in target; the context is closed and its writer flushed before returning.
     */
    public final void encode(EncodableValue value, BufferedWriter writer) throws IOException {
        JsonEncoderConfig config = (JsonEncoderConfig) target;
        JsonEncoderContext encoderContext = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders,
                config.fallbackEncoder, config.ignoreNullValues);
        encoderContext.add(value);
        encoderContext.close();
        encoderContext.writer.flush();
    }

    public final int getExpandedOffset() {
        int hiddenOffset = getHiddenOffset();
        SideSheetBehavior behavior = (SideSheetBehavior) target;
        // Clamped at zero. With parentWidth=300, childWidth=40, innerMargin=20 the result is 240. If
        // childWidth+innerMargin is more than parentWidth, the result is 0.
        return Math.max(0, hiddenOffset - behavior.childWidth - behavior.innerMargin);
    }

    public final int getHiddenOffset() {
        return ((SideSheetBehavior) target).parentWidth;
    }

    /**
     * Wraps the error in a RequestResult and queues delivery on the executor in target with no
     * after-delivery callback.
     */
    public final void postError(NetworkRequest request, RequestError error) {
        request.addMarker("post-error");
        RequestResult response = new RequestResult(error);
        ((Executor) target).execute(new DeliveryTask(request, response, null, 8, 0));
    }

    /**
     * responseDelivered is set under the request's lock before the delivery task is queued, so
     * code reading it under that lock sees true by the time delivery runs.
     */
    public final void postResponse(NetworkRequest request, RequestResult response, DeliveryCallback afterDelivery) {
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((Executor) target).execute(new DeliveryTask(request, response, afterDelivery, 8, 0));
    }

    /**
     * Type 19 checks whether the analytics session has timed out at the current time; if so it
     * marks a new session pending and calls startSession at once only in the foreground. Every
     * other type blocks until the latch in target reaches zero.
     */
    public final void runTask() {
        try {
            switch (type) {
                case 19: {
                    SessionTracker tracker = (SessionTracker) target;
                    tracker.checkOnWorkerThread();
                    AnalyticsRuntime runtime = (AnalyticsRuntime) tracker.runtime;
                    AnalyticsStore store = runtime.store;
                    AnalyticsRuntime.requireStore(store);
                    if (store.isSessionTimedOut(System.currentTimeMillis())) {
                        store = runtime.store;
                        AnalyticsRuntime.requireStore(store);
                        store.startNewSession.set(true);
                        // getMyMemoryState fills info for the calling process; any importance
                        // other than IMPORTANCE_FOREGROUND leaves the session pending for a later
                        // checkSession.
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            AnalyticsLogger logger = runtime.logger;
                            AnalyticsRuntime.requireLogger(logger);
                            logger.debug.log("Detected application was in foreground");
                            startSession(false, System.currentTimeMillis());
                        }
                    }
                    return;
                }
                default:
                    ((CountDownLatch) target).await();
                    return;
            }
        } catch (InterruptedException e) {
            // runTask declares no checked exceptions, so an interruption while waiting is rethrown
            // unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * Records timestamp as the last session time on every call and starts a session when one is
     * pending. A timeout against timestamp sets the pending flag, and resets the session when that
     * feature is on. The flag is read after the update, so a flag left set earlier, such as by
     * runTask in the background, also starts a session here.
     */
    public final void checkSession(boolean flagged, long timestamp) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        AnalyticsRuntime runtime = (AnalyticsRuntime) tracker.runtime;
        AnalyticsStore store = runtime.store;
        AnalyticsRuntime.requireStore(store);
        if (store.isSessionTimedOut(timestamp)) {
            store = runtime.store;
            AnalyticsRuntime.requireStore(store);
            store.startNewSession.set(true);
            AnalyticsFeatures.load();
            if (runtime.config.isFeatureEnabled(null, AnalyticsFlags.resetOnNewSession)) {
                runtime.sessionManager().resetSession();
            }
        }
        store = runtime.store;
        AnalyticsRuntime.requireStore(store);
        store.lastSessionTime.set(timestamp);
        store = runtime.store;
        AnalyticsRuntime.requireStore(store);
        if (store.startNewSession.get()) {
            startSession(flagged, timestamp);
        }
    }

    /**
     * The session ID is timestamp in whole seconds, set as the _sid user property, saved in the
     * store and sent with an _s event; the pending flag is cleared before the event. Example:
     * timestamp 12,345 ms gives session ID 12.
     */
    public final void startSession(boolean flagged, long timestamp) {
        SessionTracker tracker = (SessionTracker) target;
        tracker.checkOnWorkerThread();
        AnalyticsRuntime runtime = (AnalyticsRuntime) tracker.runtime;
        if (!runtime.isEnabled()) {
            return;
        }
        AnalyticsStore store = runtime.store;
        AnalyticsRuntime.requireStore(store);
        store.lastSessionTime.set(timestamp);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AnalyticsLogger logger = runtime.logger;
        AnalyticsRuntime.requireLogger(logger);
        logger.debug.logValue("Session started, time", elapsedRealtime);
        Long sessionId = timestamp / 1000L;
        EventRecorder recorder = runtime.recorder;
        AnalyticsRuntime.requireRecorder(recorder);
        recorder.setUserProperty(timestamp, sessionId, "auto", "_sid");
        store = runtime.store;
        AnalyticsRuntime.requireStore(store);
        store.sessionId.set(sessionId);
        store = runtime.store;
        AnalyticsRuntime.requireStore(store);
        store.startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // _aib is added only when its feature is on and the caller passed flagged true; runTask
        // always passes false.
        if (runtime.config.isFeatureEnabled(null, AnalyticsFlags.markBackgroundStart) && flagged) {
            bundle.putLong("_aib", 1L);
        }
        recorder = runtime.recorder;
        AnalyticsRuntime.requireRecorder(recorder);
        recorder.logEvent(timestamp, bundle, "auto", "_s");
        SessionFlags.instance.supplier.get();
        if (runtime.config.isFeatureEnabled(null, AnalyticsFlags.sessionReferrerEvent)) {
            store = runtime.store;
            AnalyticsRuntime.requireStore(store);
            String referrer = store.storedReferrer.get();
            // A null or empty stored referrer skips the _ssr event.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                recorder = runtime.recorder;
                AnalyticsRuntime.requireRecorder(recorder);
                recorder.logEvent(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public final void onStateChanged(int state) {
        ((StateCallback) target).onStateChanged(state);
    }

    @Override
    public final void onReset() {
        ((StateCallback) target).onReset();
    }

    @Override
    public void onSignal(int value) {}

    /**
     * onSuccess, onFailure and onCanceled all count down the same latch, so a runTask waiter wakes
     * whatever the outcome.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void onResult(ResultValue result) {
        ((ResultSink) target).accept(result);
    }

    /**
     * Clears every pending hover callback, finds the shown menu that is the hovered menu, and
     * posts a HoverTask 200 ms later with that menu as token so onItemHoverExit can cancel it. A
     * menu that is not shown schedules nothing.
     */
    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuEntry entry) {
        CascadingPopup popup = (CascadingPopup) target;
        popup.handler.removeCallbacksAndMessages(null);
        // Find the shown menu that holds the hovered item.
        int size = popup.shownMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((ShownMenuInfo) popup.shownMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        // The task gets the menu shown after the hovered one, or null if it is last; with three
        // shown menus and a hit at index 2, next is null.
        index++;
        ShownMenuInfo next = index < popup.shownMenus.size() ? (ShownMenuInfo) popup.shownMenus.get(index) : null;
        HoverTask task = new HoverTask(this, next, entry, menu, 0);
        long uptime = SystemClock.uptimeMillis() + 200L;
        popup.handler.postAtTime(task, menu, uptime);
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final Object createInstance() {
        Application application = (Application) ((InstanceSource) target).createInstance();
        return new ApplicationHolder(application);
    }

    @Override
    public void onStatus(int value) {}

    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    public NodeInfo getItemView(int type) {
        return null;
    }

    public NodeInfo getFooterView(int index) {
        return null;
    }

    public boolean onCommand(int group, int flag, Bundle extras) {
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the exception leaves as thrown without
        // wrapping; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

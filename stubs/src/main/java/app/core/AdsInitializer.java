package app.core;

import android.app.Activity;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's initializer singleton: tracks init state and queued callbacks. */
public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public final Object lock = new Object();
    public final Object serviceLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<PendingInitCallback> pendingCallbacks = new ArrayList<PendingInitCallback>();
    public AdsService service;
    public final AdSettings settings = new AdSettings();

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    /** Creates the service connection if there is none yet. */
    public void connect(Activity activity) throws RemoteException {
        if (service == null) {
            service = new AdsService();
        }
    }

    public String currentStatus() {
        synchronized (lock) {
            return initialized ? "READY" : "NOT_READY";
        }
    }

    /** Marks init done and notifies each queued callback once. */
    public void initialize(Activity activity) {
        List<PendingInitCallback> callbacks;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            callbacks = new ArrayList<PendingInitCallback>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        String status = currentStatus();
        for (PendingInitCallback callback : callbacks) {
            callback.onInitializationComplete(status);
        }
    }

    /** The ads service connection: with no ads SDK behind it, it takes what is registered and keeps none of it. */
    public static final class AdsService {
        public void registerListener(ServiceListener listener) throws RemoteException {
        }

        public void registerAdapterCreator(AdapterCreator creator) throws RemoteException {
        }

        public void applySettings(SettingsParcel parcel) throws RemoteException {
        }
    }
}

package app.core;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the activity library's result registry: remembers contract and callback per key. */
public class ResultRegistry {
    public final Map<String, ResultContract> contracts = new HashMap<String, ResultContract>();
    public final Map<String, ResultCallback> callbacks = new HashMap<String, ResultCallback>();

    public synchronized ResultLauncher register(String key, Activity activity,
            ResultContract contract, ResultCallback callback) {
        // Only records the pair; ActivityResultRegistry also assigns a request code for the key.
        contracts.put(key, contract);
        callbacks.put(key, callback);
        return new ResultLauncher();
    }
}

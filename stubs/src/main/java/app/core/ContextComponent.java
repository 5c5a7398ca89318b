package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

/**
 * Stand-in with two library roles: the DI component built from its bindings, and the date
 * picker's day-style holder built from a Context. Neither keeps what it is given.
 */
public class ContextComponent {
    public ContextComponent(Context context) {
    }

    public ContextComponent(Application application, TimeSource clock, Handler handler, MainExecutor executor,
            StorageService storage, Object lazyValue, NetworkService network, ApplicationHolder applicationHolder) {
    }
}

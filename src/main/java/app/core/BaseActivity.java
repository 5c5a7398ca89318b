/*
 * Every screen gets its own ResultRegistry instance, while the request counter is static and
 * shared by all of them.
 */
package app.core;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the app's screens. Each screen has its own result registry; the request counter is
 * shared, so registry keys never repeat.
 */
public class BaseActivity extends Activity {
    /**
     * AtomicInteger keeps increments atomic, so codes handed out from different threads stay
     * distinct.
     */
    public static final AtomicInteger nextRequestCode = new AtomicInteger();
    public final ResultRegistry resultRegistry = new ResultRegistry();
}

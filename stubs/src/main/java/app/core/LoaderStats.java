package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Stand-in for the image loader's statistics: counts memory-cache hits (message 0) and misses (message 1). */
public class LoaderStats {
    public int cacheHits;
    public int cacheMisses;
    /** Counts on the main looper, so the counters are only touched there. */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                cacheHits++;
            } else if (msg.what == 1) {
                cacheMisses++;
            } else {
                return false;
            }
            return true;
        }
    });

    /**
     * The cache is dropped, so no cache size is recorded.
     */
    public LoaderStats(MemoryCache cache) {
    }
}

package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/** Stand-in for the image loader's memory cache: an LRU map of key to bitmap, sized in bytes. */
public class MemoryCache {
    public final LruCache<String, CachedBitmap> lruCache;

    /**
     * The context is unused; the library sizes the cache from it.
     */
    public MemoryCache(Context context) {
        int maxBytes = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
        lruCache = new LruCache<String, CachedBitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, CachedBitmap value) {
                return value.byteCount;
            }
        };
    }

    public void set(String key, Bitmap bitmap) {
        lruCache.put(key, new CachedBitmap(bitmap, bitmap.getByteCount()));
    }
}

package app.core;

import android.graphics.Bitmap;

/** Stand-in for the image loader's memory-cache entry: a bitmap and its size in bytes. */
public final class CachedBitmap {
    public final Bitmap bitmap;
    public final int byteCount;

    public CachedBitmap(Bitmap bitmap, int byteCount) {
        this.bitmap = bitmap;
        this.byteCount = byteCount;
    }
}

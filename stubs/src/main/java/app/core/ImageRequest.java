package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

/** Stand-in for the image loader's immutable request: what to load and at which size; priority is not kept. */
public class ImageRequest {
    public final Uri uri;
    public final int resourceId;
    public final int targetWidth;
    public final int targetHeight;
    public final Bitmap.Config config;
    public int id;
    /** System.nanoTime() when the request was made. */
    public long started;

    public ImageRequest(Uri uri, int resourceId, int targetWidth, int targetHeight,
                        Bitmap.Config config, int priority) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.config = config;
    }

    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }

    public String logId() {
        return "[R" + id + "]";
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Request{");
        sb.append(uri != null ? String.valueOf(uri) : String.valueOf(resourceId));
        if (hasSize()) {
            sb.append(" resize(").append(targetWidth).append(',').append(targetHeight).append(')');
        }
        if (config != null) {
            sb.append(' ').append(config);
        }
        return sb.append('}').toString();
    }
}

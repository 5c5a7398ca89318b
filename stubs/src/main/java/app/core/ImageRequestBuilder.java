package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

/** Stand-in for the image loader's request builder: the mutable settings a request is built from. */
public class ImageRequestBuilder {
    public Uri uri;
    public int resourceId;
    public int priority;
    public Bitmap.Config config;

    public ImageRequestBuilder(Uri uri, int resourceId, Bitmap.Config config) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.config = config;
    }
}

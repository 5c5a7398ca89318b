package app.core;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the image loader's request creator: the loader plus the builder for one image. */
public class ImageRequestCreator {
    /** Source of request ids, shared by all requests. */
    public static final AtomicInteger nextId = new AtomicInteger();

    public final ImageLoader loader;
    public final ImageRequestBuilder data;

    public ImageRequestCreator(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.data = new ImageRequestBuilder(uri, 0, null);
    }
}

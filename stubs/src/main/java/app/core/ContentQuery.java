package app.core;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for a content-provider key/value query: rows of uri, column 0 the key, column 1 the value. */
public class ContentQuery {
    public static final String[] projection = {"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;

    public ContentQuery(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}

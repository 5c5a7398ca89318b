package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's query-info generator: there is no ad service, so it reports a failure. */
public class QueryInfoLoader {
    public final AdFormatType format;

    public QueryInfoLoader(Context context, AdFormatType format, Object payload, String adUnitId, int kind) {
        this.format = format;
    }

    public void load(QueryInfoCallback callback) {
        // Always fails at once; the SDK's generator can also report success through onSuccess.
        callback.onFailure("Query info is not available for " + format);
    }
}

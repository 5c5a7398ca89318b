package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's background query-info task: runs the loader off the caller's thread. */
public class AdTask implements Runnable {
    public final Context context;
    public final AdFormatType format;
    public final AdRequestParams request;
    public final String adUnitId;
    public final QueryInfoCallback callback;

    public AdTask(Context context, AdFormatType format, AdRequestParams request, String adUnitId,
            QueryInfoCallback callback, int kind) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void run() {
        new QueryInfoLoader(context, format, request.payload, adUnitId, 0).load(callback);
    }
}

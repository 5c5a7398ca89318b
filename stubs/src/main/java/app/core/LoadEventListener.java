package app.core;

/** Stand-in for the media library's load event listener. */
public interface LoadEventListener {
    void onLoadStarted(int windowIndex, Object periodId, LoadInfo info, LoadData data);

    void onLoadCompleted(int windowIndex, Object periodId, LoadInfo info, LoadData data);

    void onLoadCanceled(int windowIndex, Object periodId, LoadInfo info, LoadData data);
}

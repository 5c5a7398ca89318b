package app.core;

import android.os.Bundle;

/** Stand-in for the analytics log-event task: records name + params copy in the client. */
public class LogEventTask implements Runnable {
    public final AnalyticsClient client;
    public final Bundle event;

    public LogEventTask(AnalyticsClient client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        event = params == null ? new Bundle() : new Bundle(params);
        event.putString("name", name);
    }

    @Override
    public void run() {
        client.events.add(event);
    }
}

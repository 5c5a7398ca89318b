/*
 * A single blocking HTTP probe, so callers run it off the main thread, as BackgroundTask does.
 */
package app.core;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Tells whether the internet can be reached: a request to the connectivity check URL must come
 * back with 204 or 200.
 */
public final class ConnectionHelper {
    /**
     * Relative, so it resolves against AppConfig.baseUrl; an absolute URL here would bypass the
     * base.
     */
    public static String checkUrl = "generate_204";

    public boolean isConnected() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.resolve(checkUrl)).openConnection();
            // With 3 s for connecting and 3 s for reading, a probe can take about 6 s before
            // giving up.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            int code = connection.getResponseCode();
            connection.disconnect();
            return code == 204 || code == 200;
        } catch (Exception e) {
            return false;
        }
    }
}

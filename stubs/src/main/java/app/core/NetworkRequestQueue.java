package app.core;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the request library's queue: worker threads take requests, GET them with
 * HttpURLConnection against AppConfig.resolve(url) and deliver answers and errors on the main looper.
 * There is no cache: the cache worker sends everything on to the network queue.
 */
public class NetworkRequestQueue {
    public static final int NETWORK_THREADS = 4;
    public final Set<NetworkRequest> currentRequests = new HashSet<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final PriorityBlockingQueue<NetworkRequest> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<NetworkRequest> networkQueue = new PriorityBlockingQueue<>();
    public final List<QueueFinishedListener> finishedListeners = new ArrayList<>();
    public final ActionHandler delivery = new ActionHandler(new Handler(Looper.getMainLooper()));
    public boolean started;

    /** Starts the workers on the first request; later calls do nothing. */
    public synchronized void onRequestQueued() {
        if (started) {
            return;
        }
        started = true;
        startWorker("cache", new Runnable() {
            @Override
            public void run() {
                while (true) {
                    NetworkRequest request = take(cacheQueue);
                    request.addMarker("cache-miss");
                    networkQueue.add(request);
                }
            }
        });
        for (int i = 0; i < NETWORK_THREADS; i++) {
            startWorker("network-" + i, new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        perform(take(networkQueue));
                    }
                }
            });
        }
    }

    public void addFinishedListener(QueueFinishedListener listener) {
        synchronized (finishedListeners) {
            finishedListeners.add(listener);
        }
    }

    /** Called by the request once delivered: forgets it and tells the finished listeners. */
    public void finish(NetworkRequest request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
        List<QueueFinishedListener> listeners;
        synchronized (finishedListeners) {
            listeners = new ArrayList<>(finishedListeners);
        }
        for (QueueFinishedListener listener : listeners) {
            listener.onRequestFinished(request);
        }
    }

    /** Fetches and parses one request and posts the outcome to the main looper. */
    public void perform(NetworkRequest request) {
        request.addMarker("network-queue-take");
        TimeoutRetryPolicy policy = request.retryPolicy;
        IOException lastFailure = null;
        for (int attempt = 0; attempt <= policy.maxRetries; attempt++) {
            HttpURLConnection connection = null;
            try {
                String url = AppConfig.resolve(request.url).replace(" ", "%20");
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Every attempt reuses policy.timeoutMs, whereas the library's default retry
                // policy doubles the timeout after each retry.
                connection.setConnectTimeout(policy.timeoutMs);
                connection.setReadTimeout(policy.timeoutMs);
                connection.setUseCaches(false);
                int status = connection.getResponseCode();
                String body = readBody(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                request.addMarker("network-http-complete");
                if (status < 200 || status > 299) {
                    delivery.postError(request, new RequestError("HTTP " + status + ": " + body, null));
                    return;
                }
                Object parsed;
                try {
                    parsed = request.parse(body);
                } catch (Exception e) {
                    delivery.postError(request, new RequestError("Unparsable answer: " + e.getMessage(), e));
                    return;
                }
                request.addMarker("network-parse-complete");
                delivery.postResponse(request, new RequestResult(parsed), null);
                return;
            } catch (IOException e) {
                lastFailure = e;
                request.addMarker("network-retry-" + attempt);
            } catch (RuntimeException e) {
                delivery.postError(request, new RequestError("Request failed: " + e, e));
                return;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        delivery.postError(request, new RequestError("No answer from " + request.url, lastFailure));
    }

    static String readBody(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Always decoded as UTF-8; the library's string requests use the Content-Type charset,
            // with ISO-8859-1 as default.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    static NetworkRequest take(PriorityBlockingQueue<NetworkRequest> queue) {
        while (true) {
            try {
                return queue.take();
            } catch (InterruptedException ignored) {
                // Workers live as long as the process; an interrupt just retries the take.
            }
        }
    }

    static void startWorker(String name, Runnable loop) {
        Thread thread = new Thread(loop, "request-" + name);
        thread.setDaemon(true);
        thread.start();
    }
}

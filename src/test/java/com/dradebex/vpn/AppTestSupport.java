/*
 * Gives the Robolectric tests shared tools for the network and the screen. useBackend starts the
 * local BackendStandIn server from stubs/backend/data.json and writes its URL into the static
 * AppConfig.baseUrl. useDeadBackend points that same field at a port with no listener. waitFor
 * alternates looper steps with real sleeps until a condition holds. dump walks a view tree and
 * returns its visible content as indented text.
 */
package com.dradebex.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.Callable;

import app.core.AppConfig;
import backend.BackendStandIn;

/**
 * Shared test helpers: the backend stand-in on a free loopback port, waiting for answers that
 * worker threads post to the main looper, and a text dump of what a screen shows.
 */
public final class AppTestSupport {
    /**
     * The URL is cached in a static field, so later calls reuse the server that is already running
     * instead of starting another.
     */
    private static String backendUrl;

    /** Starts the backend stand-in once and points the app at it. */
    public static void useBackend() throws Exception {
        if (backendUrl == null) {
            // Port 0 makes the OS pick a free port. The chosen port is then read back from the
            // bound address.
            int port = BackendStandIn.start(0, "stubs/backend/data.json").getAddress().getPort();
            backendUrl = "http://127.0.0.1:" + port + "/";
        }
        // The URL is assigned on every call, so a test can switch back after useDeadBackend.
        AppConfig.baseUrl = backendUrl;
    }

    /** Points the app at a port where nothing listens. */
    public static void useDeadBackend() throws Exception {
        // The socket is closed when the try block ends, so the port was free a moment ago and
        // nothing listens on it. Connections to it are then refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            AppConfig.baseUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /**
     * Runs the main looper, moving its clock on 10 ms a round, until the condition holds; gives up
     * after the given seconds of real time.
     */
    public static void waitFor(Callable<Boolean> condition, int seconds) throws Exception {
        // Multiplying by 1000L keeps the sum in long arithmetic, so a large number of seconds
        // cannot overflow int.
        long deadline = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            // The looper runs before each check so that callbacks posted from worker threads can
            // run. Because the deadline is tested after the check, the condition is evaluated at
            // least once, even with zero seconds.
            idleFor(10);
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in " + seconds + " s");
            }
            // The real-time sleep gives network threads time to post their results.
            Thread.sleep(20);
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** One line per shown view: class, id name and text. */
    public static String dump(View root) {
        StringBuilder out = new StringBuilder();
        dump(root, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // getId() > 0 excludes NO_ID, which is -1. Ids made at runtime have no resource entry, so
        // they throw, and the catch leaves them without a name.
        if (view.getId() > 0) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException ignored) {
                id = "";
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither an id nor text prints no line, but its children are still visited
        // one level deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}

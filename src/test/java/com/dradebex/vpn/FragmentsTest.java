/*
 * Calls classes in app.core directly, without building any screen, and checks their inputs and
 * outputs. These cover push-message bundle parsing, the tunnel holder with no service, bounded
 * byte and entry views, status-code remapping, media tag parsing, track ordering, job completion,
 * event forwarding and executor wrapping. Each test builds its objects from scratch, so no test
 * depends on another's state.
 */
package com.dradebex.vpn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.core.ActionHandler;
import app.core.ByteArraySlice;
import app.core.CommentFrame;
import app.core.GaplessInfoParser;
import app.core.ImmutableEntrySet;
import app.core.ImmutableMapBase;
import app.core.JobBase;
import app.core.JobCompletion;
import app.core.JsonEventCollector;
import app.core.Metadata;
import app.core.PendingTask;
import app.core.PushMessageHelper;
import app.core.ScheduledExecutorDecorator;
import app.core.SortKey;
import app.core.StatusException;
import app.core.TrackFormat;
import app.core.TunnelServiceHolder;

/** The library fragments in app.core that no screen calls, through their own rules. */
@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    @Test
    public void messageBundleReadsShortAndLongKeys() {
        Bundle data = new Bundle();
        // The value is stored under the long prefix "gcm.notification." but read back below
        // through the short "gcm.n." key, so the helper accepts both forms.
        data.putString("gcm.notification.e", "1");
        data.putString("gcm.n.light_settings", "[\"#FF0000\", 100, 200]");
        data.putString("gcm.n.vibrate_timings", "[0, 200, 100]");
        PushMessageHelper message = new PushMessageHelper(data);
        assertTrue(PushMessageHelper.isNotificationMessage(data));
        assertTrue(message.getBoolean("gcm.n.e"));
        // "#FF0000" parses to the ARGB int 0xFFFF0000, which is -65536 as a signed int. The two
        // timing values follow it unchanged.
        assertArrayEquals(new int[]{-65536, 100, 200}, message.getLightSettings());
        assertArrayEquals(new long[]{0, 200, 100}, message.getVibrateTimings());
        data.putString("gcm.n.light_settings", "[\"#000000\", 1, 2]");
        // A new helper built after the color was changed to black returns null for the light
        // settings.
        assertNull(new PushMessageHelper(data).getLightSettings());
        // getInteger on a value that is a JSON array returns null instead of throwing.
        assertNull(message.getInteger("gcm.n.light_settings"));
    }

    @Test
    public void tunnelRoleWithoutServiceAnswersAsDocumented() {
        // The holder has no running service. protect still answers true and setup answers 0, while
        // shutdown answers -1.
        PushMessageHelper tunnel = new PushMessageHelper(31, new TunnelServiceHolder());
        assertTrue(tunnel.protect(5));
        assertEquals(0, tunnel.setup("config"));
        assertEquals(-1, tunnel.shutdown());
    }

    @Test
    public void bytesAndEntrySetsKeepTheirBounds() {
        // The slice exposes only the first 2 of the 4 bytes. Index 1 gives the byte 2, and index 2
        // is rejected even though the array holds it.
        ByteArraySlice slice = new ByteArraySlice(new byte[]{1, 2, 3, 4}, 2);
        assertEquals(2, slice.byteAt(1));
        try {
            slice.byteAt(2);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertEquals("Index > length: 2, 2", expected.getMessage());
        }
        Object[] keysAndValues = {"a", 1, "b", 2};
        ImmutableMapBase map = new ImmutableMapBase() {
            @Override
            public java.util.Set<Map.Entry> entrySet() {
                // The entry set views a flat array of key, value, key, value, with 2 pairs.
                return new ImmutableEntrySet(this, keysAndValues, 2);
            }
        };
        ImmutableEntrySet entries = (ImmutableEntrySet) map.entrySet();
        assertTrue(entries.contains(new AbstractMap.SimpleEntry<>("b", 2)));
        // contains requires both the key and the value to match, so ("b", 3) is absent.
        assertFalse(entries.contains(new AbstractMap.SimpleEntry<>("b", 3)));
        List<Object> keys = new ArrayList<>();
        for (Object entry : entries) {
            keys.add(((Map.Entry) entry).getKey());
        }
        // Iteration yields the keys in array order.
        assertEquals(List.of("a", "b"), keys);
    }

    @Test
    public void appSetIdFailuresAreRemappedByCode() {
        ActionHandler handler = new ActionHandler(0, null);
        // Status code 43000 is replaced by a new task carrying a readable message. Any other code,
        // such as 7, gets the same task object back.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((PendingTask) handler.then(failed(43000))).getException().getMessage());
        PendingTask other = failed(7);
        assertSame(other, handler.then(other));
    }

    private static PendingTask failed(int code) {
        PendingTask task = new PendingTask();
        task.exception = new StatusException(code);
        return task;
    }

    @Test
    public void mediaTagsAndTrackOrder() {
        GaplessInfoParser parser = new GaplessInfoParser();
        // The first iTunSMPB frame has zero delay and padding and is passed over. The second gives
        // delay 0x210 (528) and padding 0x7A4 (1956).
        parser.readGaplessTag(new Metadata(new CommentFrame("iTunSMPB", " 00000000 00000000 00000000"),
                new CommentFrame("iTunSMPB", " 00000000 00000210 000007A4")));
        assertEquals(0x210, parser.encoderDelay);
        assertEquals(0x7A4, parser.encoderPadding);
        // With equal first arguments of 4, a key over TrackFormat(1) sorts after one over
        // TrackFormat(0).
        assertTrue(new SortKey(4, new TrackFormat(1)).compareTo(new SortKey(4, new TrackFormat(0))) > 0);
    }

    @Test
    public void jobsAndExecutorsForwardTheirWork() throws Exception {
        JobBase parent = new JobBase();
        JobBase child = new JobBase();
        JobCompletion completion = new JobCompletion(parent);
        completion.job = child;
        // Completing with an exception records the child job as the parent's cause, not the
        // exception itself.
        completion.complete(new IllegalStateException());
        assertSame(child, parent.cause);

        List<Object> events = new ArrayList<>();
        java.util.Set<Object> listeners = new java.util.HashSet<>();
        listeners.add((java.util.function.Consumer<Object>) events::add);
        // onName sends one event to each registered listener. One listener here gives one event.
        new JsonEventCollector(listeners).onName("key");
        assertEquals(1, events.size());

        ScheduledExecutorDecorator scheduler = new ScheduledExecutorDecorator(Executors.newSingleThreadScheduledExecutor());
        // The decorator hands the callable to the wrapped executor, and its future returns 42
        // after the 10 ms delay.
        assertEquals(42, scheduler.schedule(() -> 42, 10, TimeUnit.MILLISECONDS).get());
        scheduler.shutdown();
        assertTrue(scheduler.awaitTermination(1, TimeUnit.SECONDS));
    }
}

package app.core;

import android.util.Log;
import java.util.HashMap;

/** Stand-in for the dialog's owner: tells its sink about dismissals and logs dialog events. */
public class DialogEventOwner {
    public final DismissSink eventSink;
    public final Object eventTarget;

    public DialogEventOwner(DismissSink eventSink, Object eventTarget) {
        this.eventSink = eventSink;
        this.eventTarget = eventTarget;
    }

    public void logDialogEvent(Object target, String event, HashMap details) {
        Log.d("DialogEvent", event + " " + details + " on " + target);
    }

    /** Receives dismissal notices. */
    public interface DismissSink {
        void notifyDismissed(Object target);
    }
}

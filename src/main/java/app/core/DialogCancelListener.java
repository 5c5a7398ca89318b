/*
 * Reacts to a dialog being cancelled. It tells the owner's event sink that its target was
 * dismissed, then logs a "dismiss" dialog_action through the owner, then calls the optional
 * callback. The kind only picks the event name: 0 logs under "rtsdc" and any other value logs
 * under "dialog_click".
 */
package app.core;

import android.content.DialogInterface;

import java.util.HashMap;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final DialogEventOwner owner;
    public final DialogCallback callback;

    public DialogCancelListener(DialogEventOwner owner, DialogCallback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0:
                owner.eventSink.notifyDismissed(owner.eventTarget);
                HashMap actionDetails = new HashMap();
                actionDetails.put("dialog_action", "dismiss");
                owner.logDialogEvent(owner.eventTarget, "rtsdc", actionDetails);
                // The callback is optional, so a null one is skipped, but the notification and the
                // log entry have already happened by this point.
                if (callback != null) {
                    callback.onDismissed();
                }
                break;
            default:
                owner.eventSink.notifyDismissed(owner.eventTarget);
                HashMap clickDetails = new HashMap();
                clickDetails.put("dialog_action", "dismiss");
                owner.logDialogEvent(owner.eventTarget, "dialog_click", clickDetails);
                if (callback != null) {
                    callback.onDismissed();
                }
                break;
        }
    }
}

/*
 * Runnable with two roles, chosen by the constructor used. It either reports a load event to a
 * LoadEventListener or passes an audio-focus change to a dispatcher's owner. The mode int picks
 * the branch in run, and the fields of the unused role are set to null or 0.
 */
package app.core;

public final class DispatchTask implements Runnable { public final int mode; public final DispatchTarget target; public final LoadEventListener listener; public final LoadInfo loadInfo; public final LoadData loadData; @Override
    public final void run() {
        // Mode 0 reports a start, mode 1 a completion and mode 5 an audio-focus change. Any other
        // mode, such as 2, reports a cancellation. Every load callback passes 0 as its first
        // argument.
        switch (this.mode) {
            case 0:
                this.listener.onLoadStarted(0, this.target.periodId, this.loadInfo, this.loadData); break;
            case 1:
                this.listener.onLoadCompleted(0, this.target.periodId, this.loadInfo, this.loadData); break;
            case 5:
                this.dispatcher.owner.onAudioFocusChange(this.focusChange); break;
            default:
                this.listener.onLoadCanceled(0, this.target.periodId, this.loadInfo, this.loadData); break; }
    } public DispatchTask(DispatchTarget dispatchTarget, LoadEventListener loadEventListener, LoadInfo info, LoadData data, int mode) {
        this.mode = mode; this.target = dispatchTarget; this.listener = loadEventListener; this.loadInfo = info; this.loadData = data;
        // The fields are final, so each constructor must assign all of them, including the fields
        // of the other role.
        this.dispatcher = null; this.focusChange = 0;
    }
    /** Audio-focus role (mode 5): hands focusChange to the dispatcher's owner when run. */
    public final AudioFocusDispatcher dispatcher; public final int focusChange;
    public DispatchTask(AudioFocusDispatcher dispatcher, int focusChange, int mode) {
        this.mode = mode; this.target = null; this.listener = null; this.loadInfo = null; this.loadData = null;
        this.dispatcher = dispatcher; this.focusChange = focusChange;
    }
}

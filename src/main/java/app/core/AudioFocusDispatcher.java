/*
 * Forwards each audio focus change to the given handler's thread by posting a DispatchTask that
 * carries this dispatcher and the change value.
 */
package app.core;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusDispatcher implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController owner;
    public final Handler handler;

    public AudioFocusDispatcher(AudioFocusController owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        handler.post(new DispatchTask(this, focusChange, 5));
    }
}

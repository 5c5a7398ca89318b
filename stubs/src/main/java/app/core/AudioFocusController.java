package app.core;

/** Stand-in for the player's audio-focus owner, told each focus change. */
public interface AudioFocusController {
    void onAudioFocusChange(int focusChange);
}

/*
 * The three constants are compared with equals against broadcast state strings. state starts as
 * DISCONNECTED before any report arrives.
 */
package app.core;

/**
 * The tunnel's state as the app last heard it (ConnectionInfoReceiver keeps it current). The
 * values are the hidden texts that MainActivity.onResume compares the state with.
 */
public final class VpnStatus {
    public static final String CONNECTED = StringCipher.m(-94465471493433L);
    public static final String DISCONNECTED = StringCipher.m(-93572118295865L);
    public static final String CONNECTING = StringCipher.m(-93490513917241L);
    /**
     * Written by ConnectionInfoReceiver and read by MainClickListener to choose between starting
     * and stopping.
     */
    public static String state = DISCONNECTED;
}

/*
 * Loads the native v2ray library when the class initializes and queries its state.
 */
package com.dradebex.lib.v2ray;

public abstract class V2Real {

    static {
        System.loadLibrary("v2ray");
    }

    public static native String getState();
}

/*
 * Two static fields that the notification reads; appIcon is 0 and appName null until something
 * assigns them.
 */
package app.core;

/**
 * What the tunnel service shows in its notification.
 */
public final class ServiceConfig {
    public static int appIcon;
    public static String appName;
}

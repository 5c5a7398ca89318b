/*
 * A plain mutable holder; enabled defaults to true, so items built without that flag stay
 * selectable.
 */
package app.core;

/**
 * One server of a list: its name, its link and whether it can be chosen.
 */
public final class ServerItem {
    public String name;
    public String link;
    public boolean enabled = true;
}

package app.core;

/** Stand-in for the ads SDK's settings parcel sent to the service. */
public class SettingsParcel {
    public final AdSettings settings;

    public SettingsParcel(AdSettings settings) {
        this.settings = settings;
    }
}

package app.core;

/** Stand-in for the generated message type of TimingConfigMessage's config field. */
public final class TimingConfig {
}

package app.core;

/** Stand-in for the media library's event target: the period events are reported for. */
public class DispatchTarget {
    public final Object periodId;

    public DispatchTarget(Object periodId) {
        this.periodId = periodId;
    }
}

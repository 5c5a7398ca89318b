package app.core;

import java.util.Objects;

/** Stand-in for the animation library's keyframe: a start and an end value. */
public class AnimationKeyframe {
    public final Object startValue;
    public final Object endValue;

    public AnimationKeyframe(Object startValue, Object endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    /** True when the value does not change across this keyframe. */
    public boolean isStatic() {
        return Objects.equals(startValue, endValue);
    }
}

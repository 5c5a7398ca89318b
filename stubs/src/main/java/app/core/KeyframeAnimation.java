package app.core;

import java.util.List;

/** Stand-in for the animation library's keyframe animation base: holds its keyframe list. */
public abstract class KeyframeAnimation {
    public final List keyframes;

    protected KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}

package app.core;

import java.util.List;

/** Stand-in for the animation library's animatable value: its keyframes and the animation built from them. */
public interface AnimatableKeyframes {
    boolean isStatic();

    List getKeyframes();

    KeyframeAnimation createAnimation();
}

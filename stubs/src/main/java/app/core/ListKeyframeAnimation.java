package app.core;

import java.util.List;

/** Stand-in for a keyframe animation over a list of changing keyframes. */
public class ListKeyframeAnimation extends KeyframeAnimation {
    public ListKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}

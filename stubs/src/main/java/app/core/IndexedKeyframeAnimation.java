package app.core;

import java.util.List;

/** Stand-in for a keyframe animation of one value kind, chosen by mode. */
public class IndexedKeyframeAnimation extends KeyframeAnimation {
    public final int mode;

    public IndexedKeyframeAnimation(int mode, List keyframes) {
        super(keyframes);
        this.mode = mode;
    }
}

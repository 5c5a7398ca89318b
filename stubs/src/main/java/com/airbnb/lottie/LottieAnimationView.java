// Stand-in for Lottie's LottieAnimationView: shows the raw resource (a placeholder PNG here) as a still image.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the raw resource and shows it. */
    public void setAnimation(int rawRes) {
        try (InputStream in = getResources().openRawResource(rawRes)) {
            // Decodes the resource as a still bitmap, whereas Lottie parses a JSON animation.
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            setImageBitmap(null);
        }
    }

    /** Plays the animation; a still placeholder has no frames to advance. */
    public void playAnimation() {
    }
}

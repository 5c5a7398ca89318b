package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Stand-in for the shape library's shadow-drawing operation. */
public abstract class ShadowOperation {
    public abstract void draw(Matrix matrix, ShadowPainter painter, int shadowElevation, Canvas canvas);
}

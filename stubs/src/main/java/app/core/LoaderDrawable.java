package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Stand-in for the image loader's drawable: a BitmapDrawable that, with indicators on, marks its
 * corner with the source colour (green memory, blue disk, red network). No fade.
 */
public class LoaderDrawable extends BitmapDrawable {
    public static final Paint debugPaint = new Paint();

    public final LoadSource source;
    public final boolean debugging;

    public LoaderDrawable(Context context, Bitmap bitmap, LoadSource source, boolean debugging) {
        super(context.getResources(), bitmap);
        this.source = source;
        this.debugging = debugging;
    }

    /** Shows the bitmap in the view. Main thread only. */
    public static void setBitmap(ImageView target, Context context, Bitmap bitmap, LoadSource source,
                                 boolean noFade, boolean debugging) {
        target.setImageDrawable(new LoaderDrawable(context, bitmap, source, debugging));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (debugging) {
            Rect b = getBounds();
            int size = Math.max(8, Math.min(b.width(), b.height()) / 8);
            Path path = new Path();
            path.moveTo(b.left, b.top);
            path.lineTo(b.left + size, b.top);
            path.lineTo(b.left, b.top + size);
            path.close();
            debugPaint.setColor(source == LoadSource.MEMORY ? Color.GREEN
                    : source == LoadSource.DISK ? Color.BLUE : Color.RED);
            canvas.drawPath(path, debugPaint);
        }
    }
}

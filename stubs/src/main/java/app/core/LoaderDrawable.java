package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Stand-in for the image loader's drawable: a plain BitmapDrawable, with no fade and no source
 * indicator.
 */
public class LoaderDrawable extends BitmapDrawable {
    public static final Paint debugPaint = new Paint();

    public LoaderDrawable(Context context, Bitmap bitmap) {
        super(context.getResources(), bitmap);
    }

    /** Shows the bitmap in the view. Main thread only. */
    public static void setBitmap(ImageView target, Context context, Bitmap bitmap, LoadSource source,
                                 boolean noFade, boolean debugging) {
        target.setImageDrawable(new LoaderDrawable(context, bitmap));
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public final class Utils {
    private static DisplayMetrics mMetrics;

    private Utils() {
    }

    public static void init(Context context) {
        mMetrics = context.getResources().getDisplayMetrics();
    }

    /** Before init, dp are returned unchanged. */
    public static float convertDpToPixel(float dp) {
        return mMetrics == null ? dp : dp * mMetrics.density;
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /** Draws the drawable centred on x, y at the given size. */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(x - width / 2, y - height / 2, x - width / 2 + width, y - height / 2 + height);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
    }
}

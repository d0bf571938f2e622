// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    private Integer mShadowColor;
    private float mShadowWidth = Utils.convertDpToPixel(3f);
    private Integer mDecreasingColor;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    private Integer mIncreasingColor;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private float mBarSpace = 0.1f;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    /** Candles span from low to high. */
    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (CandleEntry e : mEntries) min = Math.min(min, e.getLow());
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (CandleEntry e : mEntries) max = Math.max(max, e.getHigh());
        return max;
    }

    /** Colours left unset are the data set colour. */
    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    public int getShadowColor() {
        return mShadowColor != null ? mShadowColor : getColor();
    }

    /** Width in dp, kept in pixels. */
    public void setShadowWidth(float width) {
        mShadowWidth = Utils.convertDpToPixel(width);
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor != null ? mDecreasingColor : getColor();
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getIncreasingColor() {
        return mIncreasingColor != null ? mIncreasingColor : getColor();
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    /** Space left free on each side of a candle, as a fraction of the x step (0 to 0.45). */
    public void setBarSpace(float space) {
        mBarSpace = Math.max(0f, Math.min(0.45f, space));
    }

    public float getBarSpace() {
        return mBarSpace;
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each candle: a shadow line from low to high, then a body from open to close. */
public class CandleStickChartRenderer extends DataRenderer {
    protected final CandleDataProvider mChart;
    protected final RectF mBodyRect = new RectF();

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        for (CandleDataSet set : data.getDataSets()) drawDataSet(c, set);
    }

    protected void drawDataSet(Canvas c, CandleDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float space = set.getBarSpace();
        for (CandleEntry e : set.getEntries()) {
            if (set.getShadowWidth() > 0f) {
                float[] shadow = {e.getX(), e.getHigh(), e.getX(), e.getLow()};
                trans.pointValuesToPixel(shadow);
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(set.getShadowWidth());
                mRenderPaint.setColor(set.getShadowColor());
                c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
            }
            // Values are not scaled by the animator's phase, unlike MPAndroidChart, so animating
            // the chart does not change the candles.
            float[] body = {e.getX() - 0.5f + space, e.getOpen(), e.getX() + 0.5f - space, e.getClose()};
            trans.pointValuesToPixel(body);
            mBodyRect.set(body[0], body[1], body[2], body[3]);
            mBodyRect.sort();
            // When open equals close the candle is drawn as increasing here, while MPAndroidChart
            // draws it in the set's neutral colour.
            boolean decreasing = e.getOpen() > e.getClose();
            mRenderPaint.setStyle(decreasing ? set.getDecreasingPaintStyle() : set.getIncreasingPaintStyle());
            mRenderPaint.setColor(decreasing ? set.getDecreasingColor() : set.getIncreasingColor());
            c.drawRect(mBodyRect, mRenderPaint);
        }
    }
}

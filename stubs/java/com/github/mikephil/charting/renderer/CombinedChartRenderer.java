// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the line and candle data of a combined chart in the chart's draw order. */
public class CombinedChartRenderer extends DataRenderer {
    protected final CombinedChart mChart;
    private final LineChartRenderer mLineRenderer;
    private final CandleStickChartRenderer mCandleRenderer;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mLineRenderer = new LineChartRenderer(chart, animator, viewPortHandler);
        mCandleRenderer = new CandleStickChartRenderer(chart, animator, viewPortHandler);
    }

    private DataRenderer rendererFor(CombinedChart.DrawOrder order) {
        return order == CombinedChart.DrawOrder.LINE ? mLineRenderer : mCandleRenderer;
    }

    @Override
    public void drawData(Canvas c) {
        for (CombinedChart.DrawOrder order : mChart.getDrawOrder()) rendererFor(order).drawData(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        for (CombinedChart.DrawOrder order : mChart.getDrawOrder()) rendererFor(order).drawExtras(c);
    }
}

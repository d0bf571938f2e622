/*
 * Draws a combined chart of lines and candles in which each candle body is a filled rectangle with
 * all four corners rounded by a pixel radius kept on the chart. The constructors replace
 * CombinedChart's renderer with one that owns a line renderer and a candle renderer. It runs them
 * in the order the chart's draw order gives, for both data and extras. The candle renderer reads
 * the radius from the chart on every draw, so a setRadius call shows on the next redraw.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.renderers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.renderer.CandleStickChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Combined line and candle chart whose candle bodies (the daily columns) have rounded corners; the
 * radius is in pixels.
 */
public class RoundedCombinedChart extends CombinedChart {
    /**
     * Corner radius in pixels; 0 until set, which gives square corners.
     */
    private int radius;

    public RoundedCombinedChart(Context context) {
        super(context);
        mRenderer = new RoundedCombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public RoundedCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new RoundedCombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public RoundedCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new RoundedCombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /** Draws lines and rounded candles in the chart's draw order. */
    private static class RoundedCombinedChartRenderer extends DataRenderer {
        private final RoundedCombinedChart chart;
        private final LineChartRenderer lineRenderer;
        private final CandleStickChartRenderer candleRenderer;

        RoundedCombinedChartRenderer(RoundedCombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(animator, viewPortHandler);
            this.chart = chart;
            lineRenderer = new LineChartRenderer(chart, animator, viewPortHandler);
            candleRenderer = new RoundedCandleRenderer(chart, animator, viewPortHandler);
        }

        private DataRenderer rendererFor(CombinedChart.DrawOrder order) {
            // Any draw order other than LINE maps to the candle renderer.
            return order == CombinedChart.DrawOrder.LINE ? lineRenderer : candleRenderer;
        }

        @Override
        public void drawData(Canvas c) {
            // Renderers run in draw order, so what a later entry draws lies over what an earlier
            // one drew.
            for (CombinedChart.DrawOrder order : chart.getDrawOrder()) rendererFor(order).drawData(c);
        }

        @Override
        public void drawExtras(Canvas c) {
            for (CombinedChart.DrawOrder order : chart.getDrawOrder()) rendererFor(order).drawExtras(c);
        }
    }

    private static class RoundedCandleRenderer extends CandleStickChartRenderer {
        private final RoundedCombinedChart chart;
        /**
         * One rect is reused for every candle on every draw call.
         */
        private final RectF body = new RectF();

        RoundedCandleRenderer(RoundedCombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
            this.chart = chart;
        }

        @Override
        protected void drawDataSet(Canvas c, CandleDataSet set) {
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float space = set.getBarSpace();
            for (CandleEntry e : set.getEntries()) {
                // The body's corners in chart values: it spans x ± 0.5 narrowed by the bar space
                // on each side, from open to close; x = 3 with space 0.1 gives 2.6 to 3.4.
                float[] pts = {e.getX() - 0.5f + space, e.getOpen(), e.getX() + 0.5f - space, e.getClose()};
                // The array is converted to pixels in place.
                trans.pointValuesToPixel(pts);
                body.set(pts[0], pts[1], pts[2], pts[3]);
                // Pixel y grows downward, so the larger value gets the smaller y; sorting swaps
                // the sides so width and height are not negative and the radius below stays valid.
                body.sort();
                // A candle whose open equals its close counts as increasing.
                boolean decreasing = e.getOpen() > e.getClose();
                mRenderPaint.setStyle(decreasing ? set.getDecreasingPaintStyle() : set.getIncreasingPaintStyle());
                mRenderPaint.setColor(decreasing ? set.getDecreasingColor() : set.getIncreasingColor());
                // The radius is capped at half the shorter side; a body with open equal to close
                // is 0 px tall and so gets radius 0.
                float r = Math.min(chart.getRadius(), Math.min(body.width(), body.height()) / 2f);
                c.drawRoundRect(body, r, r, mRenderPaint);
            }
        }
    }
}

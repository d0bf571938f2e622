/*
 * Draws a bar chart whose bars are filled paths with square bottoms and top corners rounded by a
 * pixel radius kept on the chart. Each constructor first lets BarChart set itself up and then
 * replaces mRenderer with the nested renderer. That renderer reads the radius from the chart on
 * every draw, so a setRadius call shows on the next redraw. Plain bars and highlighted bars both
 * go through drawTopRoundedRect, so the highlight has the same shape as the bar under it.
 */
package nl.obvomex.weer.ui.location.weather.details.graphs.renderers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar chart whose bars have rounded top corners; the radius is in pixels.
 */
public class RoundedBarChart extends BarChart {
    /**
     * Corner radius in pixels; it stays 0 until setRadius is called, and 0 gives square corners.
     */
    private int radius;

    public RoundedBarChart(Context context) {
        super(context);
        // The renderer is swapped only after super, once the animator and view port handler exist;
        // the chart is passed both as data provider and as the holder of the radius.
        mRenderer = new RoundedBarChartRenderer(this, mAnimator, mViewPortHandler, this);
    }

    public RoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new RoundedBarChartRenderer(this, mAnimator, mViewPortHandler, this);
    }

    public RoundedBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new RoundedBarChartRenderer(this, mAnimator, mViewPortHandler, this);
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /** Fills rect with its top corners rounded by radius. */
    static void drawTopRoundedRect(Canvas c, RectF rect, float radius, Paint paint) {
        Path path = new Path();
        // The radius is capped at half the shorter side so the rounded corners cannot run into
        // each other: radius 12 on a bar 20 px wide and 100 px tall gives min(12, 10) = 10.
        float r = Math.min(radius, Math.min(rect.width(), rect.height()) / 2f);
        // The eight values are x,y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the two top corners are rounded.
        path.addRoundRect(rect, new float[]{r, r, r, r, 0f, 0f, 0f, 0f}, Path.Direction.CW);
        c.drawPath(path, paint);
    }

    private static class RoundedBarChartRenderer extends BarChartRenderer {
        private final RoundedBarChart roundedChart;

        RoundedBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                                RoundedBarChart roundedChart) {
            super(chart, animator, viewPortHandler);
            this.roundedChart = roundedChart;
        }

        @Override
        protected void drawDataSet(Canvas c, BarDataSet set, int index) {
            // Every bar of the set is filled with one colour, the set's first colour.
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                // The rect drawn is mBarRect as prepareBarRect leaves it for this entry; the same
                // rect is reused for every bar.
                prepareBarRect(set, e);
                drawTopRoundedRect(c, mBarRect, roundedChart.getRadius(), mRenderPaint);
            }
        }

        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            BarData data = mChart.getBarData();
            if (data == null) return;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (Highlight h : indices) {
                BarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
                Entry e = data.getEntryForHighlight(h);
                // A highlight is skipped when its data set or entry cannot be found, or when its
                // set has highlighting turned off.
                if (set == null || e == null || !set.isHighlightEnabled()) continue;
                paint.setColor(set.getHighLightColor());
                // The alpha is applied after the colour because setColor also replaces the paint's
                // alpha.
                paint.setAlpha(set.getHighLightAlpha());
                prepareBarRect(set, e);
                drawTopRoundedRect(c, mBarRect, roundedChart.getRadius(), paint);
            }
        }
    }
}

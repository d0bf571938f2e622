// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/** Draws lines (straight or smoothed), their fill, and their circles as extras. */
public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    private float[] pixels(LineDataSet set) {
        List<Entry> entries = set.getEntries();
        float[] pts = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            pts[i * 2] = entries.get(i).getX();
            pts[i * 2 + 1] = entries.get(i).getY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        // Every set is drawn, hidden or not, with no animator phase applied, while MPAndroidChart
        // skips hidden sets and scales by the phase.
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, LineDataSet set) {
        float[] pts = pixels(set);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            if (set.getMode() == LineDataSet.Mode.LINEAR) {
                path.lineTo(pts[i], pts[i + 1]);
            } else {
                // CUBIC_BEZIER draws the same midpoint curve as HORIZONTAL_BEZIER here, while
                // MPAndroidChart bends cubic lines by the set's cubic intensity and the
                // neighbouring points.
                float midX = (pts[i - 2] + pts[i]) / 2f;
                path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            // The fill closes at the content bottom here, while MPAndroidChart closes it at the
            // line from the set's fill formatter.
            fill.lineTo(pts[pts.length - 2], mViewPortHandler.contentBottom());
            fill.lineTo(pts[0], mViewPortHandler.contentBottom());
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(fill);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        c.drawPath(path, mRenderPaint);
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            float[] pts = pixels(set);
            for (int i = 0; i < pts.length; i += 2) {
                mRenderPaint.setColor(set.getCircleColor(i / 2));
                c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mRenderPaint);
                if (set.getCircleHoleRadius() > 0f && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mRenderPaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(pts[i], pts[i + 1], set.getCircleHoleRadius(), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (Highlight h : indices) {
            LineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) continue;
            float[] pt = {e.getX(), e.getY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            // Only the colour is set here, while MPAndroidChart also applies the set's highlight
            // line width and dash effect.
            mHighlightPaint.setColor(set.getHighLightColor());
            if (set.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mHighlightPaint);
            }
        }
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the Y axis labels, grid lines, axis line and limit lines straight onto the canvas from the
 * axis settings, using the content rectangle and entryPixels(1) for positions. Each pass returns
 * without drawing when the axis or that part is disabled.
 */
public class YAxisRenderer extends AxisRenderer {
    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    private boolean onLeft() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        preparePaints();
        boolean inside = mYAxis.getPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        // Labels inside the chart run from the axis into it; outside ones run away from it.
        boolean alignLeft = onLeft() == inside;
        mAxisLabelPaint.setTextAlign(alignLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float axisX = onLeft() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        float xPos = alignLeft ? axisX + mYAxis.getXOffset() : axisX - mYAxis.getXOffset();
        float offset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
        drawYLabels(c, xPos, entryPixels(1), offset);
    }

    /** positions holds x,y pixel pairs of the axis values; each label is drawn offset below its y. */
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? mYAxis.mEntryCount : mYAxis.mEntryCount - 1;
        for (int i = from; i < to; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        preparePaints();
        float[] positions = entryPixels(1);
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = positions[i * 2 + 1];
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.getDrawAxisLine()) return;
        preparePaints();
        float x = onLeft() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /**
     * Unlike MPAndroidChart, which clips each limit line and its label to the content area widened
     * by the line width, this stub draws them without clipping.
     */
    @Override
    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float[] pt = {0f, line.getLimit()};
            mTrans.pointValuesToPixel(pt);
            prepareLimitLinePaint(line);
            Path path = new Path();
            path.moveTo(mViewPortHandler.contentLeft(), pt[1]);
            path.lineTo(mViewPortHandler.contentRight(), pt[1]);
            c.drawPath(path, mLimitLinePaint);
            if (line.getLabel().isEmpty()) continue;
            prepareLimitLabelPaint(line);
            LimitLine.LimitLabelPosition position = line.getLabelPosition();
            boolean right = position == LimitLine.LimitLabelPosition.RIGHT_TOP || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = position == LimitLine.LimitLabelPosition.RIGHT_TOP || position == LimitLine.LimitLabelPosition.LEFT_TOP;
            mLimitLinePaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = right ? mViewPortHandler.contentRight() - line.getXOffset() : mViewPortHandler.contentLeft() + line.getXOffset();
            float y = top ? pt[1] - line.getYOffset() : pt[1] + line.getYOffset() + Utils.calcTextHeight(mLimitLinePaint, line.getLabel());
            c.drawText(line.getLabel(), x, y, mLimitLinePaint);
        }
    }
}

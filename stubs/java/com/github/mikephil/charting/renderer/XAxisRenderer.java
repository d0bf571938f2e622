// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    private boolean atTop() {
        return mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        preparePaints();
        // Every position other than TOP is drawn as BOTTOM here, while MPAndroidChart also handles
        // BOTH_SIDED and the two INSIDE positions.
        if (atTop()) {
            drawLabels(c, mViewPortHandler.contentTop() - mXAxis.getYOffset(), new MPPointF(0.5f, 1f));
        } else {
            drawLabels(c, mViewPortHandler.contentBottom() + mXAxis.getYOffset(), new MPPointF(0.5f, 0f));
        }
    }

    /** Draws a label at each axis value, pos being the y of the labels. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = entryPixels(0);
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            if (mViewPortHandler.isInBoundsX(positions[i * 2])) {
                // Each label is drawn where it falls, while MPAndroidChart can move the first and
                // last labels inward when the axis is set to avoid clipping them.
                drawLabel(c, mXAxis.getFormattedLabel(i), positions[i * 2], pos, anchor, 0f);
            }
        }
    }

    /** Draws text placed by its anchor (fractions of its width and line height) at x, y; the angle is not applied. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float lineHeight = metrics.descent - metrics.ascent;
        c.drawText(formattedLabel, x - width * anchor.x, y - metrics.ascent - lineHeight * anchor.y, mAxisLabelPaint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        preparePaints();
        float[] positions = entryPixels(0);
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = positions[i * 2];
            if (mViewPortHandler.isInBoundsX(x)) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.getDrawAxisLine()) return;
        preparePaints();
        float y = atTop() ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mXAxis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float[] pt = {line.getLimit(), 0f};
            mTrans.pointValuesToPixel(pt);
            prepareLimitLinePaint(line);
            Path path = new Path();
            path.moveTo(pt[0], mViewPortHandler.contentBottom());
            path.lineTo(pt[0], mViewPortHandler.contentTop());
            c.drawPath(path, mLimitLinePaint);
            if (line.getLabel().isEmpty()) continue;
            prepareLimitLabelPaint(line);
            LimitLine.LimitLabelPosition position = line.getLabelPosition();
            boolean right = position == LimitLine.LimitLabelPosition.RIGHT_TOP || position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = position == LimitLine.LimitLabelPosition.RIGHT_TOP || position == LimitLine.LimitLabelPosition.LEFT_TOP;
            mLimitLinePaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float x = right ? pt[0] + line.getXOffset() : pt[0] - line.getXOffset();
            float y = top ? mViewPortHandler.contentTop() + line.getYOffset() + Utils.calcTextHeight(mLimitLinePaint, line.getLabel())
                    : mViewPortHandler.contentBottom() - line.getYOffset();
            c.drawText(line.getLabel(), x, y, mLimitLinePaint);
        }
    }
}

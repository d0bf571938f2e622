// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

/** Line and candle data in one chart, drawn in the draw order. */
public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider, CandleDataProvider {
    public enum DrawOrder { LINE, CANDLE }

    private DrawOrder[] mDrawOrder = {DrawOrder.LINE, DrawOrder.CANDLE};

    public CombinedChart(Context context) {
        super(context);
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        mDrawOrder = order;
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    /** Candles are a whole x step wide, so with candles the x axis reaches half a step past the data. */
    @Override
    protected void calcXMinMax() {
        float space = getCandleData() == null ? 0f : 0.5f;
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
    }
}

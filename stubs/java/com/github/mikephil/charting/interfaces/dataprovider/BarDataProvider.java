// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

/** A chart that gives its renderer BarData and the value-to-pixel transformer of an axis. */
public interface BarDataProvider {
    BarData getBarData();

    Transformer getTransformer(YAxis.AxisDependency axis);
}

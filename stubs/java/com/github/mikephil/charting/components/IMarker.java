// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Drawn by the chart at each highlighted value. */
public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}

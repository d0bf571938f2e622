// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.animation;

/** Animation phases; this stand-in does not animate, so both phases stay 1. */
public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}

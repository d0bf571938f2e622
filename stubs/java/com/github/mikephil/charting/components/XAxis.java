// Stand-in for MPAndroidChart (com.github.mikephil.charting; no registry serves it), written from the app's
// calls: a plain chart that draws what the app gives it and computes only what the app reads.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}

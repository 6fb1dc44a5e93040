// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {OUTSIDE_CHART, INSIDE_CHART}

    public enum AxisDependency {LEFT, RIGHT}

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpacePercentTop = 10f;

    public void setPosition(YAxisLabelPosition pos) { mPosition = pos; }

    /** Room above the highest value, in percent of the axis range. */
    public void setSpaceTop(float percent) { mSpacePercentTop = percent; }

    public float getSpaceTop() { return mSpacePercentTop; }
}

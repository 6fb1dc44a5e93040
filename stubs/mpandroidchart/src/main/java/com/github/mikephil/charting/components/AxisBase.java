// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/** Axis settings. The x axis line and labels are drawn; a y axis only scales the values (no labels, no grid). */
public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mAxisValueFormatter;
    protected boolean mDrawGridLines = true;
    protected float mAxisLineWidth = 1f, mGranularity = 1f;
    protected int mAxisLineColor = Color.GRAY, mLabelCount = 6;
    protected Float mAxisMinimum, mAxisMaximum;

    public void setValueFormatter(IAxisValueFormatter f) { mAxisValueFormatter = f; }

    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter != null ? mAxisValueFormatter : new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) { return Utils.formatValue(value); }
        };
    }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    /** Width in dp. */
    public void setAxisLineWidth(float width) { mAxisLineWidth = Utils.convertDpToPixel(width); }

    public float getAxisLineWidth() { return mAxisLineWidth; }

    public void setAxisLineColor(int color) { mAxisLineColor = color; }

    public int getAxisLineColor() { return mAxisLineColor; }

    public void setGranularity(float granularity) { mGranularity = granularity > 0 ? granularity : 1f; }

    public void setLabelCount(int count) { mLabelCount = Math.max(2, count); }

    public void setAxisMinimum(float min) { mAxisMinimum = min; }

    public void setAxisMaximum(float max) { mAxisMaximum = max; }

    /** The minimum set, or null. */
    public Float getAxisMinimum() { return mAxisMinimum; }

    /** The maximum set, or null. */
    public Float getAxisMaximum() { return mAxisMaximum; }

    /** Distance between labels over a shown range: a multiple of the granularity giving at most the label count. */
    public float getLabelStep(float range) {
        return (float) Math.max(1, Math.ceil(range / mLabelCount / mGranularity - 1e-4)) * mGranularity;
    }
}

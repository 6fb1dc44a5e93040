// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();

    public DataSet(List<T> values, String label) {
        setValues(values);
        mLabel = label;
        mColors.add(Color.rgb(100, 181, 246));
    }

    public void setValues(List<T> values) { mValues = values != null ? values : new ArrayList<T>(); }

    @Override
    public int getEntryCount() { return mValues.size(); }

    @Override
    public T getEntryForIndex(int index) { return mValues.get(index); }

    public String getLabel() { return mLabel; }

    public void setColor(int color) { setColors(color); }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        setColors(list);
    }

    public void setColors(List<Integer> colors) {
        // A null or empty list leaves the colours as they were in this stub, unlike the library's
        // setter, which stores whatever list it is given.
        if (colors != null && !colors.isEmpty()) mColors = new ArrayList<>(colors);
    }

    @Override
    public int getColor(int index) { return mColors.get(index % mColors.size()); }

    /** Values and icons are not drawn by the stand-in, and every data set is scaled on the left axis. */
    public void setDrawValues(boolean enabled) {
    }

    public void setValueTextSize(float size) {
    }

    public void setValueTextColor(int color) {
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }
}

// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Bar data and line data for one CombinedChart. */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private BarData mBarData;
    private LineData mLineData;

    public CombinedData() {
        super(null);
    }

    public void setData(BarData data) { mBarData = data; }

    public void setData(LineData data) { mLineData = data; }

    public BarData getBarData() { return mBarData; }

    public LineData getLineData() { return mLineData; }

    /** The bar data sets, then the line data sets. */
    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        List<IDataSet<? extends Entry>> all = new ArrayList<>();
        if (mBarData != null) all.addAll(mBarData.getDataSets());
        if (mLineData != null) all.addAll(mLineData.getDataSets());
        return all;
    }
}

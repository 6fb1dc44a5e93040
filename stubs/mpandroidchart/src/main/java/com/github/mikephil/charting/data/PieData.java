// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(null);
        addDataSet(dataSet);
    }

    public PieDataSet getDataSet() { return getDataSetByIndex(0); }
}

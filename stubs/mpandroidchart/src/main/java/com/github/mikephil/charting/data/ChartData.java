// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of a chart. Nothing is cached: changed values show on the next draw. */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets != null ? dataSets : new ArrayList<T>();
    }

    public List<T> getDataSets() { return mDataSets; }

    public int getDataSetCount() { return getDataSets().size(); }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= getDataSetCount() ? null : getDataSets().get(index);
    }

    public void addDataSet(T dataSet) { mDataSets.add(dataSet); }

    public void notifyDataChanged() {
    }

    /** Values are not drawn by the stand-in. */
    public void setValueTextSize(float size) {
    }

    /** {xMin, xMax, yMin, yMax} over all entries ({0, 0, 0, 0} when there is none). */
    public float[] getBounds() {
        float[] b = null;
        for (T set : getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (b == null) b = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                b[0] = Math.min(b[0], e.getX());
                b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY());
                b[3] = Math.max(b[3], e.getY());
            }
        }
        return b != null ? b : new float[4];
    }
}

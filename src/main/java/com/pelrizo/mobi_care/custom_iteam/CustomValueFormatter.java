package com.pelrizo.mobi_care.custom_iteam;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Maps an axis position straight to an index into the label array given at construction.
 */
public class CustomValueFormatter implements IAxisValueFormatter {

    protected String[] mValues;

    public CustomValueFormatter(String[] values) {
        this.mValues = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // "value" represents the position of the label on the axis (x or y)
        if (value >= 0 && value < mValues.length) {
            // The float position is truncated, so 2.7 reads mValues[2].
            return mValues[(int) value];
        } else {
            // Positions outside the array, including negatives, get null instead of throwing.
            return null;
        }
    }
}

// Stand-in for MPAndroidChart written for MobiCare; holds only the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Utils;

/** 1500 -> "1.5k", 2000000 -> "2m". */
public class LargeValueFormatter implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int i = 0;
        while (Math.abs(value) >= 1000 && i < 4) {
            value /= 1000;
            i++;
        }
        return Utils.formatValue(value) + (i == 0 ? "" : String.valueOf("kmbt".charAt(i - 1)));
    }
}

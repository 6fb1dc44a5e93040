package com.pelrizo.mobi_care.custom_iteam;

/**
 * X axis labels of the monthly KPI chart: bar i (0..11) is month i, shown by its short English name.
 * Positions outside 0..11 get no label (see CustomValueFormatter).
 */
public class DayValueFormatter extends CustomValueFormatter {

    private static final String[] MONTHS = {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    public DayValueFormatter() {
        super(MONTHS);
    }
}

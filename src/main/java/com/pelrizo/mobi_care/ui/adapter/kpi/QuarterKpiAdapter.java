/*
 * Fills the shared KPI table with quarters. R.string.quarter heads the name column. Each row shows
 * the quarter's English or Arabic label, then value, target, upper target and difference.
 */
package com.pelrizo.mobi_care.ui.adapter.kpi;

import android.content.Context;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.Quarter;

import java.util.List;

/**
 * A KPI quarter by quarter; row 0 is the header.
 */
public class QuarterKpiAdapter extends KpiTableAdapter<Quarter> {

    public QuarterKpiAdapter(List<Quarter> quarters, Context context) {
        super(quarters, context, R.string.quarter);
    }

    @Override
    String name(Quarter quarter, boolean english) {
        return english ? quarter.getQUARTER_EN() : quarter.getQUARTER_AR();
    }

    @Override
    double[] values(Quarter quarter) {
        // The order must match the header columns 1 to 4 of kpiTableHeader.
        return new double[]{quarter.getCURRENT_VALUE(), quarter.getCURRENT_TARGET(), quarter.getCURRENT_TARGET_TO(),
                quarter.getCURRENT_DIFF()};
    }
}

package com.pelrizo.mobi_care.ui.adapter.kpi;

import android.content.Context;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;

import java.util.List;

/**
 * A KPI month by month; row 0 is the header, so MonthsFragment takes row n as month n - 1.
 */
public class MonthKpiAdapter extends KpiTableAdapter<MonthKpi> {

    public MonthKpiAdapter(List<MonthKpi> monthKpis, Context context) {
        super(monthKpis, context, R.string.month);
    }

    @Override
    String name(MonthKpi month, boolean english) {
        return english ? month.getMONTH_NAME_EN() : month.getMONTH_NAME_AR();
    }

    @Override
    double[] values(MonthKpi month) {
        return new double[]{month.getCURRENT_VALUE(), month.getCURRENT_TARGET(), month.getCURRENT_TARGET_TO(),
                month.getCURRENT_DIFF()};
    }
}

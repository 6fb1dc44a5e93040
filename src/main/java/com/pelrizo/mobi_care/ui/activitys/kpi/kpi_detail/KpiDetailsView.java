/*
 * Calls the presenter makes on the KPI details screen: show month and quarter data, open one
 * month's deeper details, store the chosen branches, and list branches to pick from.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail;

import com.pelrizo.mobi_care.base.mvp.MVPBaseView;
import com.pelrizo.mobi_care.models.Branch;
import com.pelrizo.mobi_care.models.KPIS.KPIItem;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.Quarter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface KpiDetailsView extends MVPBaseView {

    void showMonthsKpis(ArrayList<MonthKpi> monthKpis,ArrayList<Quarter> quarters);

    void showKpiLevel2(KPIItem kpiItem, MonthKpi monthKpi, String year);

    void saveBranches(Set<String> branches);

    void showBranches(List<Branch> branches);
}

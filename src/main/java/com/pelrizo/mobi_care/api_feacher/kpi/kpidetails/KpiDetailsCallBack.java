/*
 * Callback contract for the KPI details request: besides the shared message and network-error
 * hooks, it receives the three parsed lists in a single call.
 */
package com.pelrizo.mobi_care.api_feacher.kpi.kpidetails;

import com.pelrizo.mobi_care.base.BaseInteractorListner;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.Kpis;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.Quarter;

import java.util.List;

public interface KpiDetailsCallBack extends BaseInteractorListner {

    void onLoadKpiDetails(List<Kpis> kpis, List<MonthKpi> monthKpis, List<Quarter> quarters);
}

/*
 * Receives both lists from one KPI reply together: the KPI modules and the KPI categories, either
 * of which may be empty.
 */
package com.pelrizo.mobi_care.api_feacher.kpi;

import com.pelrizo.mobi_care.base.BaseInteractorListner;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIModule;

import java.util.List;

public interface KpiCallBack extends BaseInteractorListner{

    void onLoadKpi(List<KPIModule> kpiModuleList, List<GenralObject> kpiCategoriesList);
}

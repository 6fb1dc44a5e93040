/*
 * Result hooks for KpiLevel2Task, one per loader: the constructor-parsed level-two rows, the tab
 * list, and three Gson-mapped row lists. Parse and network failures arrive through the inherited
 * BaseInteractorListner methods.
 */
package com.pelrizo.mobi_care.api_feacher.kpi.Kpi_level2;

import com.pelrizo.mobi_care.base.BaseInteractorListner;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KpiLevel2;
import com.pelrizo.mobi_care.models.KPIS.Level498;
import com.pelrizo.mobi_care.models.KPIS.Level787;
import com.pelrizo.mobi_care.models.KPIS.Level871;

import java.util.List;

public interface KpiLevel2CallBack extends BaseInteractorListner {

    void onLoadKpiLevel2(List<KpiLevel2> kpiLevel2List);
    void onLoadTabs(List<GenralObject> tabs);
    void onLoad787(List<Level787> level787s);
    void onLoad498(List<Level498> level498s);
    void onLoad871(List<Level871> level871s);

}

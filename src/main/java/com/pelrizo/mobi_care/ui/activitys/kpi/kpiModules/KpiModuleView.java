/*
 * Callbacks through which the module presenter renders the grid and opens one module's items along
 * with the shared category list.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpiModules;

import com.pelrizo.mobi_care.base.mvp.MVPBaseView;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIModule;

import java.util.List;

public interface KpiModuleView extends MVPBaseView
{
    void showModules(List<KPIModule> kpiModules);

    void showModuleKpis(KPIModule kpiModule, List<GenralObject> kpiCategories);
}

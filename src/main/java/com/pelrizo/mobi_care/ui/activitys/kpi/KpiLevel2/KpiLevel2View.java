/*
 * Calls the level-2 presenter makes on its screen: set the month title, add category tabs, show a
 * result list in one of four layouts chosen by the KPI's app code, and open the level-3 screen for
 * a tapped row.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.KpiLevel2;

import com.pelrizo.mobi_care.base.mvp.MVPBaseView;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIItem;
import com.pelrizo.mobi_care.models.KPIS.KpiLevel2;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;
import com.pelrizo.mobi_care.models.KPIS.Level498;
import com.pelrizo.mobi_care.models.KPIS.Level787;
import com.pelrizo.mobi_care.models.KPIS.Level871;

import java.util.List;

public interface KpiLevel2View extends MVPBaseView {

    void showKpiLevel2(List<KpiLevel2> kpiLevel2s, GenralObject selectedTab);

    void setMonth(String monthNameEn);

    void openLevel3(String year,KPIItem kpiItem,MonthKpi monthKpi,String kpiLevel2,GenralObject selectedCategory);

    void showTabs(List<GenralObject> tabs);

    /**
     * category is the selected tab's English name, whereas showKpiLevel2 receives the whole tab
     * object.
     */
    void show787(List<Level787> level787s,String category);

    void show498(List<Level498> level498s,String category);

    void show871(List<Level871> level871s,String category);
}

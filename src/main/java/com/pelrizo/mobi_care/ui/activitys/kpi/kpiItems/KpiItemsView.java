/*
 * Callbacks through which the item presenter renders the categories, the item list and the title,
 * and opens one item's details.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpiItems;

import com.pelrizo.mobi_care.base.mvp.MVPBaseView;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIItem;

import java.util.List;

public interface KpiItemsView extends MVPBaseView {

    void showKpiCategories(List<GenralObject> kpiCategories);

    void showKpis(List<KPIItem> kpiItems);

    void showKpiDetails(KPIItem kpiItem);

    void setTitle(String nameEn);
}

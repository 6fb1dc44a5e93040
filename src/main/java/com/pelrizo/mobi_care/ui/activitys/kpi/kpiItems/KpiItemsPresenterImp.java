/*
 * Takes a KPI module and its category list from the launch extras and pushes them to the view. It
 * also keeps the subset of items currently shown, so a tapped position can be mapped back to its
 * item.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpiItems;

import android.os.Bundle;

import com.pelrizo.mobi_care.base.mvp.MVPBasePresenter;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIItem;
import com.pelrizo.mobi_care.models.KPIS.KPIModule;

import java.util.ArrayList;
import java.util.List;

public class KpiItemsPresenterImp<V extends KpiItemsView> extends MVPBasePresenter<V> implements KpiItemsPresenter<V>
{
    private KPIModule kpiModule;
    private List<GenralObject> kpiCategories;
    /**
     * This always holds the list last passed to showKpis, so adapter positions index into it.
     */
    List<KPIItem> filteredKpis;

    @Override
    public void onViewPrepared(Bundle bundle) {
        kpiModule= (KPIModule) bundle.getSerializable("kpimodule");
        kpiCategories= (List<GenralObject>) bundle.getSerializable("kpi_categories");
        getMvpView().showKpiCategories(kpiCategories);
        // The list starts unfiltered, which matches the all tab.
        filteredKpis =kpiModule.getKpiItemList();
        getMvpView().showKpis( filteredKpis);
        getMvpView().setTitle(kpiModule.getNAME_EN());
    }

    @Override
    public void onClickKpi(int position) {
        getMvpView().showKpiDetails( filteredKpis.get(position));
    }

    @Override
    public void onSelectCategory(int tag) {

        List<KPIItem> kpiItems=kpiModule.getKpiItemList();
        if (tag==-1){
            // The all tab reuses the module's own list rather than a copy.
            filteredKpis =kpiItems;
        }else {
            filteredKpis =new ArrayList<>();
            for (KPIItem kpiItem:kpiItems
                 ) {
                // Example: tag 5 keeps only items whose category is 5; a tag that no item matches
                // yields an empty list.
                if (kpiItem.getKPI_CATEGORY()==tag)
                    filteredKpis.add(kpiItem);
            }
        }

        getMvpView().showKpis( filteredKpis);
    }
}

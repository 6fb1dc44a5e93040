/*
 * Contract for the KPI item presenter: load from the launch extras, open a tapped item, and filter
 * by category tag.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpiItems;

import android.os.Bundle;

import com.pelrizo.mobi_care.base.mvp.MvpPresenter;

public interface KpiItemsPresenter<V extends KpiItemsView> extends MvpPresenter<V>
{
    void onViewPrepared(Bundle bundle);

    void onClickKpi(int position);

     void onSelectCategory(int tag);
}

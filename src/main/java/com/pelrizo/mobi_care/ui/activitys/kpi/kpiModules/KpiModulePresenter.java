/*
 * Contract for the module grid presenter: start loading, then open a tapped module.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpiModules;

import com.pelrizo.mobi_care.base.mvp.MvpPresenter;

public interface KpiModulePresenter<V extends KpiModuleView> extends MvpPresenter<V>  {
    void onViewPrepared();

    void onClickModule(int position);
}

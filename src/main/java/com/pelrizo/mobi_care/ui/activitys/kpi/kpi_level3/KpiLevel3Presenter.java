/*
 * Presenter contract for the third-level KPI screen, started from the view's bundle.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpi_level3;

import android.os.Bundle;

import com.pelrizo.mobi_care.base.mvp.MvpPresenter;

public interface KpiLevel3Presenter <V extends KpiLevel3View> extends MvpPresenter<V> {
    void onViewPrepared(Bundle args);
}

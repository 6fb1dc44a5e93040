/*
 * Presenter contract for the KPI details screen: first load, opening the branch picker, and
 * opening one month's details.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail;

import android.os.Bundle;

import com.pelrizo.mobi_care.base.mvp.MvpPresenter;
import com.pelrizo.mobi_care.models.User;

public interface KpiDetailsPresenter<V extends KpiDetailsView> extends MvpPresenter<V> {
    void onViewPrepared(Bundle bundle, User user);

    void onClickBranches();

    void onClickMonth(int position);
}

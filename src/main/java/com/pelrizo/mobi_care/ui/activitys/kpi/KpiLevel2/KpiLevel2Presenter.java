/*
 * Calls the level-2 screen makes into its presenter: setup from intent extras, a type change, a
 * tapped table row and a selected tab.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.KpiLevel2;

import android.os.Bundle;

import com.pelrizo.mobi_care.base.mvp.MvpPresenter;

public interface KpiLevel2Presenter<V extends KpiLevel2View> extends MvpPresenter<V> {

    void onViewPrepared(Bundle bundle);

    void onChangeLevel2Type(int positionType);


    void onClickLevel2(int i);

    void onSelectTab(int position);

}

/*
 * Loads one KPI's details for a branch list and a year, keeps the results, and turns view events
 * into view calls. onViewPrepared must run first, because it sets the user and the KPI that the
 * other methods use. Both load requests report back through onLoadKpiDetails, which stores the
 * month list that onClickMonth indexes. The branch list from onClickBranches is kept so that
 * onSelectingBranch can rebuild the branch string from the selected entries.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail;

import android.os.Bundle;

import com.pelrizo.mobi_care.api_feacher.kpi.BranchesCallBack;
import com.pelrizo.mobi_care.api_feacher.kpi.BranchesTask;
import com.pelrizo.mobi_care.api_feacher.kpi.kpidetails.KpiDetailsCallBack;
import com.pelrizo.mobi_care.api_feacher.kpi.kpidetails.KpiDetailsTask;
import com.pelrizo.mobi_care.base.mvp.MVPBasePresenter;
import com.pelrizo.mobi_care.models.Branch;
import com.pelrizo.mobi_care.models.KPIS.KPIItem;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.Kpis;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.Quarter;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.ui.BranchesAdapter;

import java.util.ArrayList;
import java.util.List;

public class KpiDetailsPresenterImp<V extends KpiDetailsView> extends MVPBasePresenter<V>
        implements KpiDetailsPresenter<V>, KpiDetailsCallBack,
        BranchesCallBack, BranchesAdapter.SelectingBranches {
    private KPIItem kpiItem;
    private User user;

    /**
     * The year stays "2018" until a branch selection supplies another one.
     */
    private String year = "2018";
    /**
     * Comma-separated branch IDs sent to the task; the first load uses the user's default branch
     * instead.
     */
    private String branches;
    private KpiDetailsTask interactor;
    private List<Kpis> kpis;
    private List<MonthKpi> monthKpis;
    private List<Quarter> quarters;
    private List<Branch> branchess;

    public KpiDetailsPresenterImp() {
        interactor = new KpiDetailsTask();
    }

    @Override
    public void onViewPrepared(Bundle bundle, User user) {
        this.user = user;
        kpiItem = (KPIItem) bundle.getSerializable("kpi_item");
        getMvpView().showLoading();
        branches = user.getDefault_branch();
        // The showLoading call above is matched by hideLoading in onLoadKpiDetails.
        interactor.loadKpiDetails(branches, kpiItem.getID(), year, this);

    }


    @Override
    public void onClickMonth(int position) {
        // monthKpis is set only in onLoadKpiDetails, so this expects a load to have finished and
        // the position to be within that list.
        getMvpView().showKpiLevel2(kpiItem, monthKpis.get(position), year);
    }

    @Override
    public void onClickBranches() {
        getMvpView().showLoading();
        BranchesTask branchesTask = new BranchesTask();
        branchesTask.loadBranches(user, this);
    }

    @Override
    public void onLoadKpiDetails(List<Kpis> kpis, List<MonthKpi> monthKpis, List<Quarter> quarters) {
        getMvpView().hideLoading();
        this.kpis = kpis;
        this.monthKpis = monthKpis;
        this.quarters = quarters;

        // These casts need the task to deliver ArrayList instances; any other List type throws
        // ClassCastException.
        getMvpView().showMonthsKpis((ArrayList<MonthKpi>) monthKpis, (ArrayList<Quarter>) quarters);
    }

    @Override
    public void onLoadBranches(List<Branch> branches) {
        getMvpView().hideLoading();
        branchess = branches;
        getMvpView().showBranches(branches);
    }

    @Override
    public void onSelectingBranch(String year) {
        // Example: if branches with IDs 3 and 7 are selected, the string becomes "3,7," with a
        // trailing comma. If none is selected, it stays empty.
        branches = "";
        this.year = year;
        for (int i = 0; i < branchess.size(); i++) {
            if (branchess.get(i).isSelected()) {
                branches = branches + (branchess.get(i).getID()) + ",";
            }
        }
        interactor.loadKpiDetails(branches, kpiItem.getID(), year, this);
    }
}

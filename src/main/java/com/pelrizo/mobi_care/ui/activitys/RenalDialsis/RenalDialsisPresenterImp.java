/*
 * Presenter for a dialysis dashboard that loads data in a chain: overview, then details for one
 * major indicator, then the module list, then each module's indicators on demand, handing each
 * result to the view. Every request carries the selected branches joined into one comma-separated
 * string, plus the period and date range kept in static Utilities fields. Changing the period or
 * date range clears cached modules and indicators and restarts at requestOverview. onViewPrepared
 * must run first, since it sets the user and branches later requests read.
 */
package com.pelrizo.mobi_care.ui.activitys.RenalDialsis;

import android.os.Bundle;
import android.util.Log;

import com.android.volley.VolleyError;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.api_feacher.RenalDialsis.RenalDialsisTask;
import com.pelrizo.mobi_care.api_feacher.dashboard.DashBoardCallBack;
import com.pelrizo.mobi_care.api_feacher.indicators.IndicatorsCallBack;
import com.pelrizo.mobi_care.base.mvp.MVPBasePresenter;
import com.pelrizo.mobi_care.models.Indicator;
import com.pelrizo.mobi_care.models.MajorIndicator;
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;
import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;
import com.pelrizo.mobi_care.ui.activitys.DashBoard.DateListner;
import com.pelrizo.mobi_care.ui.fragments.modules.ModuleItemListner;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RenalDialsisPresenterImp<V extends RenalDialsisView> extends MVPBasePresenter<V> implements RenalDialsisPresenter<V>, Serializable, DashBoardCallBack, DateListner, IndicatorsCallBack {

    private Set<String> savedBranches;
    private ArrayList<Modules> modulesList;
    private String branches;
    private HospitalStatisicsOverView overView;
    private User user;
    /**
     * Loaded module indicators keyed by module I_CODE; onModuleChanged reads it and period or date
     * changes empty it.
     */
    private HashMap<String, Indicator> indicatorHashMap = new HashMap<>();
    private RenalDialsisTask dashBoardTask;

    /**
     * Last selected module page, mirrored into Utilities.currentModule.
     */
    int currentPage = 0;
    private String ip = "";

    public RenalDialsisPresenterImp(RenalDialsisTask dashBoardTask) {
        this.dashBoardTask = dashBoardTask;
    }

    public ArrayList<Modules> getModulesList() {
        return modulesList;
    }

    public HospitalStatisicsOverView getOverView() {
        return overView;
    }

    public HashMap<String, Indicator> getIndicatorHashMap() {
        return indicatorHashMap;
    }

    /**
     * composeBranches needs user and savedBranches, so they are set first. On restore, the saved
     * one-based "flag" minus 1 gives the tab index, and the overview is refetched only when the
     * period is 1; with no bundle it is always fetched.
     */
    @Override
    public void onViewPrepared(Bundle bundle, Set<String> savedBranches, User user) {
        this.user = user;
        this.savedBranches = savedBranches;

        composeBranches();

        if (bundle != null) {
            getMvpView().setTabSelected(bundle.getInt("flag") - 1);
            if (Utilities.flagePeriod == 1) {
                requestOverview();
            }
        } else {
            requestOverview();
        }
    }

    /**
     * Stores the overview, then requests details for the first major indicator of the category at
     * index 1, using the shared dates; the reply arrives in onLoadMajorOverviewDetails.
     */
    @Override
    public void onLoadOverview(HospitalStatisicsOverView hospitalStatisicsOverView) {
        getMvpView().hideLoading();
        this.overView = hospitalStatisicsOverView;
        getMvpView().showLoading();
        String[] I_CODE_DET = {overView.getMajorIndicatorCategories().get(1).getMajorIndicators().get(0).getI_CODE_DET()};
        dashBoardTask.requestDashboardDetailsOverview(branches, I_CODE_DET, user.getName(), Utilities.fromDate, Utilities.toDate, this);
    }

    /**
     * The spinner adapter is always set, but the pager opens only if at least one module came
     * back.
     */
    @Override
    public void onLoadModules(ArrayList<Modules> modules) {
        getMvpView().hideLoading();
        this.modulesList = modules;
        getMvpView().setupsnipperAdapter(modulesList);
        if (modules.size() > 0) {
            getMvpView().showModulesPagerFragment();
        }


    }

    /**
     * Adds details to the graphs of the same indicator, looked up by its I_CODE_DET; an empty list
     * adds one placeholder detail instead. Modules are fetched once per period: a non-null
     * modulesList shows the pager directly, otherwise the modules request follows and lands in
     * onLoadModules.
     */
    @Override
    public void onLoadMajorOverviewDetails(HashMap<String, List<MajorIndicatorDetail>> dateilsData) {
        getMvpView().hideLoading();

        MajorIndicator majorIndicator = overView.getMajorIndicatorCategories().get(1).getMajorIndicators().get(0);
        if (dateilsData.get(majorIndicator.getI_CODE_DET()).size() > 0) {
            majorIndicator.getGraphs().addAll(dateilsData.get(majorIndicator.getI_CODE_DET()));
        } else {
            majorIndicator.getGraphs().add(new MajorIndicatorDetail("333244", "لايوجد بيانات", "No Data Register", 100.0F));
        }
        if (modulesList != null) {
            getMvpView().showModulesPagerFragment();

        } else {
            getMvpView().showLoading();
            dashBoardTask.requestDashboaredModules(branches, user.getDefault_group(), user.getCustom_username(), this);

        }
    }

    /**
     * Caches the indicator before calling the listener, so later page switches find it in
     * indicatorHashMap.
     */
    @Override
    public void onLoadIndicator(Indicator indicator, String I_CODE, ModuleItemListner listner) {
        getMvpView().hideLoading();
        indicatorHashMap.put(I_CODE, indicator);
        listner.populateIndicatorData(indicator);
    }

    @Override
    public void onLoadIndicatorError(VolleyError error) {
        onNetworkError(error);
    }

    /**
     * With no network only the error view is shown and nothing is requested.
     */
    @Override
    public void requestOverview() {
        if (getMvpView().isNetworkConnected()) {
            Utilities.isStartActivity = true;
            getMvpView().showLoading();
            dashBoardTask.requestOverView(branches, Utilities.flagePeriod, this);
        } else {
            getMvpView().showNetworkErrorView(R.string.network_problem);
        }
    }

    @Override
    public void onPeriodTabSelected(int pos) {
        // the last tab (9) opens the custom period dialog
        if (pos + 1 == 9) {
            getMvpView().showPeriodDialog();
        } else {
            // Tab 0 becomes period 1. Clearing modulesList makes onLoadMajorOverviewDetails
            // request modules again.
            Utilities.flagePeriod = pos + 1;
            modulesList = null;
            indicatorHashMap.clear();
            indicatorHashMap.clear();
            requestOverview();
        }
    }


    /**
     * Period 9 marks the custom range, matching the ninth tab; the dates go into the shared fields
     * later requests read.
     */
    @Override
    public void onSelectDate(String fromdate, String todate) {
        Utilities.fromDate = fromdate;
        Utilities.toDate = todate;
        getMvpView().disMissPeriodDialog();
        Utilities.flagePeriod = 9;
        modulesList = null;
        indicatorHashMap.clear();
        indicatorHashMap.clear();
        requestOverview();
    }

    /**
     * Page 0 shows overview graphs; other pages pass their cached indicator's minor and major
     * lists to two pagers. An indicator not yet loaded gives null, and the resulting exception is
     * caught and logged with the position.
     */
    @Override
    public void onModuleChanged(int currentItem) {
        currentPage = currentItem;
        Utilities.currentModule = currentItem;
        getMvpView().setSelection();
        try {
            if (currentItem != 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("otherIndicator", indicatorHashMap.get(modulesList.get(currentItem).getI_CODE()).getMinorIndicators());
                getMvpView().showIndicatorGraphsPager(bundle, indicatorHashMap.get(modulesList.get(currentItem).getI_CODE()).getMajorIndicators());
            }
            if (currentItem != 0) {
                Bundle minorIndicatorBundle = new Bundle();
                Bundle majorIndicatorBundle = new Bundle();
                minorIndicatorBundle.putSerializable("minorindicators", indicatorHashMap.get(modulesList.get(currentItem).getI_CODE()).getMinorIndicators());
                majorIndicatorBundle.putSerializable("majorindicatorcategory", indicatorHashMap.get(modulesList.get(currentItem).getI_CODE()).getMajorIndicators());
                getMvpView().showmodulesDataIndicatorPager(minorIndicatorBundle, majorIndicatorBundle);
            }
            if (currentItem == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("overview", overView);
                getMvpView().showgraphOverviewPagerFragment(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("position ", currentItem + " ");
        }
    }

    /**
     * Without saved branches, the default branch becomes the only one and is saved through the
     * view. Otherwise the set is joined in its iteration order, e.g. {A, B} gives "A,B".
     */
    private void composeBranches() {
        if (savedBranches == null) {
            savedBranches = new HashSet<>();
            savedBranches.add(user.getDefault_branch());
            getMvpView().saveBranches(savedBranches);
            branches = user.getDefault_branch();
        } else {
            // join saved branches into a comma-separated list
            for (String branch : savedBranches) {
                if (branches == null) {
                    branches = branch;
                } else {
                    branches = branches + "," + branch;
                }
            }
        }
    }

    @Override
    public void showModule(int pos) {
    }

    /**
     * The result reaches onLoadIndicator with the same listener, which fills that module page.
     */
    @Override
    public void onCreateEmptyModule(ModuleItemListner listner, Modules module) {
        String I_CODE = module.getI_CODE();
        getMvpView().showLoading();
        dashBoardTask.requestModuleIndicators(Utilities.flagePeriod, I_CODE, branches, Utilities.fromDate, Utilities.toDate, this, listner);
    }
}

/*
 * Runs the dashboard screen as a chain of requests, each started from the callback of the one
 * before. First it builds a comma-joined branch list, then it requests the hospital overview, then
 * details for one major indicator, then the module list. Changing the period tab or picking custom
 * dates clears the cached modules and indicators and starts the chain again. Module indicators are
 * fetched one module at a time, cached by module code in indicatorHashMap and read by
 * onModuleChanged to fill the panes. The period flag, the dates and the current module live in
 * static Utilities fields, so every presenter sees the same period.
 */
package com.pelrizo.mobi_care.ui.activitys.DashBoard;

import android.os.Bundle;
import android.util.Log;

import com.android.volley.VolleyError;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.api_feacher.dashboard.DashBoardCallBack;
import com.pelrizo.mobi_care.api_feacher.dashboard.DashBoardTask;
import com.pelrizo.mobi_care.api_feacher.indicators.IndicatorsCallBack;
import com.pelrizo.mobi_care.base.mvp.MVPBasePresenter;
import com.pelrizo.mobi_care.models.Indicator;
import com.pelrizo.mobi_care.models.MajorIndicator;
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;
import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;
import com.pelrizo.mobi_care.ui.fragments.modules.ModuleItemListner;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DashBoardPresenterImp<V extends DashBoardView>
        extends MVPBasePresenter<V>
        implements DashBoardPresenter<V>, Serializable, DashBoardCallBack, DateListner, IndicatorsCallBack {


    private User user;
    private Set<String> savedBranches;
    private HashMap<String, Indicator> indicatorHashMap = new HashMap<>();
    /**
     * Index of the module page now shown; onLoadIndicator compares against it to decide whether to
     * refresh the panes.
     */
    int currentPage = 0;
    /**
     * Stays null until composeBranches runs; afterwards it is comma-separated, so a saved set of
     * "A" and "B" gives "A,B" in the set's iteration order.
     */
    private String branches;
    private DashBoardTask dashBoardTask;
    private ArrayList<Modules> modulesList;
    private HospitalStatisicsOverView overView;
    private String ip = "";

    public DashBoardPresenterImp(DashBoardTask dashBoardTask) {
        this.dashBoardTask = dashBoardTask;
    }

    /**
     * If called before the modules arrive, this sets the field to an empty list, and
     * onLoadMajorOverviewDetails then treats the modules as already loaded.
     */
    public ArrayList<Modules> getModulesList() {
        if (modulesList == null) {
            modulesList = new ArrayList<Modules>();
        }
        return modulesList;
    }

    public HospitalStatisicsOverView getOverView() {
        return overView;
    }

    public HashMap<String, Indicator> getIndicatorHashMap() {
        return indicatorHashMap;
    }

    @Override
    public void onViewPrepared(Bundle bundle, Set<String> savedBranches, User user) {
        this.user = user;
        this.savedBranches = savedBranches;
        composeBranches();
        if (bundle != null) {

            getMvpView().setTabSelected(bundle.getInt("flag") - 1);
            if (Utilities.flagePeriod == 1)
                requestOverview();
        } else {
            requestOverview();
        }

    }

    @Override
    public void onLoadOverview(HospitalStatisicsOverView hospitalStatisicsOverView) {
        getMvpView().hideLoading();
        this.overView = hospitalStatisicsOverView;
        getMvpView().showLoading();
        String[] I_CODE_DET = {overView.getMajorIndicatorCategories().get(1).getMajorIndicators().get(0).getI_CODE_DET()};
        dashBoardTask.requestDashboardDetailsOverview(branches, I_CODE_DET,
                user.getName(), Utilities.fromDate, Utilities.toDate, this);


    }

    @Override
    public void onLoadModules(ArrayList<Modules> modulesList) {
        getMvpView().hideLoading();
        this.modulesList = modulesList;
        getMvpView().setupsnipperAdapter(modulesList);
        if (modulesList.size() > 0)
            getMvpView().showModulesPagerFragment();
    }

    @Override
    public void onLoadMajorOverviewDetails(HashMap<String, List<MajorIndicatorDetail>> majorIndicatorDetails) {
        getMvpView().hideLoading();
        MajorIndicator major = overView.getMajorIndicatorCategories().get(1).getMajorIndicators().get(0);
        if (majorIndicatorDetails.get(major.getI_CODE_DET()).size() > 0)
            major.getGraphs().addAll(majorIndicatorDetails.get(major.getI_CODE_DET()));
        else
            major.getGraphs().add(new MajorIndicatorDetail("333244", "لايوجد بيانات", "No Data Register", 100));


        /* request modules */
        if (modulesList != null)
            getMvpView().showModulesPagerFragment();
        else {
            getMvpView().showLoading();
            dashBoardTask.requestDashboaredModules(branches,
                    user.getDefault_group(), user.getCustom_username(), this);
        }



    }

    @Override
    public void onLoadIndicator(Indicator indicator, String parentCode, ModuleItemListner moduleItemListner) {
        getMvpView().hideLoading();

        indicatorHashMap.put(parentCode, indicator);
        moduleItemListner.populateIndicatorData(indicator);
        // The module on show gets its panes now, as onModuleChanged could not find them before.
        if (modulesList != null && parentCode.equals(modulesList.get(currentPage).getI_CODE()))
            onModuleChanged(currentPage);


    }

    @Override
    public void onLoadIndicatorError(VolleyError error) {
        onNetworkError(error);
    }

    @Override
    public void requestOverview() {
        // With no connection only the error view is shown and no loading indicator is started.
        if (getMvpView().isNetworkConnected()) {
            Utilities.isStartActivity = true;
            getMvpView().showLoading();
            dashBoardTask.requestOverView(branches, Utilities.flagePeriod, this);
        } else {
            getMvpView().showNetworkErrorView(R.string.network_problem);


        }
    }

    @Override
    public void onPeriodTabSelected(int position) {
        if (position + 1 == 9) {
            getMvpView().showPeriodDialog();
        } else {
            Utilities.flagePeriod = position + 1;
            modulesList = null;
            indicatorHashMap.clear();
            indicatorHashMap.clear();
            requestOverview();
        }

    }

    @Override
    public void onSelectDate(String fromDate, String toDate) {
        Utilities.fromDate = fromDate;
        Utilities.toDate = toDate;
        getMvpView().disMissPeriodDialog();
        Utilities.flagePeriod = 9;
        modulesList = null;
        indicatorHashMap.clear();
        indicatorHashMap.clear();
        requestOverview();

    }

    @Override
    public void onModuleChanged(int position) {
        currentPage = position;
        Utilities.currentModule = position;
        getMvpView().setSelection();

        try {
            if (position != 0) {
                Bundle b = new Bundle();
                b.putSerializable("otherIndicator",
                        indicatorHashMap.get(modulesList.get(position).getI_CODE()).getMinorIndicators());
                getMvpView().showIndicatorGraphsPager(b, indicatorHashMap.get(modulesList.get(position).getI_CODE()).getMajorIndicators());

            }


            // Reads the same cache entry as the block above, but splits minor and major indicators
            // into separate bundles for the data pager.
            if (position != 0) {
                Bundle minorIndicatorBundle = new Bundle();
                Bundle majorIndicatorBundle = new Bundle();
                minorIndicatorBundle.putSerializable("minorindicators",
                        indicatorHashMap.get(modulesList.get(position).getI_CODE()).getMinorIndicators());
                majorIndicatorBundle.putSerializable("majorindicatorcategory",
                        indicatorHashMap.get(modulesList.get(position).getI_CODE()).getMajorIndicators());
                getMvpView().showmodulesDataIndicatorPager(minorIndicatorBundle, majorIndicatorBundle);
            }
            if (position == 0) {
                Bundle b = new Bundle();
                b.putSerializable("overview", overView);
                getMvpView().showgraphOverviewPagerFragment(b);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("position ", position + " ");
        }
    }

    /**
     * With no saved set it falls back to the user's default branch and persists it through the
     * view. branches is not cleared first, so each call appends to whatever an earlier call built.
     */
    private void composeBranches() {
        if (savedBranches == null) {
            savedBranches = new HashSet<>();
            savedBranches.add(user.getDefault_branch());
            getMvpView().saveBranches(savedBranches);
            branches = user.getDefault_branch();
        } else {

            Iterator<String> i = savedBranches.iterator();
            while (i.hasNext()) {
                String b = i.next();
                if (branches == null) {
                    branches = b;

                } else {
                    branches += "," + b;
                }

            }
        }

    }

    @Override
    public void showModule(int pos) {
        getMvpView().showModulesPagerFragment();
    }

    @Override
    public void onCreateEmptyModule(ModuleItemListner listner, Modules modules) {
        String parentCode = modules.getI_CODE();
        getMvpView().showLoading();
        dashBoardTask.requestModuleIndicators(
                Utilities.flagePeriod,
                parentCode,
                branches,
                Utilities.fromDate,
                Utilities.toDate,
                this, listner);

    }


}

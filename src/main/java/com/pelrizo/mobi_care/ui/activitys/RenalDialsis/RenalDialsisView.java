/*
 * Callbacks the dialysis presenter uses to drive its screen: module spinner and pagers, the period
 * dialog and tabs, and saving the branch selection.
 */
package com.pelrizo.mobi_care.ui.activitys.RenalDialsis;

import android.os.Bundle;

import com.pelrizo.mobi_care.base.mvp.MVPBaseView;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;

import java.util.ArrayList;
import java.util.Set;

public interface RenalDialsisView extends MVPBaseView {
    void setupsnipperAdapter(ArrayList<Modules> modules);

    void saveBranches(Set<String> savedBranches);

    void showIndicatorGraphsPager(Bundle bundle, ArrayList<MajorIndicatorCategory> majorIndicatorCategories);

    void showmodulesDataIndicatorPager(Bundle minorIndicatorBundle, Bundle majorIndicatorBundle);

    void disMissPeriodDialog();

    void showModulesPagerFragment();

    void showgraphOverviewPagerFragment(Bundle bundle);

    void showPeriodDialog();

    /**
     * Takes a zero-based tab index; the presenter passes the saved one-based period flag minus 1.
     */
    void setTabSelected(int position);

    void setSelection();
}

/*
 * Screen operations the dashboard presenter calls: showing the overview, module and indicator
 * pagers, selecting period tabs, opening and closing the custom-date dialog, and persisting the
 * chosen branch set. Bundles arrive carrying serialized indicator data under keys the presenter
 * sets.
 */
package com.pelrizo.mobi_care.ui.activitys.DashBoard;

import android.os.Bundle;

import com.pelrizo.mobi_care.base.mvp.MVPBaseView;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;

import java.util.ArrayList;
import java.util.Set;

public interface DashBoardView extends MVPBaseView {
    void setupsnipperAdapter(ArrayList<Modules> modulesList);

    void showModulesPagerFragment();

    void setSelection();

    void showgraphOverviewPagerFragment(Bundle bundle);

    void showIndicatorGraphsPager(Bundle bundle, ArrayList<MajorIndicatorCategory> majorIndicators);

    void setTabSelected(int position);

    void showPeriodDialog();

    void disMissPeriodDialog();

    void showmodulesDataIndicatorPager(Bundle minorIndicatorBundle, Bundle majorIndicatorBundle);

    void saveBranches(Set<String> savedBranches);

}

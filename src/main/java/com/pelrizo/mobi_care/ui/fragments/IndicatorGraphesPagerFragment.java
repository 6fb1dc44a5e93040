/*
 * Loads graph details for every major indicator of every category, one request at a time, then
 * shows one tab per category. Selecting a tab fills the pager with that category's graphs. A
 * Handler drives the walk: each message either sends the request for the indicator at
 * (indicatorCatIndex, majorIndicatorIndex) or moves on to the next category. Each reply appends
 * its details, advances to the next indicator and posts the next message. Tabs are built only
 * after the last category, so the pager stays empty until the walk has finished.
 */
package com.pelrizo.mobi_care.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.api_feacher.dashboard.GraphDetailsCallBack;
import com.pelrizo.mobi_care.api_feacher.dashboard.GraphDetailsTask;
import com.pelrizo.mobi_care.base.nomvp.NoMvpBaseFragment;
import com.pelrizo.mobi_care.models.MajorIndicator;
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;
import com.pelrizo.mobi_care.ui.adapter.IndicatorGraphsAdapter;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndicatorGraphesPagerFragment extends NoMvpBaseFragment implements GraphDetailsCallBack {

    /**
     * Categories from the fragment arguments; the walk, the tab labels and the tab listener all
     * index into this list.
     */
    private ArrayList<MajorIndicatorCategory> indicatorCategories;

    private ViewPager graphsViewPager;
    private TabLayout tabLayout, tab_layout_dots;
    /**
     * indicatorCatIndex and majorIndicatorIndex are the walk's cursor, shared by the handler and
     * the reply callback; selectedIndicatorIndex holds the tag of the last selected tab.
     */
    private int indicatorCatIndex = 0, majorIndicatorIndex = 0, selectedIndicatorIndex = 0;
    GraphDetailsTask graphDetailsTask;
    private User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View widget = inflater.inflate(R.layout.fragment_mdules_graphes_pager, container, false);
        graphDetailsTask = new GraphDetailsTask();

        graphsViewPager = widget.findViewById(R.id.pagerGraphs);
        graphsViewPager.setClipToPadding(false);
        graphsViewPager.setPageMargin(10);
        graphsViewPager.setOffscreenPageLimit(0);
        tabLayout = widget.findViewById(R.id.tab_layout_graphs);
        tab_layout_dots = widget.findViewById(R.id.tab_layout_dots);
        // The dots strip is bound to the pager, so it follows the pages of whichever adapter a tab
        // selection installs.
        tab_layout_dots.setupWithViewPager(graphsViewPager, true);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tabColor));

        Bundle arguments = getArguments();
        // This user is passed with every details request of the walk.
        user = new MobiCareApp().getUserData(getActivity());

        // Without a category list the walk never starts and no tabs are created.
        if (arguments != null) {
            ArrayList<MajorIndicatorCategory> indicatorsList = (ArrayList<MajorIndicatorCategory>) arguments.getSerializable("majorindicatorcategory");
            if (indicatorsList != null) {
                setData(indicatorsList);
            }
        }

        Log.e("MdulesGraphesPager", "onCreateView");

        // The listener is attached before the handler's first message runs, because
        // sendEmptyMessage only queues it. When the walk ends and the first tab is added,
        // TabLayout selects it and this callback fills the pager with category 0.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // called when a tab enters the selected state
                selectedIndicatorIndex = Integer.parseInt(tab.getTag().toString());

                FragmentManager fragmentManager = getChildFragmentManager();
                // The tag is the category index set when the tab was built; each selection creates
                // a new adapter that replaces the previous category's pages.
                IndicatorGraphsAdapter adapterViewPager = new IndicatorGraphsAdapter(
                        fragmentManager, indicatorCategories.get(selectedIndicatorIndex));
                graphsViewPager.setAdapter(adapterViewPager);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // called when a tab exits the selected state
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // called when a tab that is already selected is chosen again by the user
            }
        });

        return widget;
    }

    /**
     * Clears the tabs, rewinds the cursor to the first indicator of the first category and starts
     * the walk by posting a message; tabLayout must already be bound.
     */
    public void setData(ArrayList<MajorIndicatorCategory> indicatorCategories) {
        this.indicatorCategories = indicatorCategories;
        tabLayout.removeAllTabs();
        majorIndicatorIndex = 0;
        indicatorCatIndex = 0;
        showLoading();
        handler.sendEmptyMessage(0);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: with categories A (2 indicators) and B (1), the messages request A0 and A1.
            // Index 2 is out of range for A, so the walk moves to B and requests B0. Category
            // index 2 is then past the end, so the tabs are built.
            if (indicatorCatIndex < indicatorCategories.size()) {
                ArrayList<MajorIndicator> majorIndicators = indicatorCategories.get(indicatorCatIndex)
                        .getMajorIndicators();
                // If the indicator at the cursor is already marked loaded, the else branch moves
                // to the next category without looking at the later indicators of this one.
                if (majorIndicatorIndex < majorIndicators.size() && !majorIndicators.get(majorIndicatorIndex).isLoaded()) {
                    MajorIndicator majorIndicator = majorIndicators.get(majorIndicatorIndex);
                    String branches = MobiCareApp.getInstance().getBranchesAsString(getActivity());
                    // The indicator is flagged before its request goes out, so a later walk over
                    // the same list skips it.
                    majorIndicators.get(majorIndicatorIndex).setLoaded(true);
                    // The reply (or its no-data placeholder) comes back in onLoadSingleMajorIndDetails,
                    // which moves the walk on.
                    graphDetailsTask.dashboaredDetailTabs(majorIndicator.getI_CODE_DET(), branches, user,
                            IndicatorGraphesPagerFragment.this);
                } else {
                    majorIndicatorIndex = 0;
                    indicatorCatIndex++;
                    // The next category is handled in a fresh message, starting at its first
                    // indicator.
                    handler.sendEmptyMessage(0);
                }
            } else {
                hideLoading();
                // Each tab is tagged with its category index. The label is the English description
                // plus " Graph" when the app language is "en", otherwise the Arabic description.
                for (int k = 0; k < indicatorCategories.size(); k++) {
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ?
                            indicatorCategories.get(k).getI_PREVIEW_DESC_EN()+" Graph" :
                            indicatorCategories.get(k).getI_PREVIEW_DESC_AR());
                    tab.setTag(k);
                    tabLayout.addTab(tab);
                }
            }
        }
    };

    @Override
    public void onRetryClick() {

    }

    @Override
    public void onLoadSingleMajorIndDetails(String i_code, List<MajorIndicatorDetail> majorIndicatorDetails) {
        // The reply is matched to an indicator by the cursor, not by i_code. This holds because
        // the walk never has more than one request outstanding.
        MajorIndicator majorIndicator = indicatorCategories.get(indicatorCatIndex).getMajorIndicators().get(majorIndicatorIndex);
        if (majorIndicator.getGraphs() == null) {
            majorIndicator.setGraphs(new ArrayList<MajorIndicatorDetail>());
        }
        majorIndicator.getGraphs().addAll(majorIndicatorDetails);
        majorIndicatorIndex++;
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onLoadMajorIndDetails(HashMap<String, List<MajorIndicatorDetail>> majorIndicatorMap) {

    }

    @Override
    public void onError(MajorIndicator majorIndicator, String error) {

    }

    @Override
    public void onNetworkError(VolleyError volleyError) {
        super.onNetworkError(volleyError);
        // Moves the cursor past the indicator whose request failed.
        majorIndicatorIndex++;
    }
}

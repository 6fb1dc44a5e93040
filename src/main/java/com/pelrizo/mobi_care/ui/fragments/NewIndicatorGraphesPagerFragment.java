/*
 * Shows one tab per indicator category at once, and fetches a category's graph details only when
 * its tab is selected, sending one request per major indicator together. Replies whose code
 * belongs to the selected category are kept in majorIndicatorDetailsHash and counted in
 * onLoadSingleMajorIndDetails. When the count reaches the category's indicator count,
 * onLoadMajorIndDetails copies each list into its indicator's graphs and installs the pager
 * adapter. The loaded flag on a category's first indicator marks the whole category as fetched, so
 * reselecting it reuses the stored graphs without new requests.
 */
package com.pelrizo.mobi_care.ui.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import java.util.LinkedHashMap;
import java.util.List;

public class NewIndicatorGraphesPagerFragment extends NoMvpBaseFragment
        implements GraphDetailsCallBack {

    private ArrayList<MajorIndicatorCategory> indicatorCategories;

    private ViewPager graphsViewPager;
    private TabLayout tabLayout, tab_layout_dots;
    /**
     * Index of the selected category; it is always set together with selectedIndicatorCategory, so
     * both name the same category.
     */
    private int indicatorCatIndex = 0;
    GraphDetailsTask graphDetailsTask;
    /**
     * Branch string read once in onCreateView and sent with every request.
     */
    String branches;
    private User user;
    /**
     * Replies of the current batch keyed by indicator code; onSelectTab clears it before each new
     * batch.
     */
    private HashMap<String, List<MajorIndicatorDetail>> majorIndicatorDetailsHash;
    MajorIndicatorCategory selectedIndicatorCategory;
    /**
     * Number of replies accepted for the current batch; reset to 0 together with the map.
     */
    int count = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View widget = inflater.inflate(R.layout.fragment_mdules_graphes_pager, container, false);
        graphDetailsTask = new GraphDetailsTask();


        branches = MobiCareApp.getInstance().getBranchesAsString(getActivity());
        graphsViewPager = (ViewPager) widget.findViewById(R.id.pagerGraphs);
        graphsViewPager.setClipToPadding(false);
        graphsViewPager.setPageMargin(10);
        graphsViewPager.setOffscreenPageLimit(0);
        tabLayout = (TabLayout) widget.findViewById(R.id.tab_layout_graphs);
        tab_layout_dots = (TabLayout) widget.findViewById(R.id.tab_layout_dots);
        tab_layout_dots.setupWithViewPager(graphsViewPager, true);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tabColor));

        Bundle arguments = getArguments();
        user = new MobiCareApp().getUserData(getActivity());

        // setData adds the tabs before the listener below is attached, so the first tab's
        // automatic selection reaches no listener. This is why setData loads category 0 itself.
        if (arguments != null) {
            ArrayList<MajorIndicatorCategory> indicatorsList = (ArrayList<MajorIndicatorCategory>) arguments.getSerializable("majorindicatorcategory");
            if (indicatorsList != null) {
                setData(indicatorsList);
            }
        }

        Log.e("MdulesGraphesPager", "onCreateView");

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // called when a tab enters the selected state
                indicatorCatIndex = Integer.parseInt(tab.getTag().toString());
                // The tag is the category index given to the tab in setData.
                selectedIndicatorCategory = indicatorCategories.get(indicatorCatIndex);
                onSelectTab(indicatorCatIndex);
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
     * Rebuilds the tabs from the given list and selects category 0 directly; an empty list leaves
     * no tabs and starts no requests.
     */
    public void setData(ArrayList<MajorIndicatorCategory> indicatorCategories) {
        this.indicatorCategories = indicatorCategories;
        tabLayout.removeAllTabs();

        for (int k = 0; k < this.indicatorCategories.size(); k++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ?
                    this.indicatorCategories.get(k).getI_PREVIEW_DESC_EN()+" Graph" :
                    this.indicatorCategories.get(k).getI_PREVIEW_DESC_AR());
            tab.setTag(k);
            tabLayout.addTab(tab);
        }

        if(indicatorCategories!=null && indicatorCategories.size()>0) {
            selectedIndicatorCategory = indicatorCategories.get(0);
            onSelectTab(0);
        }
    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void onLoadMajorIndDetails(HashMap<String, List<MajorIndicatorDetail>> majorIndicatorMap) {
        // Only the first indicator carries the loaded flag that onSelectTab reads for the whole
        // category.
        selectedIndicatorCategory.getMajorIndicators().get(0).setLoaded(true);

        for(MajorIndicator majorIndicator : selectedIndicatorCategory.getMajorIndicators()){
            if(majorIndicator.getGraphs()==null){
                majorIndicator.setGraphs(new ArrayList<MajorIndicatorDetail>());
            }

            // An indicator whose code has no reply list, or an empty one, gets a single no-data
            // placeholder detail instead, so its graphs list is not left empty.
            if(majorIndicatorMap.get(majorIndicator.getI_CODE_DET())!=null &&
                    majorIndicatorMap.get(majorIndicator.getI_CODE_DET()).size()>0){

                majorIndicator.getGraphs().addAll(majorIndicatorMap.get(majorIndicator.getI_CODE_DET()));
            }else{
                majorIndicator.getGraphs().add(new MajorIndicatorDetail("13221",
                        "لايوجد بيانات", "No Data Register", 1));
            }
        }

        hideLoading();

        FragmentManager fragmentManager = getChildFragmentManager();
        // indicatorCatIndex and selectedIndicatorCategory point at the same category here, so the
        // adapter shows the graphs that were just filled.
        IndicatorGraphsAdapter adapterViewPager = new IndicatorGraphsAdapter(
                fragmentManager,
                indicatorCategories.get(indicatorCatIndex));
        graphsViewPager.setAdapter(adapterViewPager);

    }

    @Override
    public void onLoadSingleMajorIndDetails(String i_code, List<MajorIndicatorDetail> majorIndicatorDetails) {
        // A late reply for a category the user has left is dropped; that category asks again
        // when it is selected again.
        boolean inBatch = false;
        // Membership is tested by comparing i_code with the codes of the selected category's
        // indicators.
        for (MajorIndicator majorIndicator : selectedIndicatorCategory.getMajorIndicators()) {
            inBatch |= TextUtils.equals(i_code, majorIndicator.getI_CODE_DET());
        }
        if (!inBatch) {
            return;
        }
        if(majorIndicatorDetailsHash==null){
            majorIndicatorDetailsHash = new LinkedHashMap<>();
        }

        // A repeated code overwrites its earlier entry but still adds to count.
        majorIndicatorDetailsHash.put(i_code, majorIndicatorDetails);

        count++;

        // Example: with 3 indicators, the third accepted reply makes count 3 and triggers the
        // merge. Replies for other categories are dropped above and never add to this count.
        if(count==selectedIndicatorCategory.getMajorIndicators().size()){
            hideLoading();
            onLoadMajorIndDetails(majorIndicatorDetailsHash);
        }
    }

    @Override
    public void onError(MajorIndicator majorIndicator, String message) {
        // Shows the server message and gives that indicator a no-data placeholder detail.
        super.showAPiMessage(message);

        majorIndicator.getGraphs().add(new MajorIndicatorDetail("13221",
                "لايوجد بيانات", "No Data Register", 1));
    }

    @Override
    public void onNetworkError(VolleyError volleyError) {
        super.onNetworkError(volleyError);
    }

    /**
     * For a category already fetched, shows the stored graphs at once; otherwise clears the batch
     * state and sends one details request per indicator code. A category with no indicators leaves
     * the pager as it was.
     */
    private void onSelectTab(int catIndex){

        if(selectedIndicatorCategory.getMajorIndicators().size()!=0) {
            if(selectedIndicatorCategory.getMajorIndicators().get(0).isLoaded()){
                FragmentManager fragmentManager = getChildFragmentManager();
                IndicatorGraphsAdapter adapterViewPager = new IndicatorGraphsAdapter(
                        fragmentManager,
                        indicatorCategories.get(indicatorCatIndex));
                graphsViewPager.setAdapter(adapterViewPager);
            }else{
                showLoading();

                int codesLenth = selectedIndicatorCategory.getMajorIndicators().size();
                String[] codes = new String[codesLenth];
                for(int i=0; i<selectedIndicatorCategory.getMajorIndicators().size(); i++){
                    codes[i] = selectedIndicatorCategory.getMajorIndicators().get(i).getI_CODE_DET();
                }

                // Reset before the requests go out, so count is compared against this category's
                // replies only.
                majorIndicatorDetailsHash = null;
                count = 0;

                // All requests go out together, and their replies can come back in any order; the
                // map keyed by code holds them until the last one arrives.
                for (String code : codes) {
                    showLoading();
                    graphDetailsTask.dashboaredDetailTabs(code, branches, user, this);
                }
            }
        }
    }
}

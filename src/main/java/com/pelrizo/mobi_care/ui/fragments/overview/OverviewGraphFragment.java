/*
 * Shows a pie chart and a legend list for one category of major indicators at a time, with one tab
 * per category of the overview passed in the "overview" argument. Selecting a tab calls
 * dashboaredDetailTabs. That method either finds graph rows already stored on the category's first
 * major indicator or posts a request and stores the answer there. Either way it then sends message
 * 0 to the handler, which draws the chart and legend for the selected tab. The overview object
 * serves as the cache shared by all tabs, so rows stored for a tab are reused on later selections
 * instead of being requested again.
 */
package com.pelrizo.mobi_care.ui.fragments.overview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.MajorIndicator;
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;
import com.pelrizo.mobi_care.models.overview.MajorIndicatorCategory;
import com.pelrizo.mobi_care.ui.adapter.LegendAdapter;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class OverviewGraphFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    /**
     * Read from the arguments in onCreateView and dereferenced by every later method, so the
     * fragment relies on an "overview" argument being supplied.
     */
    private HospitalStatisicsOverView overView;
    private TabLayout tabLayout;
    private PieChart pieChart;
    /**
     * Legend list under the chart; the handler gives it a new LegendAdapter on every draw.
     */
    private RecyclerView re;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graph_pager_overview, container, false);

        Bundle bundle = getArguments();
        tabLayout = view.findViewById(R.id.tab_layout_graphs);
        getChildFragmentManager();
        if (bundle != null) {
            overView = (HospitalStatisicsOverView) bundle.getSerializable("overview");
        }

        pieChart = view.findViewById(R.id.pieChart);
        // The listener is set before setupCategoryMajorIndicatorTabs adds any tab, so when
        // TabLayout selects the first tab added to an empty layout, onTabSelected fires and the
        // first category loads with no user action.
        tabLayout.setOnTabSelectedListener(this);
        re = view.findViewById(R.id.legends);
        re.setLayoutManager(new LinearLayoutManager(getActivity()));

        setupCategoryMajorIndicatorTabs();
        return view;
    }

    private void setupCategoryMajorIndicatorTabs() {


        // One tab per category, in list order, so a tab's position equals its category index,
        // which onTabSelected and the handler rely on.
        for (int i = 0; i < overView.getMajorIndicatorCategories().size(); i++) {
            String graph_tab_Name;
            TabLayout.Tab tab = tabLayout.newTab();

            if (MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en")) {
                graph_tab_Name = overView.getMajorIndicatorCategories().get(i).getI_PREVIEW_DESC_EN();
            } else {
                graph_tab_Name = overView.getMajorIndicatorCategories().get(i).getI_PREVIEW_DESC_AR();
            }

            // The server sends the text "null" for a missing description, and that becomes a
            // numbered label: index 0 gives "Graph 1", index 2 gives "Graph 3".
            if (graph_tab_Name.equals("null")) {
                graph_tab_Name = "Graph " + (i + 1);
            } else {
                if (MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en")) {
                    graph_tab_Name = overView.getMajorIndicatorCategories().get(i).getI_PREVIEW_DESC_EN();
                } else {
                    graph_tab_Name = overView.getMajorIndicatorCategories().get(i).getI_PREVIEW_DESC_AR();
                }
            }
            tab.setText(graph_tab_Name);
            tab.setTag(i);
            tabLayout.addTab(tab);
        }

    }


    /**
     * Message 0 is the only handled case. It reads the tab selected when the message is processed
     * and uses the graph rows of that category's first major indicator.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Utilities.drawPieChart(getActivity(), pieChart, setupentries(overView.getMajorIndicatorCategories().get(tabLayout.getSelectedTabPosition()).getMajorIndicators().get(0).getGraphs()), "", null, true);


                    // setupentries runs a second time here, so the legend gets its own entry list,
                    // built from the same rows and in the same order as the chart's slices.
                    LegendAdapter legendAdapter = new LegendAdapter(re.getContext(), setupentries(overView.getMajorIndicatorCategories().get(tabLayout.getSelectedTabPosition()).getMajorIndicators().get(0).getGraphs()));
                    re.setAdapter(legendAdapter);
                    break;

            }
        }
    };


    /**
     * Draws from the cache when the first major indicator already has graph entries. Otherwise it
     * posts a request with i_code as parentCode and stores the returned rows in the category at
     * position.
     */
    private void dashboaredDetailTabs(final String i_code, int position) {
        // The category at position must have at least one major indicator, because only index 0 is
        // read and written.
        if (overView.getMajorIndicatorCategories().get(position).getMajorIndicators().get(0).getGraphs().size() > 0) {
            handler.sendEmptyMessage(0);
        } else {

            // A POST whose form fields come from getParams below; both listeners write into the
            // same category that the cache check above read.
            StringRequest getCategoryToDetailsMajor = new StringRequest(Request.Method.POST, APIURLS.DASHBOARD_Details_Old,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                Log.d("DASHBOARD_Details sam", response);
                                JSONObject jsonObject = new JSONObject(response);
                                // A missing "Root" key, the text "null" or an empty string leaves
                                // the stored rows untouched and sends no message, so the next
                                // selection of this tab sends the request again.
                                if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("Root");
                                    // A tab selected again before its first answer sent a second
                                    // request: the later answer replaces the earlier rows.
                                    overView.getMajorIndicatorCategories().get(position).getMajorIndicators().get(0).getGraphs().clear();
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            MajorIndicatorDetail majorIndicatorDetails = new MajorIndicatorDetail(jsonArray.getJSONObject(i));
                                            overView.getMajorIndicatorCategories().get(position).getMajorIndicators().get(0).getGraphs().add(majorIndicatorDetails);

                                        }
                                    } else {
                                        // An empty array is stored as a single placeholder row
                                        // with value 100, so the chart shows one full slice and
                                        // the tab counts as cached.
                                        MajorIndicatorDetail majorIndicatorDetails = new MajorIndicatorDetail("333244", "لايوجد بيانات", "No Data Register", 100);
                                        overView.getMajorIndicatorCategories().get(position).getMajorIndicators().get(0).getGraphs().add(majorIndicatorDetails);

                                    }
                                    handler.sendEmptyMessage(0);

                                }
                            } catch (Exception e) {
                                // Malformed JSON or a bad row ends up here with nothing drawn; any
                                // rows added before the failure stay in the list, and the next
                                // selection draws them without a new request.
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The placeholder is stored and drawn. The next selection of this tab
                            // finds the list non-empty and draws it without a new request.
                            MajorIndicatorDetail majorIndicatorDetails = new MajorIndicatorDetail("333244", "لايوجد بيانات", "No Data Register", 100);
                            overView.getMajorIndicatorCategories().get(position).getMajorIndicators().get(0).getGraphs().add(majorIndicatorDetails);
                            handler.sendEmptyMessage(0);

                        }
                    }) {


                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // The branch list and user come from MobiCareApp each time the request builds
                    // its body, not from when the request was created.
                    String branchString = MobiCareApp.getInstance().getBranchesAsString(getActivity());
                    Map<String, String> postParam = new HashMap<String, String>();
                    postParam.put("parentCode", i_code);
                    postParam.put("BranchID", branchString);

                    // The date range is sent only when Utilities.flagePeriod is 9 and both dates
                    // are non-empty; for any other value, only FLAG carries the period.
                    if (Utilities.flagePeriod == 9 && !TextUtils.isEmpty(Utilities.fromDate) && !TextUtils.isEmpty(Utilities.toDate)) {
                        postParam.put("FromDate", Utilities.fromDate);
                        postParam.put("ToDate", Utilities.toDate);
                    }
                    postParam.put("FLAG", "" + Utilities.flagePeriod);
                    postParam.put("USER_ID", MobiCareApp.getInstance().getUserData(getActivity()).getCustom_username());

                    return postParam;
                }
            };
            // 50000 is the initial timeout in milliseconds; retry count and backoff multiplier
            // keep Volley's defaults.
            getCategoryToDetailsMajor.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MobiCareApp.getInstance().addToRequestQueue(getCategoryToDetailsMajor, "dashboard details ");
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The request's parentCode is the I_CODE_DET of the category's first major indicator, and
        // the tab position selects the category both for the cache check and for storing the
        // result.
        dashboaredDetailTabs(overView.getMajorIndicatorCategories().get(tab.getPosition()).getMajorIndicators().get(0).getI_CODE_DET(), tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Builds one PieEntry per detail row, keeping the rows' order, with a label chosen by the app
     * language: English names for "en" and Arabic names for any other value.
     */
    public List<PieEntry> setupentries(ArrayList<MajorIndicatorDetail> dashboardData) {
        List<PieEntry> entries = new ArrayList<>();
        for (MajorIndicatorDetail data : dashboardData) {
            // turn your data into Entry objects
            String pieName = null;
            if (MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en")) {
                pieName = data.getNAME_EN();
            } else {
                pieName = data.getNAME_AR();
            }
            // RESULT_VALUE becomes the slice size; the chart library sets each slice's share from
            // the values, so rows of 30 and 10 show as 75% and 25%.
            entries.add(new PieEntry(data.getRESULT_VALUE(), pieName));
        }

        return entries;
    }
}

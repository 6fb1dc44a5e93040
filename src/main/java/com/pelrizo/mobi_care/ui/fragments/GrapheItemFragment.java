/*
 * Shows a pie chart with a clickable legend for one indicator, built from the fragment's
 * arguments, and opens a detail screen when a slice or legend row is chosen. onCreateView reads an
 * optional MajorIndicator, whose graphs become the slices and turn on navigation, and an optional
 * MajorIndicatorDetail list under "dashboard_details", which, when present, rebuilds the slices
 * from scratch. In both cases there are at most ten slices, named in the app language and cut to
 * ten characters plus "...". onValueSelected and onItemClick put the same titles and detail item
 * into extras and pick DetailActivity2 or DetailsActivity from Utilities.currentModule. Both index
 * graphs by the chosen position, so slice order must match graph order.
 */
package com.pelrizo.mobi_care.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.MajorIndicator;
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;
import com.pelrizo.mobi_care.ui.activitys.DetailActivity2;
import com.pelrizo.mobi_care.ui.activitys.DetailsActivity;
import com.pelrizo.mobi_care.ui.adapter.LegendAdapter;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class GrapheItemFragment extends Fragment implements OnChartValueSelectedListener, LegendAdapter.ItemClick {
    private static final String TAG = "GrapheItemFragment";
    private PieChart pieChart;
    private RecyclerView re;
    /**
     * The same list backs both the pie chart and the legend adapter, so slice i and legend row i
     * refer to the same entry.
     */
    private List<PieEntry> entries;
    private LegendAdapter legendAdapter;
    private TextView desc;

    /**
     * Read from the arguments and used only to build the titles passed to detail screens.
     */
    private String indicator_preview_desc_en;
    private String indicator_preview_desc_ar;

    private ArrayList<MajorIndicatorDetail> majorIndicatorDetails;
    private MajorIndicator majorIndicator;
    /**
     * Positions in this list match slice indexes, which lets a selected slice or legend row be
     * mapped back to its detail item.
     */
    private ArrayList<MajorIndicatorDetail> graphs;
    /**
     * Starts true and becomes false only when a MajorIndicator is in the arguments;
     * onValueSelected navigates only when it is false.
     */
    private boolean isOverviewGraph = true;
    private ArrayList<HospitalStatisicsOverView.GraphDetail> graphDetails;


    public GrapheItemFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ghraphe_iteam, container, false);
        pieChart = (PieChart) view.findViewById(R.id.pieChart);
        re = (RecyclerView) view.findViewById(R.id.legends);
        re.setLayoutManager(new LinearLayoutManager(getActivity()));
        desc = (TextView) view.findViewById(R.id.descItem);
        Bundle bundle = getArguments();

        if (bundle != null) {
            majorIndicator = (MajorIndicator) bundle.getSerializable("indicator_details");
            indicator_preview_desc_en = bundle.getString("nameOfselectedIndicatorIndex_en");
            indicator_preview_desc_ar = bundle.getString("nameOfselectedIndicatorIndex_ar");
            if (majorIndicator != null) {
                // graphs must be non-null here, since its size is read in the loop below.
                graphs = majorIndicator.getGraphs();
                isOverviewGraph = false;
                entries = new ArrayList<>();
                // the chart shows at most the first ten slices
                for (int i = 0; i < graphs.size(); i++) {
                    if (i > 9) break;
                    String name;
                    // The language is checked for each item: "en" selects NAME_EN, and any other
                    // value selects NAME_AR.
                    if (MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en")) {
                        name = graphs.get(i).getNAME_EN();
                    } else {
                        name = graphs.get(i).getNAME_AR();
                    }
                    PieEntry entry;
                    // A 14-character name keeps its first 10 characters plus "...", which gives a
                    // 13-character label; names of 10 characters or fewer, and null names, are
                    // used unchanged.
                    if (name != null && name.length() > 10) {
                        name = name.substring(0, 10) + "...";
                        entry = new PieEntry(graphs.get(i).getRESULT_VALUE(), name);
                    } else {
                        entry = new PieEntry(graphs.get(i).getRESULT_VALUE(), name);
                    }
                    entries.add(entry);
                }

            } else {
                isOverviewGraph = true;
            }

            // When this key is present, entries is rebuilt from this list, replacing any slices
            // built from graphs above, while graphs and isOverviewGraph keep the values set
            // earlier.
            majorIndicatorDetails = (ArrayList<MajorIndicatorDetail>) bundle.getSerializable("dashboard_details");

            if (majorIndicatorDetails != null) {
                entries = new ArrayList<>();
                for (int i = 0; i < majorIndicatorDetails.size(); i++) {
                    if (i > 9) break;
                    PieEntry entry;
                    String name;
                    if (MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en")) {
                        name = majorIndicatorDetails.get(i).getNAME_EN();
                    } else {
                        name = majorIndicatorDetails.get(i).getNAME_AR();
                    }
                    // The literal text "null" is handled like a missing name and is not shortened;
                    // both branches build the entry the same way, and only the label differs.
                    if (name != null && !name.equals("null")) {
                        if (name.length() > 10) {
                            name = name.substring(0, 10) + "...";
                            entry = new PieEntry(majorIndicatorDetails.get(i).getRESULT_VALUE(), name);
                        } else {
                            entry = new PieEntry(majorIndicatorDetails.get(i).getRESULT_VALUE(), name);
                        }
                    } else {
                        entry = new PieEntry(majorIndicatorDetails.get(i).getRESULT_VALUE(), name);
                    }
                    entries.add(entry);
                }
            }
        }


        // With a MajorIndicator, the chart gets false as its last flag, the legend forwards clicks
        // to this fragment and the description is filled in; otherwise the flag is true and no
        // legend listener is set.
        if (majorIndicator != null) {
            Utilities.drawPieChart(getActivity(), pieChart, entries, "", this, false);
            legendAdapter = new LegendAdapter(getActivity(), entries);
            legendAdapter.setListner(this);
            // Uses the detail preview description in English when the app language is "en", and
            // the Arabic one otherwise.
            desc.setText(MobiCareApp.getInstance().getAppLanguage(getActivity()).equals("en") ? majorIndicator.getI_PREVIEW_DESC_EN_DET() : majorIndicator.getI_PREVIEW_DESC_AR_DET());
        } else {

            Utilities.drawPieChart(getActivity(), pieChart, entries, "", this, true);
            legendAdapter = new LegendAdapter(getActivity(), entries);
            legendAdapter.setListner(null);
        }
        re.setAdapter(legendAdapter);
        return view;
    }

    /**
     * Replaces entries with four sample slices of 35, 70, 105 and 140, labelled "care0" to
     * "care3".
     */
    private void setEntries() {
        entries = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PieEntry entry = new PieEntry(35 * (i + 1), "care" + i);
            entries.add(entry);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Bundle b = new Bundle();
        // For a pie chart the highlight's x is the index of the slice, so rounding 2.0 gives 2,
        // which points at graphs.get(2) because the slices were built in graph order.
        int selectedId = Math.round(h.getX());
        if (graphs != null && !isOverviewGraph) {
            String title = graphs.get(selectedId).getNAME_EN();
            // With an English preview description of "Admissions" and a detail description of
            // "Ward", this gives "Admissions For Ward"; the Arabic title puts the detail
            // description first, then the separator, then the preview description.
            b.putString("tittle_en", indicator_preview_desc_en +  " For " + majorIndicator.getI_PREVIEW_DESC_EN_DET());
            b.putString("tittle_ar", majorIndicator.getI_PREVIEW_DESC_AR_DET() + " ب" + indicator_preview_desc_ar);
            b.putSerializable("detailItem", graphs.get(selectedId));
            b.putString("DB_SER", majorIndicator.getI_CODE_DET());
            // Modules 1 to 4 and 11 open DetailActivity2, and modules 5, 6, 9 and 10 open
            // DetailsActivity; any other value, such as 7, opens nothing.
            switch (Utilities.currentModule) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 11:
                    Intent intent = new Intent(getActivity(), DetailActivity2.class);
                    intent.putExtras(b);
                    startActivity(intent);
                    break;
                case 5:
                case 6:
                case 9:
                case 10:
                    Intent intent1 = new Intent(getActivity(), DetailsActivity.class);
                    intent1.putExtras(b);
                    startActivity(intent1);
                    break;
            }
        }
        // Runs on every selection, whether or not a detail screen was opened.
        Log.e("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Called with the legend row position, which matches the slice index; the listener is set only
     * when a MajorIndicator was supplied.
     */
    @Override
    public void onItemClick(View view, int position) {
        Bundle b = new Bundle();
        if (graphs != null) {
            b.putString("tittle_en", indicator_preview_desc_en +  " For " + majorIndicator.getI_PREVIEW_DESC_EN_DET());
            b.putString("tittle_ar", majorIndicator.getI_PREVIEW_DESC_AR_DET()  + " با " + indicator_preview_desc_ar);
            b.putSerializable("detailItem", graphs.get(position));
            b.putString("DB_SER", majorIndicator.getI_CODE_DET());
            // Uses the same module-to-screen mapping as onValueSelected, so a legend click and a
            // slice click open the same screen.
            switch (Utilities.currentModule) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 11:
                    Intent intent = new Intent(getActivity(), DetailActivity2.class);
                    intent.putExtras(b);
                    startActivity(intent);
                    break;
                case 5:
                case 6:
                case 9:
                case 10:
                    Intent intent1 = new Intent(getActivity(), DetailsActivity.class);
                    intent1.putExtras(b);
                    startActivity(intent1);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        // These lifecycle callbacks only log at error level before passing on to the base class.
        Log.e(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.e(TAG, "onPause");
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        Log.e(TAG, "onDestroyView");
        super.onDestroyView();
    }
}

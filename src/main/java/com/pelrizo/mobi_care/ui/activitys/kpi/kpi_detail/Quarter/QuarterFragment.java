/*
 * Shows a list of quarterly KPI values both as a table and as a bar chart. onCreateView inflates
 * the layout, sets up the chart's axes, marker and legend, then reads the serialized quarter list
 * from the fragment arguments and passes it to showQuarterKpis, which fills the RecyclerView first
 * and then builds the bar entries. The chart and list views are kept in fields so the later
 * helpers can reach them, so those helpers must run only after onCreateView has assigned them.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail.Quarter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.custom_iteam.CustomValueFormatter;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.Quarter;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail.MyMarkerView;
import com.pelrizo.mobi_care.ui.adapter.kpi.QuarterKpiAdapter;

import java.util.ArrayList;
import java.util.List;

public class QuarterFragment extends Fragment  implements OnChartValueSelectedListener {
    private View view;
    private RecyclerView recyclerView;
    private BarChart mChart;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_quarter, container, false);
        recyclerView = view.findViewById(R.id.month_details_recycle);
        mChart = (BarChart) view.findViewById(R.id.chart1);
        // Taps on bars come back to this fragment, which only logs the selected entry or the
        // cleared selection.
        mChart.setOnChartValueSelectedListener(this);
        mChart.getDescription().setEnabled(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(true);
        // Tapping a bar shows the custom_marker_view layout as a popup over the selected bar.
        MyMarkerView mv = new MyMarkerView(getActivity(),R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart


        Legend l = mChart.getLegend();
        l.setEnabled(false);


        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(2f);
        xAxis.setAxisLineColor(Color.parseColor("#ACACAE"));
        xAxis.setTextSize(19);
        xAxis.setGranularity(1);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setSpaceTop(20f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Fixing the minimum at zero keeps every bar rooted at the baseline, and setSpaceTop
        // leaves 20 percent of the axis range as headroom above the tallest bar.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(15);
        mChart.setExtraBottomOffset(5f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // The fragment must be created with arguments holding a serializable List<Quarter> under
        // the key quarters; if there are no arguments, getArguments returns null and the next line
        // throws.
        Bundle args = getArguments();
        List<Quarter> quarters = (List<Quarter>) args.getSerializable("quarters");
        showQuarterKpis(quarters);


        return view;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Activity", "Selected: " + e.toString() + ", dataSet: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        Log.i("Activity", "Nothing selected.");
    }

    /**
     * Fills the table before the chart, and both read the same list without changing it.
     */
    public void showQuarterKpis(List<Quarter> Quarters){
        showQuarterKpiTable(Quarters);
        setData(Quarters);
    }
    private void setData(List<Quarter> Quarters) {

        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(12);
        // Bars sit at x = start, start+1 and so on; with start at 0 each x value equals the list
        // index, which the labels array and the axis formatter depend on.
        float start = 0f;
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        String[] labels = new String[Quarters.size()];

        // For three quarters this loop yields the entries (0, v0), (1, v1) and (2, v2) and three
        // labels.
        for (int i = (int) start; i < Quarters.size() + start; i++) {
            float val = (float) (Quarters.get((int) (i - start)).getCURRENT_VALUE());
            yVals1.add(new BarEntry(i, val));
            // Only the text before the first space is kept as the axis label, so a name such as
            // "Q3 total" is shown as "Q3".
            labels[i] = Quarters.get(i).getQUARTER_EN().split(" ")[0];
        }

        // If the chart already has a data set, only its values are replaced and the chart is told
        // to recompute; colours, the label formatter and the animation are set only in the else
        // branch on the first load.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;

            set1 = new BarDataSet(yVals1, "The year 2017");

            set1.setDrawIcons(false);



            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(15f);
            data.setBarWidth(0.9f);


            mChart.setData(data);
            // At most six bars are visible at once, and the rest are reached by scrolling the
            // chart sideways.
            mChart.setVisibleXRangeMaximum(6);



  mChart.getBarData().setBarWidth(0.9f);


            set1.setColors(ColorTemplate.MATERIAL_COLORS);
            set1.setBarShadowColor(Color.rgb(203, 203, 203));
            // The formatter maps each whole-number x position to its label, and granularity 1
            // keeps axis labels on whole values so each bar gets exactly one label.
            xAxis.setValueFormatter(new CustomValueFormatter(labels));

            // Bars grow upward over 700 ms, and invalidate forces the first draw.
            mChart.animateY(700);
            mChart.invalidate();
        }
    }

    /**
     * Adds a gray divider between rows and shows the quarters through QuarterKpiAdapter in a
     * vertical list.
     */
    public void showQuarterKpiTable(List<Quarter> Quarters) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.gray_line_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        QuarterKpiAdapter quarterKpiAdapter = new QuarterKpiAdapter(Quarters,getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(quarterKpiAdapter);
    }
}

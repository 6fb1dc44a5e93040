/*
 * Shows a KPI's monthly values as a table and as a combined chart of bars with two target lines.
 * onCreateView inflates the layout, wires row clicks to the host activity and sets up the chart's
 * axes and marker. It then reads the "month_kpis" argument and passes it to showMonthsKpis, which
 * fills the table first and then the chart. The host activity must implement MonthCallBack,
 * because row clicks cast getActivity() to it. Chart selection events are only logged.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail.Month;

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

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.base.RecyclerTouchListener;
import com.pelrizo.mobi_care.custom_iteam.DayValueFormatter;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail.MyMarkerView;
import com.pelrizo.mobi_care.ui.adapter.kpi.MonthKpiAdapter;

import java.util.ArrayList;
import java.util.List;


public class MonthsFragment extends Fragment implements OnChartValueSelectedListener {

    private RecyclerView recyclerView;
    private View view;
    private CombinedChart mChart;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_months, container, false);
        recyclerView = view.findViewById(R.id.month_details_recycle);


        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // the first row is the table header
                if (position != 0)
                    ((MonthCallBack) getActivity()).onClickMonth(position - 1);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        mChart = view.findViewById(R.id.chart1);
        mChart.setOnChartValueSelectedListener(this);

        mChart.getDescription().setEnabled(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(true);

        // The marker is the popup drawn over a highlighted value, inflated from
        // custom_marker_view.
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);

        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart

        // get the legend
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(2);
        xAxis.setAxisLineColor(Color.parseColor("#ACACAE"));
        xAxis.setTextSize(19);
        xAxis.setGranularity(1f);
        // Shows the x index as a whole number. setData later replaces this formatter with
        // DayValueFormatter, so it applies only until data is set.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return  String.valueOf(( int )value) ;
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();
        // LargeValueFormatter shortens large axis values with a magnitude suffix.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        // Leaves 20 percent of the axis range above the tallest value, so the value labels drawn
        // above the bars still fit.
        leftAxis.setSpaceTop(20f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // A fixed minimum of zero keeps the bars rising from zero even when every value is large.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(15);
        mChart.setExtraBottomOffset(5);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // KpiDetailsActivity.showMonthsKpis puts this list into the arguments before the fragment
        // is added.
        List<MonthKpi> monthKpis = (List<MonthKpi>) getArguments().getSerializable("month_kpis");
        showMonthsKpis(monthKpis);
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
     * The table and the chart read the same list, so month i is row i + 1 and bar i.
     */
    public void showMonthsKpis(List<MonthKpi> monthKpis) {
        showMonthKpiTable(monthKpis);
        setData(monthKpis);

    }

    private void setData(List<MonthKpi> monthKpis) {
        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1);
        // Granularity 1 with twelve labels aims at one label for each month slot.
        xAxis.setLabelCount(12);


        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();

        // Month i becomes a bar at x = i with its CURRENT_VALUE as the height, so twelve months
        // span x = 0 to 11.
        for (int i = 0; i < monthKpis.size(); i++) {
            yVals1.add(new BarEntry(i, (float) monthKpis.get(i).getCURRENT_VALUE()));
        }

        BarDataSet set1;
        // The set's label is never shown, because the legend was disabled in onCreateView.
        set1 = new BarDataSet(yVals1, "The year 2017");
        set1.setDrawIcons(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);

        BarData barData = new BarData(dataSets);

        barData.setValueTextSize(15f);
        // A width of 0.9 x units leaves a gap of 0.1 between neighbouring bars.
        barData.setBarWidth(0.9f);

        barData.setBarWidth(0.9f);
        // The bars take the palette colours in turn and repeat them when there are more months
        // than colours.
        set1.setColors(ColorTemplate.MATERIAL_COLORS);
        set1.setBarShadowColor(Color.rgb(203, 203, 203));
        xAxis.setValueFormatter(new DayValueFormatter());

        // set data
        mChart.animateY(700);

        CombinedData data = new CombinedData();

        // CombinedChart draws bars before lines by default, so the target lines appear on top of
        // the bars.
        data.setData(generateLineData(monthKpis));
        data.setData(barData);

        mChart.setData(data);
        // At most 5.5 x units are visible at once, so about five months show and the rest are
        // reached by scrolling.
        mChart.setVisibleXRangeMaximum(5.5f);
        xAxis.setLabelCount(12);
        // Fixing the axis at -0.5 to 11.5 gives twelve slots with a half-unit margin, whatever the
        // list length. For example, six months leave slots 6 to 11 empty.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(11.5f);


        // Redraws the chart with the new data and axis settings.
        mChart.invalidate();
    }


    public void showMonthKpiTable(List<MonthKpi> monthKpis) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // The drawable gray_line_divider is drawn between rows.
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.gray_line_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The click handler treats adapter position 0 as the header, so the adapter is expected to
        // put month i at position i + 1.
        MonthKpiAdapter monthKpiAdapter = new MonthKpiAdapter(monthKpis, getActivity());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(monthKpiAdapter);

    }

    /**
     * Implemented by the host activity. It receives the month index with the header row already
     * removed.
     */
    public interface MonthCallBack {
        void onClickMonth(int position);
    }

    /**
     * Builds two target lines at the same x indexes as the bars: CURRENT_TARGET as the lower line
     * and CURRENT_TARGET_TO as the upper line. Both lines use the left axis, so they share the
     * bars' scale and can be compared with the bar heights directly.
     */
    private LineData generateLineData(List<MonthKpi> monthKpis) {

        LineData lineData = new LineData();

        ArrayList<Entry> maxEntries = new ArrayList<Entry>();
        ArrayList<Entry> lowEntries = new ArrayList<Entry>();

        for (int index = 0; index < monthKpis.size(); index++) {

            lowEntries.add(new Entry(index, (float) monthKpis.get(index).getCURRENT_TARGET()));
            maxEntries.add(new Entry(index, (float) monthKpis.get(index).getCURRENT_TARGET_TO()));
        }

        // Both sets share the label "Line DataSet", which is not shown because the legend is
        // disabled.
        LineDataSet lowTarget = new LineDataSet(lowEntries, "Line DataSet");
        LineDataSet maxTarget = new LineDataSet(maxEntries, "Line DataSet");


        maxTarget.setColor(Color.rgb(240, 238, 70));
        maxTarget.setLineWidth(2.5f);
        maxTarget.setCircleColor(Color.rgb(240, 238, 70));
        maxTarget.setCircleRadius(5f);
        maxTarget.setFillColor(Color.rgb(240, 238, 70));
        // CUBIC_BEZIER smooths the line between month points, so the curve between two months is
        // only drawn, not a target value.
        maxTarget.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        maxTarget.setDrawValues(true);
        maxTarget.setValueTextSize(10f);
        maxTarget.setValueTextColor(Color.rgb(240, 238, 70));
        maxTarget.setAxisDependency(YAxis.AxisDependency.LEFT);


        lowTarget.setColor(Color.rgb(130, 118, 70));
        lowTarget.setLineWidth(2.5f);
        lowTarget.setCircleColor(Color.rgb(130, 118, 70));
        lowTarget.setCircleRadius(5f);
        lowTarget.setFillColor(Color.rgb(130, 118, 70));
        lowTarget.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lowTarget.setDrawValues(true);
        lowTarget.setValueTextSize(10f);
        lowTarget.setValueTextColor(Color.rgb(210, 218, 70));
        lowTarget.setAxisDependency(YAxis.AxisDependency.LEFT);
        // The upper line is added before the lower one, which fixes their order inside the
        // LineData.
        lineData.addDataSet(maxTarget);
        lineData.addDataSet(lowTarget);


        return lineData;

    }



}

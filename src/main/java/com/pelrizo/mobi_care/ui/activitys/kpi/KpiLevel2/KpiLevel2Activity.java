/*
 * Shows one month's second-level KPI breakdown as a scrolling bar chart above a fixed-header
 * table, one category tab at a time. onCreate binds the views, styles the chart, then attaches a
 * KpiLevel2PresenterImp and passes it the intent extras. The presenter adds category tabs, and
 * each selected tab goes back to it. It then loads data and calls showKpiLevel2, show787, show498
 * or show871 according to the KPI. These build bars and table rows in list order, so a row index
 * names the same item in the presenter's list, and a tapped row sends that index back so the
 * presenter can call openLevel3.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.KpiLevel2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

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
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.base.mvp.MVPBaseActivity;
import com.pelrizo.mobi_care.custom_iteam.CustomValueFormatter;
import com.pelrizo.mobi_care.custom_iteam.CustomXAxisRenderer;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIItem;
import com.pelrizo.mobi_care.models.KPIS.KpiLevel2;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;
import com.pelrizo.mobi_care.models.KPIS.Level498;
import com.pelrizo.mobi_care.models.KPIS.Level787;
import com.pelrizo.mobi_care.models.KPIS.Level871;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail.MyMarkerView;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpi_level3.KpiLevel3Activity;
import com.pelrizo.mobi_care.ui.adapter.kpilevel2.table_fixed_header.BasicCellViewGroup;
import com.pelrizo.mobi_care.ui.adapter.kpilevel2.table_fixed_header.BasicTableFixHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

import miguelbcr.ui.tableFixHeadesWrapper.TableFixHeaderAdapter;

/****
 * KPI LEVEL2 BAR CHART + TABLE WITH FIX HEADER
 ***/

public class KpiLevel2Activity extends MVPBaseActivity implements KpiLevel2View, OnChartValueSelectedListener, TabLayout.OnTabSelectedListener {
    /**
     * Created and attached in onCreate; every tab selection and row tap is forwarded to it, and it
     * calls back into the show methods of this class.
     */
    private KpiLevel2PresenterImp<KpiLevel2View> presenter;
    TableFixHeaders tableFixHeaders;
    private TabLayout tabLayout;
    /**
     * Shared by showKpiLevel2, show787 and show498 through showBarData, which clears and refills
     * it on each load; show871 hides it instead.
     */
    private BarChart mChart;
    /**
     * Shows the month name the presenter passes to setMonth.
     */
    private TextView monthName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_level2);
        monthName = (TextView) findViewById(R.id.kpi_level2_title);
        tableFixHeaders = findViewById(R.id.table);
        tabLayout = findViewById(R.id.kpi_level2_categorization_type);
        // Registered before any tab exists: when the presenter adds tabs to the empty layout, the
        // first one added becomes selected, and its onTabSelected call starts the first data load.
        tabLayout.addOnTabSelectedListener(this);
        mChart = findViewById(R.id.kpi_level2_grap);
        mChart.setOnChartValueSelectedListener(this);
        // Styling is applied once here; later loads only swap the data and the x-axis formatter
        // and renderer.
        initGraphProperties();
        presenter = new KpiLevel2PresenterImp<>();
        // Attaching must come before onViewPrepared, which at once calls setMonth through
        // getMvpView. The intent must carry extras with kpi_item, month_kpi and year, because
        // onViewPrepared reads them from this Bundle without a null check.
        presenter.onAttach(this);
        presenter.onViewPrepared(getIntent().getExtras());

    }


    @Override
    public void onRetryClick() {

    }


    @Override
    public void showKpiLevel2(List<KpiLevel2> kpiLevel2s, GenralObject selectedTab) {
        // The table is built first, with the selected tab's English name as its first header.
        showlevel2Table(kpiLevel2s, selectedTab.getNAME_EN());
        String[] labels = new String[kpiLevel2s.size()];
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        // Bar i takes x = i and labels[i] takes the same item's name, so the labels handed to
        // CustomValueFormatter are in bar order; three items give x values 0, 1 and 2.
        for (int i = 0; i < kpiLevel2s.size(); i++) {
            yVals1.add(new BarEntry(i, kpiLevel2s.get(i).getRESULT_VALUE()));
            labels[i] = kpiLevel2s.get(i).getNAME_EN();
        }


        showBarData(labels, yVals1);
    }


    /**
     * Common chart refill for the three charted layouts. It replaces the whole chart content with
     * one data set built from yValues and labels the x axis from labels, whose order must match
     * the entries' x values.
     */
    private void showBarData(String[] labels, ArrayList<BarEntry> yValues) {
        // Drops the previous load's data, so bars from another tab do not remain.
        mChart.clear();

        XAxis xAxis = mChart.getXAxis();

        BarDataSet set1;
        set1 = new BarDataSet(yValues, "The year 2017");
        set1.setDrawIcons(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        // Wraps the single data set; values are drawn above the bars at text size 15.
        BarData data = new BarData(dataSets);
        data.setValueTextSize(15f);

        data.setBarWidth(.90f);


        mChart.setData(data);
        // The visible range is worked out from the data's x range, so it is set again once the
        // data is in.
        mChart.setVisibleXRangeMaximum(4);

        mChart.getBarData().setBarWidth(0.8f);
        mChart.getBarData().getGroupWidth(0.7f, 0.3f);
        // Colors are assigned per bar and reused in turn when there are more bars than colors.
        set1.setColors(ColorTemplate.MATERIAL_COLORS);
        set1.setBarShadowColor(Color.rgb(203, 203, 203));

        // A new formatter is made on each load because the labels differ between tabs.
        xAxis.setValueFormatter(new CustomValueFormatter(labels));
        // The renderer is built from the chart's own viewport, x axis and left-axis transformer,
        // so it draws on the same scale as the bars.
        mChart.setXAxisRenderer(new CustomXAxisRenderer(mChart.getViewPortHandler(),
                mChart.getXAxis(), mChart.getTransformer(YAxis.AxisDependency.LEFT)));
        // animateY grows the bars over 700 ms; invalidate requests the redraw.
        mChart.animateY(700);
        mChart.invalidate();

    }


    /**
     * Each row is the item's name followed by nine values, one per header from getHeaderData and
     * in the same order.
     */
    private void showlevel2Table(List<KpiLevel2> kpiLevel2s, String category) {

        List<List<String>> tabele = new ArrayList<>();
        for (KpiLevel2 kpiLevel2 : kpiLevel2s) {
            List<String> content = new ArrayList<>();
            content.add(kpiLevel2.getNAME_EN());
            content.add(String.valueOf(kpiLevel2.getRESULT_VALUE()));
            content.add(String.valueOf(kpiLevel2.getCOUNT_VALUE()));
            content.add(String.valueOf(kpiLevel2.getCOUNT_MALE()));
            content.add(String.valueOf(kpiLevel2.getCOUNT_FEMALE()));
            content.add(String.valueOf(kpiLevel2.getCOUNT_CAT_TYPE_INSURANCE()));
            content.add(String.valueOf(kpiLevel2.getCOUNT_CAT_TYPE_CASH()));
            content.add(String.valueOf(kpiLevel2.getCOUNT_CAT_TYPE_CREDIT()));
            content.add(String.valueOf(kpiLevel2.getCOUNT_NAT_LOCAL()));
            content.add(String.valueOf(kpiLevel2.getCOUNT_NAT_FORGEIGN()));

            tabele.add(content);
        }
        BasicTableFixHeaderAdapter adapter = new BasicTableFixHeaderAdapter(this);
        adapter.setFirstHeader(category);
        adapter.setHeader(getHeaderData());
        adapter.setFirstBody(tabele);
        adapter.setBody(tabele);
        adapter.setSection(tabele);
        // Setting a fresh adapter replaces any table from the previous load.
        tableFixHeaders.setAdapter(adapter);


        adapter.setClickListenerBody(new TableFixHeaderAdapter.ClickListener<List<String>, BasicCellViewGroup>() {
            @Override
            public void onClickItem(List<String> strings, BasicCellViewGroup basicCellViewGroup, int i, int i1) {
                // i is the tapped row's index, equal to the item's position in the list the
                // presenter keeps, and onClickLevel2 uses it to find the item's ID; i1, the
                // column, is ignored.
                presenter.onClickLevel2(i);
            }
        });

    }

    @Override
    public void setMonth(String monthNameEn) {
        monthName.setText(monthNameEn);
    }

    /**
     * Passes the current context on under the same bundle keys, kpi_item, month_kpi and year, that
     * onViewPrepared reads. It adds the tapped item's code under kpi_level2 and the selected tab's
     * object under category. kpiLevel2 is null when no list has loaded.
     */
    @Override
    public void openLevel3(String year, KPIItem kpiItem, MonthKpi monthKpi, String kpiLevel2, GenralObject selectedCategory) {
        Intent intent = new Intent(this, KpiLevel3Activity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("kpi_item", kpiItem);
        bundle.putSerializable("month_kpi", monthKpi);
        bundle.putString("kpi_level2", kpiLevel2);
        bundle.putSerializable("category", selectedCategory);
        bundle.putString("year", year);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showTabs(List<GenralObject> tabs) {
        // Tabs are added in list order, so a tab's position is the index of its object in the
        // presenter's categories list.
        for (GenralObject genralObject : tabs) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(genralObject.getNAME_EN());
            tabLayout.addTab(tab);
        }

    }

    /**
     * The 787 layout draws bars and builds a five-cell row per item: the name, then the four
     * values of get787Header.
     */
    @Override
    public void show787(List<Level787> level787s, String category) {

        String[] labels = new String[level787s.size()];
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        for (int i = 0; i < level787s.size(); i++) {
            // The bar keeps the percent's fraction, as the table below shows it.
            yVals1.add(new BarEntry(i, level787s.get(i).getRESULTVALUE().floatValue()));
            labels[i] = level787s.get(i).getNAMEEN();
        }


        showBarData(labels, yVals1);
        List<List<String>> tabele = new ArrayList<>();
        for (Level787 level787 : level787s) {
            List<String> content = new ArrayList<>();
            content.add(level787.getNAMEEN());
            content.add(String.valueOf(level787.getRESULTVALUE()));
            content.add(String.valueOf(level787.getCOUNTALL()));
            content.add(String.valueOf(level787.getATTINFECT()));
            content.add(String.valueOf(level787.getATTNOTINFECT()));

            tabele.add(content);
        }
        BasicTableFixHeaderAdapter adapter = new BasicTableFixHeaderAdapter(this);
        adapter.setFirstHeader(category);
        adapter.setHeader(get787Header());
        adapter.setFirstBody(tabele);
        adapter.setBody(tabele);
        adapter.setSection(tabele);
        tableFixHeaders.setAdapter(adapter);


        adapter.setClickListenerBody(new TableFixHeaderAdapter.ClickListener<List<String>, BasicCellViewGroup>() {
            @Override
            public void onClickItem(List<String> strings, BasicCellViewGroup basicCellViewGroup, int i, int i1) {
                // Same row-index rule as in showlevel2Table.
                presenter.onClickLevel2(i);
            }
        });

    }

    private List<String> get787Header() {
        List<String> header = new ArrayList<>();
        header.add("Percent");
        header.add("Total No of attachments");
        header.add("Attachments infectious");
        header.add("Attachments non infectious");
        return header;
    }

    /**
     * The 498 layout draws bars and builds ten cells per row: the name and nine values in
     * get498Header's order.
     */
    @Override
    public void show498(List<Level498> level498s, String category) {

        String[] labels = new String[level498s.size()];
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        for (int i = 0; i < level498s.size(); i++) {
            // If getRESULTVALUE() returns a Double, longValue() keeps only the whole part, so 12.7
            // draws as a bar of 12 while the table row below prints 12.7.
            yVals1.add(new BarEntry(i, level498s.get(i).getRESULTVALUE().longValue()));
            labels[i] = level498s.get(i).getNAMEEN();
        }


        showBarData(labels, yVals1);
        List<List<String>> tabele = new ArrayList<>();
        for (Level498 level498 : level498s) {
            List<String> content = new ArrayList<>();
            content.add(level498.getNAMEEN());
            content.add(String.valueOf(level498.getRESULTVALUE()));
            content.add(String.valueOf(level498.getCOUNTVALUE()));
            content.add(String.valueOf(level498.getCOUNTMALE()));
            content.add(String.valueOf(level498.getCOUNTFEMALE()));
            content.add(String.valueOf(level498.getCOUNTNATLOCAL()));
            content.add(String.valueOf(level498.getCOUNTNATFORGEIGN()));
            content.add(String.valueOf(level498.getAVGAGE()));
            content.add(String.valueOf(level498.getMINAGE()));
            content.add(String.valueOf(level498.getMAXAGE()));

            tabele.add(content);
        }
        BasicTableFixHeaderAdapter adapter = new BasicTableFixHeaderAdapter(this);
        adapter.setFirstHeader(category);
        adapter.setHeader(get498Header());
        adapter.setFirstBody(tabele);
        adapter.setBody(tabele);
        adapter.setSection(tabele);
        tableFixHeaders.setAdapter(adapter);


        adapter.setClickListenerBody(new TableFixHeaderAdapter.ClickListener<List<String>, BasicCellViewGroup>() {
            @Override
            public void onClickItem(List<String> strings, BasicCellViewGroup basicCellViewGroup, int i, int i1) {
                presenter.onClickLevel2(i);
            }
        });

    }

    private List<String> get498Header() {
        List<String> header = new ArrayList<>();
        header.add("Indicator Value");
        header.add("No. of cases");
        header.add("Male");
        header.add("Female");
        header.add("Local");
        header.add("Foreign");
        header.add("Average Age");
        header.add("Less Age");
        header.add("Largest Age");
        return header;
    }

    /**
     * The 871 layout is table only, with ten cells per row: the name and nine values matching
     * get871Header.
     */
    @Override
    public void show871(List<Level871> level871s, String category) {

        // GONE hides the chart and frees the space it took in the layout.
        mChart.setVisibility(View.GONE);

        List<List<String>> tabele = new ArrayList<>();
        for (Level871 level871 : level871s) {
            List<String> content = new ArrayList<>();
            content.add(level871.getNAMEEN());
            content.add(String.valueOf(level871.getRESULTVALUE()));
            content.add(String.valueOf(level871.getCOUNTVALUE()));
            content.add(String.valueOf(level871.getCOUNTMALE()));
            content.add(String.valueOf(level871.getCOUNTFEMALE()));
            content.add(String.valueOf(level871.getCOUNTNATLOCAL()));
            content.add(String.valueOf(level871.getCOUNTNATFORGEIGN()));
            content.add(String.valueOf(level871.getMAXAGE()));
            content.add(String.valueOf(level871.getMINAGE()));
            content.add(String.valueOf(level871.getSTDDEVAGE()));

            tabele.add(content);
        }
        BasicTableFixHeaderAdapter adapter = new BasicTableFixHeaderAdapter(this);
        adapter.setFirstHeader(category);
        adapter.setHeader(get871Header());
        adapter.setFirstBody(tabele);
        adapter.setBody(tabele);
        adapter.setSection(tabele);
        tableFixHeaders.setAdapter(adapter);


        adapter.setClickListenerBody(new TableFixHeaderAdapter.ClickListener<List<String>, BasicCellViewGroup>() {
            @Override
            public void onClickItem(List<String> strings, BasicCellViewGroup basicCellViewGroup, int i, int i1) {
                presenter.onClickLevel2(i);
            }
        });

    }

    private List<String> get871Header() {
        List<String> header = new ArrayList<>();
        header.add("Indicator Value");
        header.add("No. of cases");
        header.add("Male");
        header.add("Female");
        header.add("Local");
        header.add("Foreign");
        header.add("Max. Age");
        header.add("Min. Age");
        header.add("Standard deviation age");
        return header;
    }


    /**
     * Nothing to do on selection; the marker view set in initGraphProperties shows the tapped
     * value.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Nine headers for the nine values that follow the name in showlevel2Table; their order must
     * match the content.add calls there.
     */
    private List<String> getHeaderData() {
        List<String> header = new ArrayList<>();
        header.add("Indicator Value");
        header.add("No.of cases");
        header.add("Male");
        header.add("Female");
        header.add("Insurance");
        header.add("Cash");
        header.add("Credit");
        header.add("Local");
        header.add("Foreign");
        return header;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position indexes the presenter's categories list, which holds the tabs in the order
        // showTabs added them.
        presenter.onSelectTab(tab.getPosition());
    }

    /**
     * Leaving a tab needs no action; the next selection reloads.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the current tab again does not reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Sets the fixed look of the chart once; showBarData later supplies only the data, formatter
     * and renderer.
     */
    private void initGraphProperties() {
        mChart.getDescription().setEnabled(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawGridBackground(true);
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view);
        mv.setChartView(mChart);

        mChart.setMarker(mv);
        Legend l = mChart.getLegend();
        l.setEnabled(false);


        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineWidth(2f);
        xAxis.setAxisLineColor(Color.parseColor("#ACACAE"));
        xAxis.setTextSize(11f);
        xAxis.setGranularity(1f);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        // Leaves headroom above the tallest bar equal to 20 percent of the axis range, so the
        // value labels drawn there stay inside.
        leftAxis.setSpaceTop(20f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Bars start from zero even when every value is large.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(15f);
        mChart.getAxisRight().setEnabled(false);
        mChart.setDrawGridBackground(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        // Allows up to 12 labels; with granularity 1, only whole x values get labels, which is one
        // label per bar.
        xAxis.setLabelCount(12);
        // Shows at most four bars across the width at a time; more bars scroll sideways.
        mChart.setVisibleXRangeMaximum(4);
        // Extra room under the x axis for the labels the custom renderer draws.
        mChart.setExtraBottomOffset(20f);
    }
}

/*
 * Shows one KPI module's items as a vertical list under a row of category tabs, and opens a detail
 * screen for a tapped item. onCreate attaches KpiItemsPresenterImp and hands it the launch extras.
 * The presenter then calls back into showKpiCategories, showKpis and setTitle, calls showKpis
 * again on each tab change, and calls showKpiDetails on each tap. Tab tags are category IDs, and
 * tapped positions index into the list that was shown last.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpiItems;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.base.RecyclerTouchListener;
import com.pelrizo.mobi_care.base.mvp.MVPBaseActivity;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIItem;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpi_detail.KpiDetailsActivity;
import com.pelrizo.mobi_care.ui.adapter.kpi.KpiAdpter;

import java.util.List;

public class KpiItemsActivity extends MVPBaseActivity implements KpiItemsView, TabLayout.OnTabSelectedListener{

    private RecyclerView kpisRecycl;
    private KpiItemsPresenterImp presenterImp;
    private TabLayout tabLayout;
    private TextView titleTxt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpis);
        kpisRecycl =(RecyclerView)findViewById(R.id.kpi_recycle);
        tabLayout =(TabLayout)findViewById(R.id.kpi_category_tabs);
        titleTxt=(TextView)findViewById(R.id.kpi_category_name);
        kpisRecycl.setLayoutManager(new LinearLayoutManager(this));
        presenterImp=new KpiItemsPresenterImp();
        presenterImp.onAttach(this);
        // The extras must carry the "kpimodule" and "kpi_categories" entries that the module
        // screen puts there, since the presenter reads both.
        presenterImp.onViewPrepared(getIntent().getExtras());
        // The listener is registered after the tabs are built, so the tab that TabLayout selects
        // while tabs are being added sends no category change to the presenter.
        tabLayout.addOnTabSelectedListener(this);
        kpisRecycl.addOnItemTouchListener(new RecyclerTouchListener(this, kpisRecycl, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes the presenter's current filtered list, which is the same
                // list the adapter received in showKpis.
                presenterImp.onClickKpi(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void showKpiCategories(List<GenralObject> kpiCategories) {
        // add all tab
        TabLayout.Tab tab =  tabLayout.newTab();
        // Tag -1 stands for all categories, and the presenter treats it as no filter.
        tab.setTag(-1);
        tab.setText(R.string.all_kpis);
        tabLayout.addTab(tab);

        for (GenralObject genralObject:kpiCategories
             ) {
            tab =  tabLayout.newTab();
            // Each tag is the parsed numeric ID, which is later compared with each item's
            // category; a non-numeric ID throws NumberFormatException here.
            tab.setTag(Integer.parseInt( genralObject.getID()));
            tab.setText(genralObject.getNAME_EN());
            tabLayout.addTab(tab);
        }
    }

    @Override
    public void showKpis(List<KPIItem> kpiItems) {
        // A fresh adapter on each call replaces the whole list when the filter changes.
        KpiAdpter homeAdpter=new KpiAdpter(this,kpiItems);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.gray_line_divider));
        // Added once: the list keeps its decorations across filter changes.
        if (kpisRecycl.getItemDecorationCount() == 0) kpisRecycl.addItemDecoration(dividerItemDecoration);
        kpisRecycl.setAdapter(homeAdpter);
    }

    @Override
    public void showKpiDetails(KPIItem kpiItem) {
        Intent intent=new Intent(this, KpiDetailsActivity.class);
        Bundle bundle=new Bundle();
        // The item travels as a Serializable extra under the "kpi_item" key.
        bundle.putSerializable("kpi_item",kpiItem);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void setTitle(String categoryName) {

        titleTxt.setText(categoryName);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This unboxes the Integer tag set in showKpiCategories: -1 for the all tab, otherwise the
        // category ID.
        presenterImp.onSelectCategory((Integer) tab.getTag());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}

/*
 * Shows KPI modules in a three-column grid and opens the item screen for a tapped module. onCreate
 * first points the API links at a stored server address, then creates KpiModulePresenterImp with
 * the stored user and a KpiTask. The presenter loads through the task and calls showModules. A tap
 * goes through onClickModule and comes back as showModuleKpis.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpiModules;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.api_feacher.kpi.KpiTask;
import com.pelrizo.mobi_care.base.RecyclerTouchListener;
import com.pelrizo.mobi_care.base.mvp.MVPBaseActivity;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIModule;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpiItems.KpiItemsActivity;
import com.pelrizo.mobi_care.ui.adapter.kpi.KpiModulesAdpter;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.io.Serializable;
import java.util.List;

public class KpiModuleActivity extends MVPBaseActivity implements KpiModuleView
{
    private RecyclerView modulesRecycl;
    private KpiModulePresenterImp presenterImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpi_modules);

        // This runs before the presenter loads, so the request uses the saved server address when
        // there is one; otherwise the links stay as they are.
        if(MobiCareApp.getInstance().getString(KpiModuleActivity.this,"serverIp") !=null){
            String ip=MobiCareApp.getInstance().getString(KpiModuleActivity.this,"serverIp") ;
            APIURLS.updateLinks(ip);
        }
        modulesRecycl =(RecyclerView)findViewById(R.id.kpi_modules_recycle);
        int numberOfColumns = 3;
        modulesRecycl.setLayoutManager(new GridLayoutManager(this, numberOfColumns));
        modulesRecycl.addOnItemTouchListener(new RecyclerTouchListener(this, modulesRecycl, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // presenterImp is read at tap time, and by then onCreate has assigned it.
                presenterImp.onClickModule(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        presenterImp=new KpiModulePresenterImp(MobiCareApp.getInstance().getUserData(this),new KpiTask());
        presenterImp.onAttach(this);
        presenterImp.onViewPrepared();
    }
    @Override
    public void onRetryClick() {

    }

    @Override
    public void showModules(List<KPIModule> kpiModules) {
        KpiModulesAdpter homeAdpter=new KpiModulesAdpter(this,kpiModules);
        modulesRecycl.setAdapter(homeAdpter);
    }

    @Override
    public void showModuleKpis(KPIModule kpiModule, List<GenralObject> kpiCategories) {

        Intent intent=new Intent(this, KpiItemsActivity.class);
        Bundle bundle=new Bundle();
        // These keys are the ones KpiItemsPresenterImp reads, so renaming one side breaks the
        // other.
        bundle.putSerializable("kpimodule",kpiModule);
        // The list must be a Serializable object at runtime, or this cast throws
        // ClassCastException.
        bundle.putSerializable("kpi_categories", (Serializable) kpiCategories);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}

/*
 * Loads KPI modules and categories for the current user through KpiTask and receives them on the
 * KpiCallBack. It then gives each module an icon and has the view show the grid. The loaded lists
 * are kept so a tapped grid position can be mapped back to its module, so onClickModule depends on
 * onLoadKpi having run.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpiModules;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.api_feacher.kpi.KpiCallBack;
import com.pelrizo.mobi_care.api_feacher.kpi.KpiTask;
import com.pelrizo.mobi_care.base.mvp.MVPBasePresenter;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIModule;
import com.pelrizo.mobi_care.models.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KpiModulePresenterImp<V extends KpiModuleView> extends MVPBasePresenter<V> implements KpiModulePresenter<V>,KpiCallBack {
    private User user;
    private KpiTask inteactor;
    private List<KPIModule> kpiModules;
    private List<GenralObject> kpiCategories;
    /**
     * Maps module IDs to icon drawables; IDs not listed here get the fallback icon in
     * intializeImages.
     */
    Map<Integer,Integer> moduleImages=new HashMap<>();
    public KpiModulePresenterImp(User user,KpiTask inteactor){
            this.user=user;
        this.inteactor=inteactor;
        moduleImages.put(232,R.drawable.ic_inpatient);
        moduleImages.put(273,R.drawable.ic_outpatient);
        moduleImages.put(443,R.drawable.ic_er);
        moduleImages.put(417,R.drawable.ic_infection_control);
        moduleImages.put(288,R.drawable.ic_laboratory);
        moduleImages.put(283,R.drawable.ic_medical_records);
        moduleImages.put(278,R.drawable.ic_medical_supply);
        moduleImages.put(290,R.drawable.ic_radiology);
        moduleImages.put(425,R.drawable.ic_diagnostic_statistics);
        moduleImages.put(435,R.drawable.ic_diagnosis_distribution);
        moduleImages.put(294,R.drawable.ic_physiotherapy);
        moduleImages.put(258,R.drawable.ic_others);
        moduleImages.put(530,R.drawable.ic_medication_errors);
        moduleImages.put(257,R.drawable.ic_surgical_procedures);
        moduleImages.put(532,R.drawable.ic_bed_sores);
        moduleImages.put(531,R.drawable.ic_patient_falls);

    }


    @Override
    public void onViewPrepared() {
        // The loading indicator stays up until onLoadKpi hides it.
        getMvpView().showLoading();
        inteactor.loadKpi(user,"1",this);
    }

    @Override
    public void onClickModule(int position) {
        // Every module receives the same category list; the item screen filters by it.
        getMvpView().showModuleKpis(kpiModules.get(position),kpiCategories);
    }

    @Override
    public void onLoadKpi(List<KPIModule> kpiModules,List<GenralObject> kpiCategories) {
        getMvpView().hideLoading();
        this.kpiModules=kpiModules;
        this.kpiCategories=kpiCategories;
        // Icons are assigned before showModules, so the modules already carry them when the view
        // receives the list.
        intializeImages();
        getMvpView().showModules(kpiModules);
    }

    private void intializeImages() {

        for (KPIModule module:kpiModules
        ) {
            // Example: a module whose ID is 288 gets ic_laboratory, while a module whose ID is
            // absent from the map, such as 999, gets ic_cooking.
            Integer image=moduleImages.get(module.getID());
            if (image !=null){
                module.setImage(image);
            }else
                module.setImage(R.drawable.ic_cooking);
        }
    }
}

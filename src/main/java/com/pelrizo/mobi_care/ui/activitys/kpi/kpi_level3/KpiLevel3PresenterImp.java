/*
 * Drives the third-level KPI screen. It unpacks the selection passed in the bundle, sets the
 * view's title, and asks KpiLevel3Task for the records that match the KPI item. The item's parent
 * code and summary code choose one of the task's loaders, and the presenter passes itself as the
 * callback. The matching onLoad method then hides the loading indicator and forwards the list to
 * the view. onViewPrepared must be called after onAttach and before any load, since it fills every
 * field the loaders read.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpi_level3;

import android.os.Bundle;

import com.pelrizo.mobi_care.api_feacher.kpi.kpi_level3.KpiLevel3CallBack;
import com.pelrizo.mobi_care.api_feacher.kpi.kpi_level3.KpiLevel3Task;
import com.pelrizo.mobi_care.base.mvp.MVPBasePresenter;
import com.pelrizo.mobi_care.models.GenralObject;
import com.pelrizo.mobi_care.models.KPIS.KPIItem;
import com.pelrizo.mobi_care.models.KPIS.Kpidetails.MonthKpi;
import com.pelrizo.mobi_care.models.level3.json.DocApplogize;
import com.pelrizo.mobi_care.models.level3.json.GeneralPatient;
import com.pelrizo.mobi_care.models.level3.json.Inpatient;
import com.pelrizo.mobi_care.models.level3.json.Operation;
import com.pelrizo.mobi_care.models.level3.json.OutPatient;

import java.util.List;

public class KpiLevel3PresenterImp<V extends KpiLevel3View> extends MVPBasePresenter<V> implements KpiLevel3Presenter<V>, KpiLevel3CallBack{
    private KPIItem  kpiItem;
    private MonthKpi monthKpi;
    /**
     * One task instance serves all loads made by this presenter.
     */
    private KpiLevel3Task interactor = new KpiLevel3Task();
    /**
     * The category ID is used both as a request parameter and as the suffix of the template code.
     */
    private String DB_SER;
    String year;
    GenralObject selectedCategory;
    String kpiLevel2Id;
    @Override
    public void onViewPrepared(Bundle args) {
        // The item, month and category must be present: a missing category makes getID throw, and
        // a missing item or month makes the title line throw, while a missing year or level-2 id
        // is simply passed on as null.
        kpiItem = (KPIItem) args.getSerializable("kpi_item");
        monthKpi = (MonthKpi) args.getSerializable("month_kpi");
        kpiLevel2Id = args.getString("kpi_level2");
        year = args.getString("year");
        selectedCategory = (GenralObject) args.getSerializable("category");
        DB_SER = selectedCategory.getID();
        // The category name follows the closing parenthesis with no space, so the title reads like
        // "Beds (March)North".
        getMvpView().setTitle(kpiItem.getNAME_EN()+" ("+monthKpi.getMONTH_NAME_EN()+")"+selectedCategory.getNAME_EN());
        loadKpiLevel3();

    }

    private void loadKpiLevel3() {
        getMvpView().showLoading();
        // Joins the summary code and the category ID with a hyphen, so summary 320 with category
        // "7" gives "320-7".
        String TEMPLATE_CODE = kpiItem.getSUMMRY_APPCODE()+"-"+DB_SER;
        int SummaryCode = kpiItem.getSUMMRY_APPCODE();
        getMvpView().showLoading();
        // The item ID must be a numeric string; otherwise parseInt throws NumberFormatException
        // before any request starts.
        int KPI_CODE = Integer.parseInt(kpiItem.getID());
// A parent code of 232 overrides the summary code and always loads inpatients.
if(kpiItem.getI_PARENTCODE() ==232) {
    // Every loader gets the same arguments: a fixed "1", the item ID, year, template code, month
    // ID, category ID, level-2 id, a fixed string, and this presenter as the callback.
    interactor.loadInpatientKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
}else {
    // Only 363, 941 and 942 choose a loader other than the general-patient one; every other code,
    // listed or not, loads general patients.
    switch (SummaryCode) {
        case 320:
            interactor.loadGeneralPatientKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
           break;
        case 363:
            interactor.loadOperationKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
            break;
        case 871:
            interactor.loadGeneralPatientKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
            break;
        case 875:
            interactor.loadGeneralPatientKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
            break;
        case 941:
            interactor.loadOutpatientKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
            break;
        case 942:
            interactor.loadDocAplogizeKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
            break;  
        case 943:
            interactor.loadGeneralPatientKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
            break;            
        case 981:
            interactor.loadGeneralPatientKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
            break;
        case 982:
            interactor.loadGeneralPatientKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
            break;
        case 1004:
            interactor.loadGeneralPatientKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
            break;
        default:
            interactor.loadGeneralPatientKpi("1", kpiItem.getID(),year,TEMPLATE_CODE,monthKpi.getMONTH_ID(),DB_SER,kpiLevel2Id,"Khabeer",KpiLevel3PresenterImp.this);
            break;

    }
}

    }

    @Override
    public void onLoadInpatients(List<Inpatient> inpatients) {
        // Each callback hides the loading indicator before handing the list to the view's matching
        // show method.
        getMvpView().hideLoading();
        getMvpView().showInpatients(inpatients);
    }

    @Override
    public void onLoadOutpatients(List<OutPatient> outPatients) {
        getMvpView().hideLoading();
        getMvpView().showOutPatients(outPatients);
    }

    @Override
    public void onLoadGeneralpatients(List<GeneralPatient> generalPatients) {
        getMvpView().hideLoading();
        getMvpView().showGeneralPatients(generalPatients);
    }

    @Override
    public void onLoadDocApplogize(List<DocApplogize> docApplogizes) {
        getMvpView().hideLoading();
        getMvpView().showDocApplogize(docApplogizes);
    }

    @Override
    public void onLoadOperationss(List<Operation> operations) {
        getMvpView().hideLoading();
        getMvpView().showOpertaions(operations);
    }
}

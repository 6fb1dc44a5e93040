/*
 * Full-screen screen that shows one list of third-level KPI records, with the record kind chosen
 * by the presenter. onCreate reads the app language, binds the title and the single RecyclerView,
 * then hands the intent extras to a KpiLevel3PresenterImp. The presenter loads the data and calls
 * back one of the show methods, and each of these installs a new adapter for its record type on
 * the same RecyclerView.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpi_level3;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.base.mvp.MVPBaseActivity;
import com.pelrizo.mobi_care.models.level3.json.DocApplogize;
import com.pelrizo.mobi_care.models.level3.json.GeneralPatient;
import com.pelrizo.mobi_care.models.level3.json.Inpatient;
import com.pelrizo.mobi_care.models.level3.json.Operation;
import com.pelrizo.mobi_care.models.level3.json.OutPatient;
import com.pelrizo.mobi_care.ui.adapter.kpi_level3.DocApplogizeAdapter;
import com.pelrizo.mobi_care.ui.adapter.kpi_level3.GeneralPatientAdapter;
import com.pelrizo.mobi_care.ui.adapter.kpi_level3.InpatientAdapter;
import com.pelrizo.mobi_care.ui.adapter.kpi_level3.OperationAdapter;
import com.pelrizo.mobi_care.ui.adapter.kpi_level3.OutPatientAdapter;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.List;

public class KpiLevel3Activity extends MVPBaseActivity implements KpiLevel3View{
    private TextView titleTxt;
    private RecyclerView patientRecycl;
    /**
     * The language is read once in onCreate and passed to every adapter.
     */
    String lang;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        lang = MobiCareApp.getInstance().getAppLanguage(this);

        setContentView(R.layout.activity_kpi_level3);
        patientRecycl = findViewById(R.id.patinets_recycle);
        titleTxt = findViewById(R.id.kpi_level3_title);
        // The extras are passed on unchanged, and the presenter reads the KPI item, month,
        // category, year and level-2 id from them, so if the caller leaves out the item, month or
        // category, loading breaks.
        Bundle args = getIntent().getExtras();
        // onAttach must run before onViewPrepared, because onViewPrepared at once calls back into
        // the view for the title and the loading state; the presenter is held only in this local
        // variable.
        KpiLevel3Presenter mprPresenter = new KpiLevel3PresenterImp();
        mprPresenter.onAttach(this);
        mprPresenter.onViewPrepared(args);
    }



    @Override
    public void onRetryClick() {

    }

    @Override
    public void setTitle(String title) {
        // Works only after setContentView, because titleTxt is bound there.
        titleTxt.setText(title);
    }

    @Override
    public void showInpatients(List<Inpatient> inpatients) {

        // Each show method replaces both the layout manager and the adapter, so whichever list
        // arrives last is the one shown.
        InpatientAdapter inpatientAdapter = new InpatientAdapter(this,lang,inpatients);
        patientRecycl.setLayoutManager(new LinearLayoutManager(this));
        patientRecycl.setAdapter(inpatientAdapter);
    }

    @Override
    public void showOutPatients(List<OutPatient> outPatients) {
        OutPatientAdapter outPatientAdapter = new OutPatientAdapter(this,lang,outPatients);
        patientRecycl.setLayoutManager(new LinearLayoutManager(this));
        patientRecycl.setAdapter(outPatientAdapter);
    }

    @Override
    public void showGeneralPatients(List<GeneralPatient> generalPatients) {
        GeneralPatientAdapter generalPatientAdapter = new GeneralPatientAdapter(this,lang,generalPatients);
        patientRecycl.setLayoutManager(new LinearLayoutManager(this));
        patientRecycl.setAdapter(generalPatientAdapter);
    }

    @Override
    public void showDocApplogize(List<DocApplogize> docApplogizes) {
        DocApplogizeAdapter docApplogizeAdapter = new DocApplogizeAdapter(this,lang,docApplogizes);
        patientRecycl.setLayoutManager(new LinearLayoutManager(this));
        patientRecycl.setAdapter(docApplogizeAdapter);
    }

    @Override
    public void showOpertaions(List<Operation> operations) {
        OperationAdapter operationAdapter = new OperationAdapter(this,lang,operations);
        patientRecycl.setLayoutManager(new LinearLayoutManager(this));
        patientRecycl.setAdapter(operationAdapter);
    }


}

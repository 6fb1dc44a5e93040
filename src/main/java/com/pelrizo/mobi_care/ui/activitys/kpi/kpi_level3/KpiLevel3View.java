/*
 * Callbacks the third-level KPI presenter calls on its screen: one sets the title and one per
 * record type shows a loaded list. The shown activity implements each list method by swapping the
 * adapter on a single RecyclerView.
 */
package com.pelrizo.mobi_care.ui.activitys.kpi.kpi_level3;

import com.pelrizo.mobi_care.base.mvp.MVPBaseView;
import com.pelrizo.mobi_care.models.level3.json.DocApplogize;
import com.pelrizo.mobi_care.models.level3.json.GeneralPatient;
import com.pelrizo.mobi_care.models.level3.json.Inpatient;
import com.pelrizo.mobi_care.models.level3.json.Operation;
import com.pelrizo.mobi_care.models.level3.json.OutPatient;

import java.util.List;

public interface KpiLevel3View extends MVPBaseView {
    void setTitle(String title);

    void showInpatients(List<Inpatient> inpatients);
    void showOutPatients(List<OutPatient> outPatients);
    void showGeneralPatients(List<GeneralPatient> generalPatients);
    void showDocApplogize(List<DocApplogize> docApplogizes);
    void showOpertaions(List<Operation> operations);
}

/*
 * Declares the callbacks that receive the results of the level-3 KPI detail requests. There is one
 * method per record type, each taking the parsed list, and error reporting comes from the extended
 * BaseInteractorListner.
 */
package com.pelrizo.mobi_care.api_feacher.kpi.kpi_level3;

import com.pelrizo.mobi_care.base.BaseInteractorListner;
import com.pelrizo.mobi_care.models.level3.json.DocApplogize;
import com.pelrizo.mobi_care.models.level3.json.GeneralPatient;
import com.pelrizo.mobi_care.models.level3.json.Inpatient;
import com.pelrizo.mobi_care.models.level3.json.Operation;
import com.pelrizo.mobi_care.models.level3.json.OutPatient;

import java.util.List;

public interface KpiLevel3CallBack extends BaseInteractorListner {
    /**
     * Receives the parsed records, which is an empty list rather than null when the reply has no
     * usable "Root" data.
     */
    void onLoadInpatients(List<Inpatient> inpatients);

    void onLoadOutpatients(List<OutPatient> outPatients);

    void onLoadDocApplogize(List<DocApplogize> docApplogizes);

    void onLoadOperationss(List<Operation> operations);

    void onLoadGeneralpatients(List<GeneralPatient> generalPatients);
}

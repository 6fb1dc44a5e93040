/*
 * Receives GraphDetailsTask results: a per-code detail map or one code's detail list. Its error
 * calls, showAPiMessage and onNetworkError, come from BaseInteractorListner.
 */
package com.pelrizo.mobi_care.api_feacher.dashboard;

import com.pelrizo.mobi_care.base.BaseInteractorListner;
import com.pelrizo.mobi_care.models.MajorIndicator;
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;

import java.util.HashMap;
import java.util.List;

public interface GraphDetailsCallBack extends BaseInteractorListner {
    void onLoadMajorIndDetails(HashMap<String, List<MajorIndicatorDetail>> majorIndicatorMap);
    void onError(MajorIndicator majorIndicator, String error);

    void onLoadSingleMajorIndDetails(String indId, List<MajorIndicatorDetail> majorIndicatorDetails);
}

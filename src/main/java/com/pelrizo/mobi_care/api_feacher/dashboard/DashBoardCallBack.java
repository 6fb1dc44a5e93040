/*
 * Receives the results of DashBoardTask and RenalDialsisTask: overview, module list and a per-code
 * detail map. The showAPiMessage and onNetworkError calls that the tasks make for errors come from
 * BaseInteractorListner.
 */
package com.pelrizo.mobi_care.api_feacher.dashboard;

import com.android.volley.VolleyError;
import com.pelrizo.mobi_care.base.BaseInteractorListner;
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface DashBoardCallBack extends BaseInteractorListner {
    void onLoadOverview(HospitalStatisicsOverView overView);
    void onLoadModules(ArrayList<Modules> modules);
    void onLoadMajorOverviewDetails(HashMap<String, List<MajorIndicatorDetail>> majorIndicatorDetailMap);
    void onLoadIndicatorError(VolleyError error);

}

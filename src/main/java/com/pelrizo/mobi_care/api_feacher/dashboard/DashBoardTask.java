/*
 * Fetches the dashboard's data from the server with Volley and hands each result to a
 * DashBoardCallBack. Three independent requests exist: a GET for the overview, a POST for the
 * module list and a POST for indicator details per parent code. Each request parses its JSON reply
 * in its listener and calls the matching onLoad method. A parse exception goes to showAPiMessage
 * instead, and a Volley failure goes to onNetworkError. The period comes from the static
 * Utilities.flagePeriod, and the overview also reads Utilities.fromDate and Utilities.toDate, so
 * these must be set first. Every request goes through the shared queue in MobiCareApp.
 */
package com.pelrizo.mobi_care.api_feacher.dashboard;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.pelrizo.mobi_care.api_feacher.indicators.IndicatorsTask;
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;
import com.pelrizo.mobi_care.models.Modules;
import com.pelrizo.mobi_care.models.overview.HospitalStatisicsOverView;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DashBoardTask extends IndicatorsTask {

    /**
     * Builds a query string from branchID and the global period settings, then GETs the overview
     * and wraps the reply's "Root" object in HospitalStatisicsOverView.
     */
    public void requestOverView(String branchID, int flagPeriod, final DashBoardCallBack callBack) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("BranchID", branchID);
        // Dates are added only when the flag is 9 and both global dates are non-empty; e.g.
        // flagePeriod 9 with an empty fromDate sends just BranchID, FLAG and DEVICE_TYPE.
        if (Utilities.flagePeriod == 9 && !TextUtils.isEmpty(Utilities.fromDate) && !TextUtils.isEmpty(Utilities.toDate)) {
            parameters.put("FromDate", Utilities.fromDate);
            parameters.put("ToDate", Utilities.toDate);
        }
        parameters.put("FLAG", Utilities.flagePeriod + "");
        parameters.put("DEVICE_TYPE", "2");
        String Url = null;
        try {
            // Parameters go into the URL because this is a GET, and Volley sends getParams only as
            // a request body.
            Url = MobiCareApp.getInstance().addQueryStringToUrlString(APIURLS.DASHBOARD_OVERVIEW, parameters);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }

        StringRequest stringRequest = new StringRequest(Request.Method.GET, Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("DASHBOARD_OVERVIEW", response);
                        try {
                            JSONObject rootObject = new JSONObject(response);
                            // A missing or non-object "Root" makes getJSONObject throw, which
                            // routes to showAPiMessage instead of onLoadOverview.
                            HospitalStatisicsOverView overView = new HospitalStatisicsOverView(rootObject.getJSONObject("Root"));
                            callBack.onLoadOverview(overView);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.showAPiMessage(e.getMessage());
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onNetworkError(error);
                        error.printStackTrace();
                    }
                });
        // Allows 10000 ms per attempt, shorter than the 50000 ms given to the detail request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MobiCareApp.getInstance().addToRequestQueue(stringRequest);

    }


    /**
     * POSTs the group and user ids and turns the reply into the list of modules shown as dashboard
     * sections.
     */
    public void requestDashboaredModules(String branches,String group_Id,String user_id,final DashBoardCallBack callBack) {
        final StringRequest stringRequest = new StringRequest(Request.Method.POST, APIURLS.DASBOARD_MODULES,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.d("DASBOARD_MODULES", response);
                            ArrayList<Modules> modulesList = new ArrayList<>();
                            JSONObject jsonObject = new JSONObject(response);
                            // The list is filled only when both MODULES and MODULES_ROW are
                            // present; otherwise an empty list is delivered, without the Overview
                            // entry.
                            if (jsonObject.has("MODULES")) {
                                jsonObject = jsonObject.getJSONObject("MODULES");
                                if (jsonObject.has("MODULES_ROW")) {
                                    JSONArray modulesArray = jsonObject.getJSONArray("MODULES_ROW");
                                    // The fixed Overview module goes ahead of the server rows;
                                    // e.g. three rows give a four-item list with Overview at index
                                    // 0.
                                    Modules module = new Modules("0", "نظرة عامة", "Overview", "نظرة عامة", "Overview", "0", "general");
                                    modulesList.add(module);
                                    for (int i = 0; i < modulesArray.length(); i++) {
                                        Modules modules = new Modules(modulesArray.getJSONObject(i));
                                        modulesList.add(modules);
                                    }
                                }
                            }
                            callBack.onLoadModules(modulesList);
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.showAPiMessage(e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onNetworkError(error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it encodes the POST body, so these values are read
                // at send time.
                Map<String, String> postParam = new HashMap<String, String>();
                postParam.put("GROP_ID", group_Id);
                postParam.put("USER_ID", user_id);
                return postParam;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MobiCareApp.getInstance().addToRequestQueue(stringRequest, "Modules");

    }

    /**
     * Requests details for several parent codes in one POST and delivers a LinkedHashMap from each
     * code to its MajorIndicatorDetail rows.
     */
    public void
    requestDashboardDetailsOverview
            (
                    String branches,
                    final String[] codes,
                    final String USER_ID, String fromDate, String toDate,
                    final DashBoardCallBack callBack) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, APIURLS.DASHBOARD_Details,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.d("APIURLS.DASHBOARD_Details", response);
                            HashMap<String, List<MajorIndicatorDetail>> majorIndicatorDetails = new LinkedHashMap<>();
                            JSONObject jsonObject = new JSONObject(response);
                            // Root counts as absent when missing or when its string form is "null"
                            // or empty; the callback then gets an empty map.
                            if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                                JSONObject root = jsonObject.getJSONObject("Root");
                                // Iterating codes, not Root's keys, keeps the map in request order
                                // and omits codes Root lacks or holds as null or empty. A code
                                // listed twice is parsed twice and keeps its first position in the
                                // map.
                                for (int i = 0; i < codes.length; i++) {
                                    if (root.has(codes[i]) && !root.getString(codes[i]).equals("null") && !root.getString(codes[i]).equals("")) {
                                        JSONArray array = root.getJSONArray(codes[i]);
                                        List<MajorIndicatorDetail> indicatorDetails = new ArrayList<>();
                                        for (int j = 0; j < array.length(); j++) {
                                            MajorIndicatorDetail details = new MajorIndicatorDetail(array.getJSONObject(j));
                                            indicatorDetails.add(details);
                                        }
                                        majorIndicatorDetails.put(codes[i], indicatorDetails);
                                    }
                                }
                            }
                            // Reached even when Root is absent, so callers must handle an empty
                            // map.
                            callBack.onLoadMajorOverviewDetails(majorIndicatorDetails);
                        } catch (Exception e) {
                            // A parse exception skips onLoadMajorOverviewDetails, so only
                            // showAPiMessage is called.
                            e.printStackTrace();
                            callBack.showAPiMessage(e.getMessage());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        callBack.onNetworkError(error);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> postParam = new HashMap<String, String>();
                String parentCodes = "";
                // Comma-joins codes without a trailing separator: {"A","B","C"} becomes "A,B,C", a
                // single code stays as is, and an empty array gives "".
                int lenth = codes.length;
                for (int i = 0; i < lenth; i++) {
                    parentCodes += codes[i];
                    if (i != lenth - 1) {
                        parentCodes += ",";
                    }
                }
                postParam.put("parentCode", parentCodes);
                postParam.put("BranchID", branches);
                // The flag is global but the dates are this method's arguments, unlike
                // requestOverView, which reads Utilities.fromDate and Utilities.toDate.
                if (Utilities.flagePeriod == 9
                        && !TextUtils.isEmpty(fromDate)
                        && !TextUtils.isEmpty(toDate)) {
                    postParam.put("FromDate", fromDate);
                    postParam.put("ToDate", toDate);
                }
                postParam.put("FLAG", Utilities.flagePeriod + "");
                postParam.put("USER_ID", USER_ID);
                return postParam;
            }
        };
        // Allows 50000 ms per attempt, with Volley's default retries and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued with the tag "dashboard details " (trailing space included), the same tag
        // RenalDialsisTask and GraphDetailsTask use.
        MobiCareApp.getInstance().addToRequestQueue(stringRequest, "dashboard details ");
    }
}

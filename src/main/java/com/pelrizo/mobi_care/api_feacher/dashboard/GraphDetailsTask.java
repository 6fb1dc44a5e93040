/*
 * Loads indicator detail rows for graph screens and delivers them through a GraphDetailsCallBack.
 * requestDashboardDetails posts several parent codes at once and reports a map from each code to
 * its rows. dashboaredDetailTabs posts one code to the older details endpoint and answers with a
 * list for that code on every path. That list is replaced by a placeholder row when the server
 * sends an empty array or the request fails. Both methods read the period flag and dates from the
 * static Utilities fields when Volley builds the body, and take USER_ID from the passed User.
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
import com.pelrizo.mobi_care.models.MajorIndicatorDetail;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;
import com.pelrizo.mobi_care.utilities.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GraphDetailsTask {
    /**
     * Same request shape and parsing as DashBoardTask.requestDashboardDetailsOverview, except that
     * the dates come from Utilities.fromDate and Utilities.toDate and the result goes to
     * onLoadMajorIndDetails.
     */
    public void requestDashboardDetails(final String[] codes, String branches, final User user, final GraphDetailsCallBack callBack) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, APIURLS.DASHBOARD_Details,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.d("APIURLS.DASHBOARD_Details", response);
                            HashMap<String, List<MajorIndicatorDetail>> majorIndicatorDetails = new LinkedHashMap<>();
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing Root, or one whose string form is "null" or empty, yields
                            // an empty map that is still delivered.
                            if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                                JSONObject root = jsonObject.getJSONObject("Root");
                                // The map follows the order of codes and leaves out codes Root
                                // lacks or holds as null or empty; e.g. codes {"A","B"} with only
                                // B in Root give {B=[...]}.
                                for (int i = 0; i < codes.length; i++) {
                                    if (root.has(codes[i]) && !root.getString(codes[i]).equals("null") && !root.getString(codes[i]).equals("")) {
                                        JSONArray array = root.getJSONArray(codes[i]);
                                        List<MajorIndicatorDetail> indicatorDetails = new ArrayList<>();
                                        for (int j = 0; j < array.length(); j++) {
                                            MajorIndicatorDetail details = new MajorIndicatorDetail(array.getJSONObject(j));
                                            indicatorDetails.add(details);
                                        }
                                        majorIndicatorDetails.put(codes[i] , indicatorDetails);
                                    }
                                }
                            }
                            callBack.onLoadMajorIndDetails(majorIndicatorDetails);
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
                        Log.e("tag", error.toString());
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> postParam = new HashMap<String, String>();
                String parentCodes = "";
                // Comma-joins codes without a trailing separator: {"A","B"} becomes "A,B", and an
                // empty array sends an empty parentCode.
                int lenth = codes.length;
                for (int i = 0; i < lenth; i++) {
                    parentCodes += codes[i];
                    if (i != lenth - 1) {
                        parentCodes += ",";
                    }
                }
                postParam.put("parentCode", parentCodes);
                postParam.put("BranchID", branches);
                // Dates are sent only when the flag is 9 and both global dates are non-empty.
                if (Utilities.flagePeriod == 9
                        && !TextUtils.isEmpty(Utilities.fromDate)
                        && !TextUtils.isEmpty(Utilities.toDate)
                        ) {
                    postParam.put("FromDate", Utilities.fromDate);
                    postParam.put("ToDate", Utilities.toDate);
                }
                postParam.put("FLAG", Utilities.flagePeriod + "");
                // USER_ID carries user.getName() here, while dashboaredDetailTabs sends
                // getCustom_username().
                postParam.put("USER_ID", user.getName());
                return postParam;
            }
        };
        // Allows 50000 ms per attempt, with Volley's default retries and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MobiCareApp.getInstance().addToRequestQueue(stringRequest, "dashboard details ");
    }

    /**
     * Fetches one code's rows for a tab and calls onLoadSingleMajorIndDetails with i_code on
     * success, on parse failure and on network error alike.
     */
    public void dashboaredDetailTabs(final String i_code, String branches, final User user, final GraphDetailsCallBack callBack) {
        // Created per call and shared by both listeners, so each path delivers whatever has been
        // added to it so far.
        final ArrayList<MajorIndicatorDetail> majorIndicatorDetails = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, APIURLS.DASHBOARD_Details_Old,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Log.d("DASHBOARD_Details dev", response);
                            JSONObject jsonObject = new JSONObject(response);
                            // Here Root is an array of rows, not an object keyed by code. When
                            // Root is absent or "null", the list goes out empty, with no
                            // placeholder.
                            if (jsonObject.has("Root") && !jsonObject.getString("Root").equals("null") && !jsonObject.getString("Root").equals("")) {
                                JSONArray array = jsonObject.getJSONArray("Root");
                               if(array.length() > 0){
                                   for (int j = 0; j < array.length(); j++) {
                                       MajorIndicatorDetail details = new MajorIndicatorDetail(array.getJSONObject(j));
                                       majorIndicatorDetails.add(details);
                                   }
                               }else{
                                   // Placeholder entry shown when the server returns no rows
                                   majorIndicatorDetails.add(new MajorIndicatorDetail("333244","لايوجد بيانات","No Data Register",100f));
                               }
                            }
                            callBack.onLoadSingleMajorIndDetails(i_code, majorIndicatorDetails);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The callback still fires after a parse failure, carrying the rows
                            // parsed before the exception.
                            callBack.onLoadSingleMajorIndDetails(i_code, majorIndicatorDetails);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error yields the same single placeholder row as an empty
                        // response, and onNetworkError is not called on this path.
                        majorIndicatorDetails.add(new MajorIndicatorDetail("333244","لايوجد بيانات","No Data Register",100f));
                        callBack.onLoadSingleMajorIndDetails(i_code, majorIndicatorDetails);

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> postParam = new HashMap<String, String>();
                // Only the one code is sent, so no joining is needed.
                postParam.put("parentCode", i_code);
                postParam.put("BranchID", branches);
                if (Utilities.flagePeriod == 9
                        && !TextUtils.isEmpty(Utilities.fromDate)
                        && !TextUtils.isEmpty(Utilities.toDate)
                        ) {
                    postParam.put("FromDate",  Utilities.fromDate);
                    postParam.put("ToDate", Utilities.toDate);
                }
                postParam.put("FLAG", Utilities.flagePeriod + "");
                // USER_ID comes from getCustom_username() for this endpoint.
                postParam.put("USER_ID", user.getCustom_username());
                return postParam;
            }
        };
        // Allows 50000 ms per attempt, like the multi-code request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MobiCareApp.getInstance().addToRequestQueue(stringRequest, "dashboard details ");
    }
}
